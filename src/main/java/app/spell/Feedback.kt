package app.spell

// The engine's name for the cue type.
typealias Feedback = Cues
