// Stand-in name for androidx.compose.ui.Alignment.Companion.
package ui;

import androidx.compose.ui.BiasAlignment;

public final class Alignments {
    public static final BiasAlignment top = c0.c_2.m;
    public static final BiasAlignment start = c0.c_2.o;
    public static final BiasAlignment centerHorizontally = c0.c_2.p;
    public static final BiasAlignment centerVertically = c0.c_2.n;
}
