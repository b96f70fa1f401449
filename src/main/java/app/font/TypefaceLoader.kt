package app.font

import fonts.FontFamily
import fonts.FontResult
import fonts.FontStyle
import fonts.FontSynthesis
import fonts.FontWeight
import fonts.ImageLoader
import tracker.ClipCallback
import android.graphics.Typeface

/**
 * Resolves a typeface through the owner's font resolver. Results that are not
 * final are chained onto the owner's callback list before their typeface is returned.
 */
class TypefaceLoader(
    val owner: FontHost,
) : (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface {

    override fun invoke(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis,
    ): Typeface {
        val result = (owner.fontResolver as ImageLoader).resolve(
            fontFamily, fontWeight, fontStyle.value, fontSynthesis.value,
        )
        // Only a final FontResult returns its value directly.
        return if (result is FontResult) {
            result.value as Typeface
        } else {
            // The new callback wraps the current chain head and becomes the head, so pending
            // results are kept newest-first. Its typeface is returned before the result settles.
            ClipCallback(result, owner.callbackChain).also { owner.callbackChain = it }.typeface as Typeface
        }
    }
}
