package cast

/** The engine's cast state: `Idle`, `Hearing`, `Charged2`, `Summoning`. */
typealias CastState = app.support.WandUtils
