// Stand-in name for androidx.compose.runtime.Composer.Companion (empty = Empty).
package runtime;

public final class ComposerDefaults {
    public static final EmptyMarker empty = EmptyMarker.empty;
}
