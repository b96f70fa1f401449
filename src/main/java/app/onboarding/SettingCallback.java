/*
 * Handles one value sent back by a settings control; every variant updates a shared mutable state
 * and persists through WandStore. Variants 1 and 4 both store a WandColour, variant 0 saves the
 * flick strength and variant 3 saves the wizard name. Variant 2 and the default write the
 * "flick_to_release" and "full_access" flags straight into the preferences.
 */
package app.onboarding;

import android.content.SharedPreferences;

import wand.store.WandColour;
import wand.store.WandStore;

public class SettingCallback implements q2.c_2 {
    public final int variant;

    public final O.Z_2 $firstName$delegate;

    public final WandStore $prefs;

    public SettingCallback(WandStore wandStore, O.Z_2 mutableState, int i) {
        this.variant = i;
        this.$prefs = wandStore;
        this.$firstName$delegate = mutableState;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                // Only the strength is saved; the state receives TRUE rather than the number.
                float floatValue = (Float) obj;
                this.$prefs.saveFlickStrength(floatValue);
                this.$firstName$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                WandColour wandColour = (WandColour) obj;
                // A null colour throws here, before anything is stored.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wandColour, "it");
                this.$firstName$delegate.setValue(wandColour);
                this.$prefs.saveWandColour(wandColour);
                return kotlin.Unit.INSTANCE;
            case 2:
                Boolean flickValue = (Boolean) obj;
                boolean booleanValue = flickValue;
                this.$firstName$delegate.setValue(flickValue);
                WandStore wandStore = this.$prefs;
                // This flag is written through the editor rather than a save method: apply()
                // updates the in-memory preferences at once and writes to disk in the background,
                // and notifyChanged runs after it.
                SharedPreferences.Editor editor = wandStore.prefs.edit();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "$this$edit");
                editor.putBoolean("flick_to_release", booleanValue);
                editor.apply();
                wandStore.notifyChanged();
                return kotlin.Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // Names are cut to their first 24 characters, so a 30-character entry keeps 24 and
                // a 10-character one is unchanged.
                String truncate = kotlin.text.StringsKt.take(str, 24);
                O.Z_2 mutableState = this.$firstName$delegate;
                mutableState.setValue(truncate);
                // The saved name is read back from the state, so it is the truncated text.
                this.$prefs.saveWizardName((String) mutableState.getValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                WandColour wandColour2 = (WandColour) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wandColour2, "it");
                this.$firstName$delegate.setValue(wandColour2);
                this.$prefs.saveWandColour(wandColour2);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean accessValue = (Boolean) obj;
                boolean booleanValue2 = accessValue;
                this.$firstName$delegate.setValue(accessValue);
                WandStore wandStore2 = this.$prefs;
                SharedPreferences.Editor editor2 = wandStore2.prefs.edit();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor2, "$this$edit");
                // Same write-then-notify steps as the flick_to_release case, under the full_access
                // key.
                editor2.putBoolean("full_access", booleanValue2);
                editor2.apply();
                wandStore2.notifyChanged();
                return kotlin.Unit.INSTANCE;
        }
    }
}
