package app.effects;

import app.spell.Spell;

/**
 * The when-mapping of SparkTrailAnimation: each spell's trail shape, in declaration order, so the
 * spell at ordinal n draws shape n + 1.
 */
public final class SpellTrailShapes {
    public static final int[] spellIndexes;

    static {
        Spell[] spells = Spell.values();
        spellIndexes = new int[spells.length];
        for (int i = 0; i < spells.length; i++) {
            spellIndexes[i] = i + 1;
        }
    }
}
