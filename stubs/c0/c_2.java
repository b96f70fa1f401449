// Stand-in name for androidx.compose.ui.Alignment.Companion (o Start, m Top, n CenterVertically, p CenterHorizontally, d TopStart, h Center).
package c0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class c_2 {
    public static final BiasAlignment o = Alignment.Companion.getStart();
    public static final BiasAlignment m = Alignment.Companion.getTop();
    public static final BiasAlignment n = Alignment.Companion.getCenterVertically();
    public static final BiasAlignment p = Alignment.Companion.getCenterHorizontally();
    public static final BiasAlignment d = Alignment.Companion.getTopStart();
    public static final BiasAlignment h = Alignment.Companion.getCenter();
}
