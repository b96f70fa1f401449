package openrouter

/** What OpenRouter tells about a key (`GET /api/v1/key`); a null limit means none is set. */
class KeyInfo(val label: String, val usage: Double, val limit: Double?, val limitRemaining: Double?)
