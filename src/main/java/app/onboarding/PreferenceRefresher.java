/*
 * When invoked, refreshes one shared mutable state from WandStore, with the work chosen by
 * variant. Variant 0 copies the "tile_added" flag. Variant 1 and the default both load the
 * discovered spells. Variants 2 and 3 put an AdvocaRules with the empty set and a false or true
 * flag into the state, then persist it through saveAllowlist.
 */
package app.onboarding;

import java.util.Set;

import app.spell.AdvocaRules;
import wand.store.WandStore;

public final class PreferenceRefresher implements q2.Function0 {
    public final int variant;

    public final O.Z_2 $started$delegate;

    public final WandStore $wandStore;

    public PreferenceRefresher(O.Z_2 mutableState, WandStore wandStore, int i) {
        this.variant = i;
        this.$started$delegate = mutableState;
        this.$wandStore = wandStore;
    }

    /**
     * Fills the same fields as the first constructor; only the argument order differs.
     */
    public PreferenceRefresher(WandStore wandStore, O.Z_2 mutableState, int i) {
        this.variant = i;
        this.$wandStore = wandStore;
        this.$started$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flag reads as false when the key has never been written.
                this.$started$delegate.setValue(Boolean.valueOf(this.$wandStore.prefs.getBoolean("tile_added", false)));
                return kotlin.Unit.INSTANCE;
            case 1:
                Set discovered = this.$wandStore.loadDiscoveredSpells();
                this.$started$delegate.setValue(discovered);
                return kotlin.Unit.INSTANCE;
            case 2:
                O.Z_2 mutableState = this.$started$delegate;
                AdvocaRules current = (AdvocaRules) mutableState.getValue();
                e2.y_2 emptySet = e2.y_2.d;
                // The current rules are only checked for null here; the replacement below keeps
                // none of their contents.
                current.getClass();
                AdvocaRules reflect = new AdvocaRules(emptySet, false);
                mutableState.setValue(reflect);
                // The state takes the new rules first, and then the same object is persisted.
                this.$wandStore.saveAllowlist(reflect);
                return kotlin.Unit.INSTANCE;
            case 3:
                O.Z_2 mutableState2 = this.$started$delegate;
                AdvocaRules current2 = (AdvocaRules) mutableState2.getValue();
                e2.y_2 emptySet2 = e2.y_2.d;
                current2.getClass();
                AdvocaRules reflect2 = new AdvocaRules(emptySet2, true);
                mutableState2.setValue(reflect2);
                this.$wandStore.saveAllowlist(reflect2);
                return kotlin.Unit.INSTANCE;
            default:
                Set discovered2 = this.$wandStore.loadDiscoveredSpells();
                this.$started$delegate.setValue(discovered2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
