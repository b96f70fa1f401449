// Stand-in for androidx.compose.foundation.text.KeyboardOptions (made with its defaults mask).
package y;

public final class O_2 {
    public O_2(int defaults) {
    }
}
