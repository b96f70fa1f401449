// Stand-in for androidx.compose.foundation.text.TextDelegate.
package H;

public final class s_2 {
}
