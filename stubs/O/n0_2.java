// Stand-in name for androidx.compose.runtime.PersistentCompositionLocalMap.
package O;

public class n0_2 extends androidx.compose.runtime.CompositionLocalMap {
    public n0_2(java.util.Map map) {
        super(map);
    }
}
