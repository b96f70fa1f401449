/*
 * Two-argument content lambda whose branch picks one of three bodies. Branches 0 and 1 emit a
 * labeled button whose callback is a PermissionRequest for phone calls or notifications, then a
 * "Skip" text link whose callback is a PermissionCheck built from the store, context and state.
 * Each callback is rebuilt only when its inputs change or the slot is still empty; otherwise the
 * value read back from the composer is reused. Branch 2 builds a column node, whose modifier is
 * made from the state, padding and scroll source, and runs the held content lambda inside it.
 */
package app.onboarding;

import android.content.Context;

import L.h1_2;

import wand.store.WandStore;

public final class SetupScreen implements q2.e_2 {
    public final int branch;
    public final O.Z_2 state;
    /**
     * These three fields are typed Object because the two constructors store different kinds in
     * them: branch 2 keeps scroll source, padding and content, while the other constructor keeps
     * launcher, store and context.
     */
    public final Object source;
    public final Object prefs;
    public final Object context;

    public SetupScreen(O.Z_2 mutableState, h1_2 scrollSource, t.Y_2 padding, W.f_2 content) {
        this.branch = 2;
        this.state = mutableState;
        this.source = scrollSource;
        this.prefs = padding;
        this.context = content;
    }

    /**
     * The branch i must be 0 or 1, because the default case casts source, prefs and context to the
     * scroll, padding and content types.
     */
    public SetupScreen(c.i_2 launcher, O.Z_2 mutableState, WandStore wandStore, Context context, int i) {
        this.branch = i;
        this.source = launcher;
        this.state = mutableState;
        this.prefs = wandStore;
        this.context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.g_2 emptySlot;
        switch (this.branch) {
            case 0:
                O.r_2 composer = (O.r_2) obj;
                // When the low two bits of the int equal 2 and A() is true, the body is replaced
                // by R(); a value of 6 (binary 110) has low bits 10 and may skip, while 7 never
                // does.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    c.i_2 launcher = (c.i_2) this.source;
                    composer.W(-964181457);
                    boolean changedInstance = composer.h(launcher);
                    Object rememberedValue = composer.L();
                    emptySlot = O.l_2.a;
                    Object obj3 = rememberedValue;
                    // A new PermissionRequest is made only when the launcher differs from the
                    // recorded one or the slot still holds the marker O.l_2.a, and f0 stores it so
                    // a later pass gets it back from L().
                    if (changedInstance || rememberedValue == emptySlot) {
                        Object permissionRequest = new PermissionRequest(launcher, 0);
                        composer.f0(permissionRequest);
                        obj3 = permissionRequest;
                    }
                    q2.a_2 callback = (q2.a_2) obj3;
                    // Each W(key) is closed by q(false) once its remembered value is settled, and
                    // the button is emitted only after that group closes.
                    composer.q(false);
                    Components.LabeledButton("Allow phone calls", null, false, callback, composer, 6, 6);
                    composer.W(-964178709);
                    // The non-short-circuit | makes all three checks run on every pass, which ||
                    // would not do once an earlier check returned true.
                    boolean changedInstance2 = composer.f(this.state) | composer.h(this.prefs) | composer.h(this.context);
                    Object rememberedValue2 = composer.L();
                    if (changedInstance2 || rememberedValue2 == emptySlot) {
                        rememberedValue2 = new PermissionCheck((WandStore) this.prefs, (Context) this.context, this.state, 6);
                        composer.f0(rememberedValue2);
                    }
                    composer.q(false);
                    Components.TextLinkButton("Skip", null, (q2.a_2) rememberedValue2, composer, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                O.r_2 composer2 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    c.i_2 launcher2 = (c.i_2) this.source;
                    composer2.W(-964240041);
                    boolean changedInstance3 = composer2.h(launcher2);
                    Object rememberedValue3 = composer2.L();
                    O.g_2 emptySlot2 = O.l_2.a;
                    Object obj4 = rememberedValue3;
                    if (changedInstance3 || rememberedValue3 == emptySlot2) {
                        Object permissionRequest2 = new PermissionRequest(launcher2, 2);
                        composer2.f0(permissionRequest2);
                        obj4 = permissionRequest2;
                    }
                    q2.a_2 callback2 = (q2.a_2) obj4;
                    composer2.q(false);
                    Components.LabeledButton("Allow notifications", null, false, callback2, composer2, 6, 6);
                    composer2.W(-964237045);
                    // Same check as in branch 0; the casts do not change which objects are
                    // compared.
                    boolean changedInstance4 = composer2.f(this.state) | composer2.h((WandStore) this.prefs) | composer2.h((Context) this.context);
                    Object rememberedValue4 = composer2.L();
                    if (changedInstance4 || rememberedValue4 == emptySlot2) {
                        rememberedValue4 = new PermissionCheck((WandStore) this.prefs, (Context) this.context, this.state, 22);
                        composer2.f0(rememberedValue4);
                    }
                    composer2.q(false);
                    Components.TextLinkButton("Skip", null, (q2.a_2) rememberedValue4, composer2, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            default:
                O.r_2 composer3 = (O.r_2) obj;
                int intValue = ((Number) obj2).intValue();
                // O receives bit 0 of the int and whether its low two bits differ from 2, and a
                // false result skips the whole column through R().
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    c0.p_2 Container = z0.t_2.i(c0.m_2.a, "Container");
                    // The property reference wraps state's getValue, so each read through it calls
                    // getValue at that moment rather than using a value captured here.
                    kotlin.jvm.internal.MutablePropertyReference0Impl valueProperty = new kotlin.jvm.internal.MutablePropertyReference0Impl(this.state, O.Z_2.class, "value", "getValue()Ljava/lang/Object;", 0);
                    c0.f_2 scroll = M.r_2.c((h1_2) this.source);
                    float f2 = L.g0_2.a;
                    c0.p_2 padding = g0.g_2.d(Container, new D.OutlineDrawCache(valueProperty, (t.Y_2) this.prefs, scroll, 3));
                    z0.A_2 column = t.n_2.d(c0.c_2.d, true);
                    int compoundKeyHash = Long.hashCode(composer3.R);
                    O.n0_2 currentCompositionLocalMap = composer3.l();
                    c0.p_2 materializeModifier = c0.a_2.c(composer3, padding);
                    B0.h_2.a.getClass();
                    B0.f_2 factory = B0.g_2.b;
                    composer3.Y();
                    // Q decides between creating a new node from the factory with k and reusing
                    // the current node with i0.
                    if (composer3.Q) {
                        composer3.k(factory);
                    } else {
                        composer3.i0();
                    }
                    O.j_2.x(composer3, column, B0.g_2.f);
                    O.j_2.x(composer3, currentCompositionLocalMap, B0.g_2.e);
                    B0.e_2 setCompositeKeyHash = B0.g_2.g;
                    // The key hash is written when Q is set or when the stored value differs; a
                    // stored 41 against a current 57 triggers a write, while equal values leave it
                    // untouched.
                    if (composer3.Q || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.L(), Integer.valueOf(compoundKeyHash))) {
                        B1.b_2.t(compoundKeyHash, composer3, compoundKeyHash, setCompositeKeyHash);
                    }
                    O.j_2.x(composer3, materializeModifier, B0.g_2.d);
                    // The content lambda runs inside the node with 0 as its int argument, and
                    // q(true) then closes the node opened by Y().
                    Integer num = 0;
                    ((W.f_2) this.context).h(composer3, num);
                    composer3.q(true);
                } else {
                    composer3.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
