// Stand-in name for androidx.compose.runtime.Composer.
package O;

public class Composer extends r_2 {
}
