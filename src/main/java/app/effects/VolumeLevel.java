/*
 * Declared order is Louder, Softer, Hush, which fixes ordinal() and values().
 */
package app.effects;

public enum VolumeLevel {
    Louder,
    Softer,
    Hush
}
