/*
 * Lists the sixteen wand tones as plain enum constants with no extra data.
 */
package app.spell;

/**
 * A wand tone.
 */
public enum SoundEffect {

    Charge,

    Success,

    Fizzle,

    Fade,

    Discovery,

    Hiss,

    Float,

    Thud,

    Quill,

    Chirps,

    Jig,

    Whoosh,

    Stone,

    Twinkle,

    Patter,

    Pop;

    SoundEffect() {
    }
}
