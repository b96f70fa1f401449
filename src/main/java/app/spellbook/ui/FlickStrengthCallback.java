package app.spellbook.ui;

import wand.store.WandStore;

/** Kind 9: the flick-strength slider is let go, and the strength is saved. */
public final class FlickStrengthCallback implements q2.Function0 {
    public final int kind;
    public final WandStore store;
    public final androidx.compose.runtime.MutableFloatState strength;

    public FlickStrengthCallback(int kind, WandStore store, androidx.compose.runtime.MutableFloatState strength) {
        this.kind = kind;
        this.store = store;
        this.strength = strength;
    }

    @Override
    public final Object invoke() {
        this.store.saveFlickStrength(((Number) this.strength.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
