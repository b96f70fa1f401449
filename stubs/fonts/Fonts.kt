// Stand-in names for androidx.compose.ui.text.font: FontFamily, FontSynthesis, TypefaceResult.Immutable (FontResult), FontFamily.Resolver (ImageLoader).
package fonts

abstract class FontFamily : androidx.compose.ui.text.font.FontFamily()
class FontSynthesis(@JvmField val value: Int)
class FontResult(@JvmField val value: Any)
interface ImageLoader { fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Any }
