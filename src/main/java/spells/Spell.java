package spells;

/** Another name for the spells of {@link app.spell.Spell}. */
public final class Spell {
    public static final app.spell.Spell Lucerna = app.spell.Spell.Lucerna;
}
