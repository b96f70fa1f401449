// Stand-in name for androidx.compose.foundation.layout.Arrangement.Horizontal.
package t;

public interface q_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
