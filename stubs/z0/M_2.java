// Stand-in name for androidx.compose.ui.layout.Placeable.PlacementScope (l placeRelative, i place, h roundToPx); nothing is placed by hand.
package z0;

public abstract class M_2 extends androidx.compose.ui.layout.Placeable.PlacementScope {
    public static void l(M_2 scope, N_2 placeable, int x, int y) {
    }

    public static void i(M_2 scope, N_2 placeable, int x, int y) {
    }

    public int h(float dp) {
        return Math.round(dp);
    }
}
