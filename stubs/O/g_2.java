// Stand-in name for the type of androidx.compose.runtime.Composer.Companion.Empty.
package O;

public class g_2 {
}
