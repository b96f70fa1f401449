package lambdas

import app.support.WandUtils
import kotlin.jvm.internal.Ref
import settings.WandTheme

/** One-argument bodies of WandUtils, chosen by kind: 6 extends a mouse selection, 15 counts a permission result. */
class CaptureLambda(private val kind: Int, private val captured: Any?) : q2.c_2<Any?, Any?> {
    override fun i(p: Any?): Any? {
        if (kind == 15) {
            (captured as O.g0_2).intValue++
            return Unit
        }
        val change = p as v0.u_2
        val observer = captured as J.X_2
        val manager = observer.d as J.m0_2
        if (manager.k() && manager.n().a.b.length != 0 && manager.d?.d() != null) {
            observer.c(manager.n(), change.c, false, J.B_2.d)
            change.a()
        }
        return Unit
    }
}

/** Kind 16: counts one resume of the permissions screen, so its checks run again. */
class CounterLambda(private val kind: Int, private val refresh: O.g0_2) : q2.a_2<Any?> {
    override fun a(): Any? {
        refresh.intValue++
        return Unit
    }
}

/** Kind 14: picks the theme of the card that was tapped. */
class PickLambda(private val kind: Int, private val onPick: (WandTheme) -> Unit, private val theme: WandTheme) : q2.a_2<Any?> {
    override fun a(): Any? = onPick(theme)
}

/** Restarts a WandUtils composable: kind 8 the theme picker, 3 the layout box. */
class RestartLambda(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : q2.e_2<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind == 8) {
            WandUtils.themePicker(first as WandTheme, second as (WandTheme) -> Unit, p1 as O.r_2, O.j_2.z(changed or 1))
        } else {
            WandUtils.layoutBox(first as c0.p_2, second as W.f_2, p1 as O.r_2, O.j_2.z(changed or 1))
        }
        return Unit
    }
}

/** Kind 5: restarts the number field. */
class TextRestartLambda(
    private val value: String, private val label: String?, private val onChange: (String) -> Unit, private val changed: Int, private val kind: Int,
) : q2.e_2<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? {
        WandUtils.numberField(value, label, onChange, p1 as O.r_2, O.j_2.z(changed or 1))
        return Unit
    }
}

/** Kind 1 drags a mouse selection with an adjustment; kind 6 takes a typed key and clears the key form's error. */
class TripleCaptureLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : q2.c_2<Any?, Any?> {
    override fun i(p: Any?): Any? {
        if (kind == 6) {
            (first as O.Z_2).value = p
            (second as O.Z_2).value = null
            (third as O.Z_2).value = false
            return Unit
        }
        val change = p as v0.u_2
        val observer = first as J.X_2
        val manager = observer.d as J.m0_2
        if (manager.k() && manager.n().a.b.length != 0 && manager.d?.d() != null) {
            observer.c(manager.n(), change.c, false, second as J.B_2)
            change.a()
            (third as Ref.BooleanRef).element = true
        }
        return Unit
    }
}
