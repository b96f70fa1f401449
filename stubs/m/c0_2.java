// Stand-in for an animation DisposableEffectResult that disposes nothing.
package m;

public final class c0_2 implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
