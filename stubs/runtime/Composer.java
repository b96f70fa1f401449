// Stand-in name for androidx.compose.runtime.Composer; the one composer instance type.
package runtime;

public class Composer extends O.Composer {
}
