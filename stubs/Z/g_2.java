// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt: remembers like remember, keyed by the inputs.
package Z;

public final class g_2 {
    public static Object c(Object[] inputs, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer c, int changed) {
        Object s = c.L();
        if (s == O.l_2.a || !java.util.Arrays.equals((Object[]) ((Object[]) s)[0], inputs)) {
            s = new Object[] {inputs, init.invoke()};
            c.f0(s);
        }
        return ((Object[]) s)[1];
    }
}
