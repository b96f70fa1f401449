/*
 * Sets startTime to the current clock every second until it reaches duration, which serves as an
 * end time.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pollClockLoop(startTime: MutableState<Long>, duration: MutableState<Long>): Unit {
    while (startTime.value < duration.value) {
        delay(1000L)
        startTime.value = System.currentTimeMillis()
    }
}
