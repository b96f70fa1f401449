// Stand-in name for androidx.compose.runtime.Updater and mutableStateOf.
package runtime;

public final class TextUtils2 {
    public static void set(androidx.compose.runtime.Composer c, Object value, kotlin.jvm.functions.Function2 setter) {
        O.j_2.x(c, value, setter);
    }

    public static void setInt(androidx.compose.runtime.Composer c, int value, kotlin.jvm.functions.Function2 setter) {
        O.j_2.q(c, value, setter);
    }

    public static void init(androidx.compose.runtime.Composer c, kotlin.jvm.functions.Function1 block) {
        O.j_2.u(c, block);
    }

    public static O.j0_2 stateOf(Object value) {
        return O.j_2.s(value);
    }
}
