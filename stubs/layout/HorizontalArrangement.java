// Stand-in name for androidx.compose.foundation.layout.Arrangement.Horizontal.
package layout;

public interface HorizontalArrangement extends t.q_2 {
}
