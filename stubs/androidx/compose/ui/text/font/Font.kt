// Stand-in for androidx.compose.ui.text.font: FontWeight, FontStyle, FontFamily and its Resolver, FontSynthesis, TypefaceResult.Immutable.
package androidx.compose.ui.text.font

open class FontWeight(@JvmField val weight: Int)
open class FontStyle(@JvmField val value: Int)
abstract class FontFamily {
    interface Resolver { fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Any }
}
class FontSynthesis(@JvmField val value: Int)
sealed interface TypefaceResult {
    class Immutable(@JvmField val value: Any) : TypefaceResult
}
