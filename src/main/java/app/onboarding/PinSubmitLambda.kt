/*
 * One function object serves two callbacks, chosen by kind. Kind 0 handles each change to the PIN
 * text: it checks a four-digit PIN against a stored hash and counts failed tries, locking entry
 * for longer and longer. Any other kind places the measured children of a box layout. The same
 * constructor slots are cast to different types for each kind, so callers must pass values that
 * match their kind.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import wand.store.WandStore

class PinSubmitLambda(
    private val owner: Any?,
    private val onSuccess: Any?,
    private val pinInput: Any?,
    private val errorFlag: Any?,
    private val lockUntil: Any?,
    private val lastAttempt: Any?,
    private val kind: Int,
) : q2.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val pin = p1 as String
                (pinInput as MutableState<String>).value = pin
                (errorFlag as MutableState<Boolean>).value = false

                // Only a full four-digit entry is checked; shorter input just updates the field
                // and clears the error flag.
                if (pin.length == 4) {
                    val wand = owner as WandStore
                    val prefs = wand.securePrefs
                    val store = wand.prefs
                    val savedDigest = prefs?.getString("parent_pin", "")

                    // An empty or missing stored digest never matches, so no PIN is accepted until
                    // one has been saved.
                    if (!savedDigest.isNullOrEmpty() && savedDigest == WandStore.hashSecret(pin)) {
                        // A correct PIN resets both the try counter and any lock time before
                        // onSuccess runs.
                        store.edit().putInt("pin_tries", 0).putLong("pin_locked_until", 0L).apply()

                        (onSuccess as () -> Unit)()
                        return
                    } else {
                        errorFlag.value = true
                        pinInput.value = ""
                        // The count is kept in prefs, so failures add up across calls until a
                        // success resets them.
                        val tries = store.getInt("pin_tries", 0) + 1

                        // Every fifth failed try locks entry, for longer each round.
                        if (tries % 5 == 0) {
                            // For example, the fifth failure gives 1 round and a 30-second lock,
                            // the tenth gives 5 minutes, and the fifteenth and later give one
                            // hour.
                            val rounds = tries / 5
                            val cooldown = when (rounds) {
                                1 -> 30_000L
                                2 -> 300_000L
                                else -> 3_600_000L
                            }

                            val newLock = System.currentTimeMillis() + cooldown
                            store.edit()
                                .putInt("pin_tries", tries)
                                .putLong("pin_locked_until", newLock)
                                .apply()

                            (lockUntil as MutableState<Long>).value = newLock
                            (lastAttempt as MutableState<Long>).value = System.currentTimeMillis()

                            return
                        } else {
                            // Between lock rounds the current lock time is written back unchanged,
                            // so a lock that is still running is neither shortened nor cleared.
                            val keepLock = store.getLong("pin_locked_until", 0L)
                            store.edit()
                                .putInt("pin_tries", tries)
                                .putLong("pin_locked_until", keepLock)
                                .apply()

                            (lockUntil as MutableState<Long>).value = keepLock
                            (lastAttempt as MutableState<Long>).value = System.currentTimeMillis()

                            return
                        }
                    }
                }
                return
            }

            else -> {
                // In this branch the slots hold the placeables, the measurables, the measure scope
                // and three values passed on to t.n_2.b. Placeables and measurables are paired by
                // index, so the list must be at least as long as the array.
                val rawPlacables = owner as Array<Placeable>
                val rawMeasurables = onSuccess as List<Any?>
                val layoutDir = pinInput as MeasureScope
                val centerX = errorFlag as r2.u_2
                val leftX = lockUntil as r2.u_2
                val centerY = lastAttempt as t.p_2
                val scope = p1 as Placeable.PlacementScope

                var idx = 0

                // Places each child of the box layout.
                for (rawItem in rawPlacables) {
                    val measurable = rawMeasurables[idx] as Measurable
                    val dir = layoutDir.layoutDirection

                    t.n_2.b(scope, rawItem, measurable, dir, centerX.d, leftX.d, centerY.a)
                    idx++
                }
                return
            }
        }
    }
}
