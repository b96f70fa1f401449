// Stand-in for a composable content slot (provide = invoke with a composer).
package provider;

public interface ComposeKeyProvider {
    Object provide(androidx.compose.runtime.Composer composer, Object changed);
}
