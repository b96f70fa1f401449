// Stand-in for androidx.compose.runtime.Updater: the node setters run through the composer.
package androidx.compose.runtime;

public final class Updater {
    public static void set(Composer c, Object value, kotlin.jvm.functions.Function2 setter) {
        O.j_2.x(c, value, setter);
    }

    public static void set(Composer c, int value, kotlin.jvm.functions.Function2 setter) {
        O.j_2.q(c, value, setter);
    }

    public static void init(Composer c, kotlin.jvm.functions.Function1 block) {
        O.j_2.u(c, block);
    }
}
