package wand.store;

import java.util.List;

/** The colour of the wand's glow and sparkles; Gold is the wand's own. */
public enum WandColour {
    Gold("Gold", 0xFFF2C14E),
    Silver("Silver", 0xFFD9DDE3),
    Ruby("Ruby", 0xFFE0475B),
    Emerald("Emerald", 0xFF3FBF7F),
    Sapphire("Sapphire", 0xFF4D7CFE),
    Amethyst("Amethyst", 0xFFA45EE5),
    Rose("Rose", 0xFFF28AB2);

    public static final List<WandColour> all = List.of(values());

    public final String label;
    /** ARGB. */
    public final int color;

    WandColour(String label, int color) {
        this.label = label;
        this.color = color;
    }
}
