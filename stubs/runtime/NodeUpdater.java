// Stand-in name for androidx.compose.runtime.Updater.
package runtime;

public final class NodeUpdater {
    public static void set(androidx.compose.runtime.Composer c, Object value, kotlin.jvm.functions.Function2 setter) {
        O.j_2.x(c, value, setter);
    }

    public static void setKeyHash(androidx.compose.runtime.Composer c, int value, kotlin.jvm.functions.Function2 setter) {
        O.j_2.q(c, value, setter);
    }

    public static void init(androidx.compose.runtime.Composer c, kotlin.jvm.functions.Function1 block) {
        O.j_2.u(c, block);
    }
}
