package runtime;

import androidx.compose.runtime.State;
import app.spell.Flourish;
import wand.store.GuardianForm;
import wand.store.WandStore;

/**
 * A tile's tap in the Flourish card (kind 4) and the Guardian-form card (kind 5): the choice is
 * shown as selected and saved.
 */
public final class SelectionCallback implements q2.Function0 {
    public final Object choice;
    public final WandStore store;
    public final State selected;
    public final int kind;

    public SelectionCallback(Object choice, WandStore store, State selected, int kind) {
        this.choice = choice;
        this.store = store;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((O.Z_2) this.selected).setValue(this.choice);
        if (this.kind == 4) {
            this.store.saveFlourish((Flourish) this.choice);
        } else {
            this.store.saveGuardianForm((GuardianForm) this.choice);
        }
        return kotlin.Unit.INSTANCE;
    }
}
