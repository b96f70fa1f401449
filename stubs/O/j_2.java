// Stand-in for androidx.compose.runtime Updater, mutableStateOf, rememberUpdatedState and the effect functions (R8-merged).
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.RememberedScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    /**
     * Always calls the setter, where the runtime's Updater skips an unchanged value.
     */
    public static void x(Composer c, Object value, Function2 setter) {
        setter.invoke(c.node(), value);
    }

    public static void q(Composer c, int value, Function2 setter) {
        setter.invoke(c.node(), value);
    }

    public static void u(Composer c, Function1 block) {
        block.invoke(c.node());
    }

    public static int z(int flags) {
        return flags;
    }

    /**
     * Returns flags unchanged, where the runtime rewrites their bits.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static j0_2 s(Object value) {
        return new j0_2(value);
    }

    public static E_2 n(Function0 calculation) {
        return new E_2(calculation);
    }

    // rememberUpdatedState: the write is silent, it only hands the newest value to later readers
    public static j0_2 w(Object value, Composer c) {
        Object s = c.L();
        if (s == l_2.a) {
            s = new j0_2(value);
            c.f0(s);
        }
        ((j0_2) s).set(value);
        return (j0_2) s;
    }

    public static void g(Function0 effect, Composer c) {
        c.recordSideEffect(effect);
    }

    public static void d(Object key, Function1 effect, Composer c) {
        boolean invalid = c.f(key);
        Object s = c.L();
        if (invalid || s == l_2.a) {
            c.f0(new DisposableEffectImpl(effect));
        }
    }

    public static void c(Object key1, Object key2, Function1 effect, Composer c) {
        boolean invalid = c.f(key1) | c.f(key2);
        Object s = c.L();
        if (invalid || s == l_2.a) {
            c.f0(new DisposableEffectImpl(effect));
        }
    }

    // createCompositionCoroutineScope: the caller remembers it; it is cancelled when forgotten
    public static RememberedScope l(Composer c) {
        return new RememberedScope(null);
    }
}
