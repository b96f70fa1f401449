package app.spellbook.ui;

import android.content.Context;
import android.widget.Toast;

import com.melmevel.wandwork.WandworkApp;

import java.util.LinkedHashSet;
import java.util.Set;

import app.spell.Spell;
import wand.store.WandStore;

/**
 * Parent Lock callbacks. Kind 5: a spell's switch; off seals the spell, on unseals it, and the
 * sealed set is saved. Kind 4: the new PIN chosen in the PIN card.
 */
public final class StateCallback implements q2.c_2 {
    public final Object subject;
    public final Object owner;
    public final O.a1_2 state;
    public final int kind;

    public StateCallback(Spell spell, WandStore store, O.a1_2 sealed, int kind) {
        this.subject = spell;
        this.owner = store;
        this.state = sealed;
        this.kind = kind;
    }

    public StateCallback(WandworkApp app, Context context, O.Z_2 editingPin, int kind) {
        this.subject = app;
        this.owner = context;
        this.state = editingPin;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 4: {
                if (((WandworkApp) this.subject).getWandStore().saveParentPin((String) obj)) {
                    ((O.Z_2) this.state).setValue(Boolean.FALSE);
                } else {
                    Toast.makeText((Context) this.owner, "This phone couldn't save the PIN securely. Restart the phone and try again.", Toast.LENGTH_LONG).show();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LinkedHashSet<Spell> sealed = new LinkedHashSet<>((Set<Spell>) this.state.getValue());
                if ((Boolean) obj) {
                    sealed.remove((Spell) this.subject);
                } else {
                    sealed.add((Spell) this.subject);
                }
                ((O.Z_2) this.state).setValue(sealed);
                ((WandStore) this.owner).saveSealedSpells(sealed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
