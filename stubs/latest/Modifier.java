// Stand-in name for androidx.compose.ui.Modifier; every modifier value is one of these.
package latest;

public interface Modifier extends c0.p_2 {
}
