// Stand-in for a foundation.text DisposableEffectResult that disposes nothing.
package y;

public final class w_2 implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
