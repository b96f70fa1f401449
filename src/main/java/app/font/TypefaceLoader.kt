package app.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import android.graphics.Typeface

/**
 * Resolves a typeface through the owner's font resolver. Results that are not
 * final are chained onto the owner's callback list before their typeface is returned.
 */
class TypefaceLoader(
    val owner: AndroidParagraphIntrinsics,
) : (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface {

    override fun invoke(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis,
    ): Typeface {
        val result = (owner.fontResolver as FontFamily.Resolver).resolve(
            fontFamily, fontWeight, fontStyle.value, fontSynthesis.value,
        )
        // Only a final TypefaceResult.Immutable returns its value directly.
        return if (result is TypefaceResult.Immutable) {
            result.value as Typeface
        } else {
            // The new callback wraps the current chain head and becomes the head, so pending
            // results are kept newest-first. Its typeface is returned before the result settles.
            TypefaceDirtyTrackerLinkedList(result, owner.callbackChain).also { owner.callbackChain = it }.typeface as Typeface
        }
    }
}
