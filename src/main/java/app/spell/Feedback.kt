package app.spell

// The engine's names for the cue types.
typealias Feedback = Cues
typealias Glyph = SoundEffect
typealias Sound = Vibration
