// Stand-in name for androidx.compose.runtime.CompositionLocalMap.
package runtime;

public class CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
    public CompositionLocalMap(java.util.Map map) {
        super(map);
    }
}
