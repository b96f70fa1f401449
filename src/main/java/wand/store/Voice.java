package wand.store;

import java.util.List;

/** The wand's voice: its spoken lines are clips in assets/voices/&lt;folder&gt;/, else the phone's speech. */
public enum Voice {
    Wand("Wand", "The wand's own voice", "wand");

    public static final List<Voice> ENTRIES = List.of(values());

    public final String name;
    public final String description;
    public final String folder;

    Voice(String name, String description, String folder) {
        this.name = name;
        this.description = description;
        this.folder = folder;
    }
}
