/*
 * One composable lambda whose captured value is read as a different type depending on the kind.
 * Kind 1 expects a c.i_2 launcher and kind 2 a Context, and each shows a LabeledButton whose
 * callback is remembered in the composer. Any other kind expects a String or null.
 */
package L;

import android.content.Context;

import app.onboarding.Components;
import app.onboarding.PermissionRequest;
import app.onboarding.SettingsLauncher;

/**
 * Composable content chosen by kind: 1 the microphone step's button (the launcher asks for
 * RECORD_AUDIO), 2 the overlay step's button (opens the overlay setting), any other kind a text
 * field's label.
 */
public final class SlotContent implements q2.e_2 {
    public final int kind;
    public final Object captured;

    public SlotContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.r_2 composer = (O.r_2) obj;
        // When the low two bits of the flag argument equal 2 and composer.A() returns true, it
        // calls R and returns without emitting anything. For example, a flag of 6 gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1: {
                c.i_2 launcher = (c.i_2) this.captured;
                composer.W(-964210123);
                // The PermissionRequest is rebuilt only when composer.h reports the launcher as
                // changed or the slot still holds O.l_2.a. Otherwise the stored one is reused, so
                // the button keeps the same callback across recompositions.
                boolean changed = composer.h(launcher);
                Object remembered = composer.L();
                if (changed || remembered == O.l_2.a) {
                    remembered = new PermissionRequest(launcher, 1);
                    composer.f0(remembered);
                }
                composer.q(false);
                // The remembered value is passed as the click callback, so it must be a q2.a_2.
                Components.LabeledButton("Allow the microphone", null, false, (q2.a_2) remembered, composer, 6, 6);
                break;
            }
            case 2: {
                Context context = (Context) this.captured;
                composer.W(-964190321);
                // The same remember rule applies here, keyed on the Context and under its own
                // group key.
                boolean changed = composer.h(context);
                Object remembered = composer.L();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsLauncher(context, 3);
                    composer.f0(remembered);
                }
                composer.q(false);
                Components.LabeledButton("Open the setting", null, false, (q2.a_2) remembered, composer, 6, 6);
                break;
            }
            default:
                // A null captured value draws no label, and a non-String one fails the cast.
                if (this.captured != null) {
                    j1_2.b((String) this.captured, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
