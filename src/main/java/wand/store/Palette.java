package wand.store;

import java.util.List;

/** The Guardian's silver animal; WeatherIcons draws each by ordinal, so the order is fixed. */
public enum Palette {
    Stag("Stag"),
    Otter("Otter"),
    Hare("Hare"),
    Cat("Cat"),
    Horse("Horse"),
    Fox("Fox"),
    Swan("Swan"),
    Dog("Dog");

    public static final List<Palette> entries = List.of(values());

    public final String label;

    Palette(String label) {
        this.label = label;
    }
}
