// Stand-in name for androidx.compose.foundation.layout.PaddingValues.
package t;

public interface Y_2 {
}
