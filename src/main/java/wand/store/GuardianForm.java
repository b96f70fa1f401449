package wand.store;

import java.util.List;

/** The Guardian's silver animal; GuardianForms draws each by ordinal, so the order is fixed. */
public enum GuardianForm {
    Stag("Stag"),
    Otter("Otter"),
    Hare("Hare"),
    Cat("Cat"),
    Horse("Horse"),
    Fox("Fox"),
    Swan("Swan"),
    Dog("Dog");

    public static final List<GuardianForm> entries = List.of(values());

    public final String label;

    GuardianForm(String label) {
        this.label = label;
    }
}
