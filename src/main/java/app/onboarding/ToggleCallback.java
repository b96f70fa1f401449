package app.onboarding;

import wand.store.WandStore;

/** SettingCallback under the name the "wait for a flick" switch uses (kind 2). */
public final class ToggleCallback extends SettingCallback implements q2.Function1 {
    public ToggleCallback(WandStore store, runtime.MutableState state, int variant) {
        super(store, state, variant);
    }

    @Override
    public final Object invoke(Object value) {
        return i(value);
    }
}
