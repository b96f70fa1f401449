// Stand-in name for androidx.compose.runtime.Composer (ComposerImpl).
package O;

public class r_2 extends androidx.compose.runtime.Composer {
}
