package app.spell;

import java.util.List;

/**
 * The spells. SpellMessages and SpellPanelLambda pick texts by ordinal, so the order is fixed;
 * 13 to 21 are the secret spells, found by casting them. The sources don't name the spell at 10.
 */
public enum Spell {
    Lucerna("Lucerna", AppEvent.TorchOn.INSTANCE, true),
    Umbra("Umbra", AppEvent.TorchOff.INSTANCE, true),
    Amplora("Amplora", AppEvent.VolumeUp.INSTANCE, true),
    Murmura("Murmura", AppEvent.VolumeDown.INSTANCE, true),
    CustodioVoco("Custodio Voco", null, true),
    Advoca("Advoca", null, true),
    Hushaby("Hushaby", AppEvent.DndOn.INSTANCE, true),
    Dissolva("Dissolva", null, true),
    Reserata("Reserata", AppEvent.RequestUnlock.INSTANCE, true),
    Polaris("Polaris", AppEvent.Compass.INSTANCE, false),
    Unnamed("", null, false),
    TabulaRasa("Tabula Rasa", ClearNotifications.INSTANCE, true),
    Lapidora("Lapidora", AppEvent.LockScreen.INSTANCE, true),
    Serpentine("Serpentine", null, false),
    Volatus("Volatus", null, false),
    HiddenWays("Show the hidden ways", AppEvent.MapOn.INSTANCE, false),
    HideWays("Hide the ways", AppEvent.MapOff.INSTANCE, false),
    Pennaflock("Pennaflock", null, false),
    Saltara("Saltara", null, false),
    Stellara("Stellara", null, false),
    Pluvia("Pluvia", null, false),
    Bubbla("Bubbla", null, false);

    public static final kotlin.enums.EnumEntries<Spell> ALL = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final kotlin.enums.EnumEntries<Spell> allSpells = ALL;

    /** What is said and shown (also its title). */
    public final String name;
    public final String title;
    public final List<String> aliases = List.of();
    /** Null when the engine itself carries the cast out, or it is only shown. */
    public final AppEvent event;
    public final boolean worksWhenLocked;
    /** Secret until first cast; such spells can't be sealed (unsealable). */
    public final boolean secret;
    public final boolean unsealable;

    Spell(String name, AppEvent event, boolean worksWhenLocked) {
        this.name = name;
        this.title = name;
        this.event = event;
        this.worksWhenLocked = worksWhenLocked;
        this.secret = ordinal() >= 13;
        this.unsealable = secret;
    }

    public String getIncantation() {
        return name;
    }

    public List<String> getAlternates() {
        return aliases;
    }
}
