package cast

/** The engine's cast state: `Idle`, `Hearing`, `Charging`, `Summoning`. */
typealias CastState = app.support.WandUtils
