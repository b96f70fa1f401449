// Stand-in name for androidx.compose.runtime.Composer.Companion.Empty.
package runtime;

public final class EmptyMarker extends O.g_2 {
    public static final EmptyMarker empty = new EmptyMarker();
}
