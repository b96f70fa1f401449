/*
 * Builds the wand app's Compose screens and supplies small helpers for text, selection, pointer
 * input, HTTP headers, host names and bit packing. MainScreen stacks the section composables in
 * one scrolling column. Each section reads the app preferences through context.wandApp().prefs(),
 * seeds remembered state from them once, and passes that state to a card. The selection helpers
 * form a chain: buildSelectionHandles asks getHandlePosition for each handle, and
 * coerceSelectionOffset chooses between a raw offset and a word-snapped one. canonicalizeHost
 * depends on parseIpv6, and headersOfPairs runs checkName and checkValue before it builds Headers.
 */
package app.spark.drawing

import android.appwidget.AppWidgetManager
import android.graphics.Color as AndroidColor
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.relocation.BringIntoViewParent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import app.spark.spells.SpellWord
import app.spark.ui.OnResume
import app.spark.ui.FeatureList
import app.spark.ui.FlickSettings
import app.spark.ui.FlickStrengthSlider
import app.spark.ui.FlickStrengthTitle
import app.spark.ui.LabeledButton
import app.spark.ui.PinWidgetCard
import app.spark.ui.PracticeCard
import app.spark.ui.PreferenceFields
import app.spark.ui.SectionCard
import app.spark.ui.FlourishCard
import app.spark.ui.VoiceCard
import app.spark.ui.StrengthDialogButton
import app.spark.ui.TileCard
import app.onboarding.WandColors
import app.onboarding.WandStatusCard
import com.melmevel.wandwork.wand.WandService
import java.net.InetAddress
import java.util.Collections
import java.util.UUID
import kotlin.math.roundToInt
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import okhttp3.internal.parseHexDigit

@JvmField
var sensorsReady: Boolean = false

/**
 * Like sensorsReady, this is a mutable static field that any caller can overwrite. Nothing in this
 * file reads it.
 */
@JvmField
var globalValue: Long = 0L

/**
 * Writes two lowercase hex digits per byte, high nibble first, so the output is always twice the
 * input length. Each byte is masked to 0..255 first. For example, byte -85 becomes 171, giving
 * 171/16 = 10 ('a') and 171%16 = 11 ('b'), so the result is "ab".
 */
fun toHex(dBits: ByteArray): String {
    val hexText = StringBuilder(dBits.size * 2)
    for (b in dBits) {
        val i = b.toInt() and 0xFF
        hexText.append("0123456789abcdef"[i / 16])
        hexText.append("0123456789abcdef"[i % 16])
    }
    return hexText.toString()
}

/**
 * Uses min and max rather than start and end, so a reversed selection still gives a valid range. A
 * selection from 5 back to 2 returns characters 2..5, and a collapsed selection returns an empty
 * string.
 */
fun TextFieldValue.substringOfRange(): AnnotatedString {
    return annotatedString.subSequence(selection.min, selection.max)
}

/**
 * Narrows the Double to Float and packs its raw bits into the low 32 bits, with bit 32 set by
 * 0x100000000L in the high half.
 */
fun packDouble(dBits: Double): Long = packFloatBits(dBits.toFloat(), 0x100000000L)

@JvmName("sp")
fun packInt(dBits: Int): Long = packFloatBits(dBits.toFloat(), 0x100000000L)

/**
 * Takes up to maxChars characters after the selection's later edge. If the text is 20 long, the
 * selection ends at 10 and maxChars is 5, the result is 10..15. With maxChars 50 the end is
 * clamped to 20.
 */
fun TextFieldValue.sliceForward(maxChars: Int): AnnotatedString {
    val start = selection.max
    val sum = start + maxChars
    // An overflowing end runs to the end of the text
    val end = if (((maxChars xor sum) and (start xor sum)) < 0) annotatedString.length else sum
    return annotatedString.subSequence(start, minOf(end, annotatedString.length))
}

/**
 * Mirrors sliceForward, taking up to maxChars characters before the selection's earlier edge. If
 * the edge is 3 and maxChars is 10, the difference is -7 without overflow, and maxOf clamps the
 * start to 0, which gives characters 0..3.
 */
fun TextFieldValue.sliceBackward(maxChars: Int): AnnotatedString {
    val end = selection.min
    val difference = end - maxChars
    // An overflowing start runs from the beginning of the text
    val start = if (((end xor difference) and (maxChars xor end)) < 0) 0 else difference
    return annotatedString.subSequence(maxOf(0, start), end)
}

@Composable
fun wandSwitchColors(): SwitchColors {
    return SwitchDefaults.colors(
        checkedThumbColor = WandColors.tint,
        checkedTrackColor = WandColors.deep,
        uncheckedThumbColor = WandColors.bold,
        uncheckedTrackColor = WandColors.surface,
    )
}

/** The switch colours for the Java cards, which pass only their composer. */
fun createThemeColors(composer: Composer): SwitchColors = (@Composable { wandSwitchColors() } as (Composer, Int) -> SwitchColors)(composer, 0)

// True for every byte that does not continue a UTF-8 sequence
fun isNotContinuationByte(b: Byte): Boolean = b > -65

@JvmName("singletonListOf")
fun <T> listOfOne(element: T): List<T> = Collections.singletonList(element)

/**
 * A NaN or an alpha of 1 or more returns the colour unchanged. Otherwise the alphas multiply, so
 * 0.5 applied to a colour with alpha 0.8 gives 0.4.
 */
@JvmName("scaleAlpha")
fun modulateColorAlpha(alpha: Float, color: Color): Color {
    if (!alpha.isNaN() && alpha < 1f) {
        return color.copy(alpha = color.alpha * alpha)
    }
    return color
}

/**
 * Rejects an odd count or any null before it touches a value, then trims every entry. Names and
 * values are checked in pairs, so one bad character fails the whole call with
 * IllegalArgumentException.
 */
fun headersOfPairs(vararg namesAndValues: String?): Headers {
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
    val trimmed = Array(namesAndValues.size) { i ->
        val value = namesAndValues[i]
        require(value != null) { "Headers cannot be null" }
        value.trim()
    }
    for (i in trimmed.indices step 2) {
        val name = trimmed[i]
        val value = trimmed[i + 1]
        checkName(name)
        checkValue(value, name)
    }
    return Headers.headersOf(*trimmed)
}

// Pixels come from a 240x240 bitmap
fun isOpaquePixel(pixels: IntArray, x: Int, y: Int): Boolean {
    // The bounds test comes first, so coordinates off the bitmap return false and never index
    // outside the array. Pixels are read row-major, so (3, 2) reads index 2*240+3 = 483.
    return x >= 0 && x < 240 && y >= 0 && y < 240 && AndroidColor.alpha(pixels[y * 240 + x]) > 170
}

fun packFloatBits(value: Float, unitType: Long): Long {
    // The float's raw bits are masked to 32 bits before the OR. Without the mask, a negative bit
    // pattern would sign-extend and overwrite unitType in the high half.
    return unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
}

fun permitsRequestBody(method: String): Boolean {
    // Only the exact strings "GET" and "HEAD" return false. The comparison is case-sensitive, so
    // "get" and any other method return true.
    return method != "GET" && method != "HEAD"
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    rememberUpdatedState(contract)
    // The result callback reads this state, so the registered callback always calls the latest
    // onResult without registering again.
    val currentOnResult = rememberUpdatedState(onResult)
    // Saving the key keeps the same registry key across recreation, so a result can be routed back
    // to this launcher.
    val key = rememberSaveable { UUID.randomUUID().toString() }
    val activityResultRegistry = checkNotNull(LocalActivityResultRegistryOwner.current) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
    }.activityResultRegistry
    val realLauncher = remember { ActivityResultLauncherHolder<I>() }
    // The returned launcher wraps the holder. Callers keep one stable object while the effect
    // below swaps the registered launcher inside it.
    val returnedLauncher = remember { ManagedActivityResultLauncher(realLauncher) }
    // Registers again whenever the registry, key or contract changes, and unregisters the old
    // registration on dispose. A launch before registration has nothing in the holder to call.
    DisposableEffect(activityResultRegistry, key, contract) {
        realLauncher.launcher = activityResultRegistry.register(key, contract) {
            currentOnResult.value(it)
        }
        onDispose {
            realLauncher.unregister()
        }
    }
    return returnedLauncher
}

/**
 * Returns the line height in pixels for a font size already given in pixels. An Em value is a
 * multiple of that size, so 1.5em at 20px gives 30px. A type that is neither Sp nor Em gives NaN.
 */
fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
    val ratio = when (lineHeight.type) {
        TextUnitType.Sp -> {
            // At a font scale of 1.05 or below, sp converts directly. The negated test also sends
            // a NaN fontScale down this path.
            if (!(density.fontScale > 1.05)) {
                return with(density) { lineHeight.toPx() }
            }
            // Above that scale, the line height is turned into a ratio of the font size expressed
            // in sp, then multiplied back. A 24sp line over a 16sp font keeps the ratio 1.5 of the
            // pixel font size.
            lineHeight.value / with(density) { contextFontSize.toSp() }.value
        }
        TextUnitType.Em -> lineHeight.value
        else -> return Float.NaN
    }
    return ratio * contextFontSize
}

fun Spannable.setColor(color: Color, start: Int, end: Int) {
    // An unspecified colour adds no span, so any colour already on that range stays visible.
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Spannable.setFontSize(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    // Sp becomes an absolute pixel size rounded to an Int, with the dip flag false because the
    // value is already in pixels. Em becomes a relative multiplier, and any other unit adds no
    // span.
    when (fontSize.type) {
        TextUnitType.Sp -> setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        TextUnitType.Em -> setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Spannable.setLocaleList(localeList: LocaleList?, start: Int, end: Int) {
    // A null list adds no span. Otherwise every Compose locale is converted to its platform Locale
    // in the same order.
    if (localeList != null) {
        val locales = localeList.map { it.platformLocale }.toTypedArray()
        setSpan(LocaleSpan(android.os.LocaleList(*locales)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Returns a lowercase canonical host, or null if it cannot be parsed. A host containing ':' is
 * treated as an IP literal, with or without brackets. Any other host goes through IDN to ASCII.
 */
fun canonicalizeHost(host: String): String? {
    if (":" in host) {
        val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
            parseIpv6(1, host.length - 1, host)
        } else {
            parseIpv6(0, host.length, host)
        } ?: return null

        val address = inetAddress.address
        // InetAddress.getByAddress turns an IPv4-mapped 16-byte address into a 4-byte
        // Inet4Address. That case is returned below in dotted form.
        if (address.size == 16) {
            var intAddress = -1
            var longestRunLength = 0
            var i = 0

            // Find the longest run of zero groups to shorten with "::"
            while (i < address.size) {
                var j = i
                // Scans whole two-byte groups only. Because j stays below 16, j+1 never goes past
                // byte 15.
                while (j < 16 && address[j].toInt() == 0 && address[j + 1].toInt() == 0) {
                    j += 2
                }
                val runLength = j - i
                // Only runs of at least two zero groups (four bytes) are shortened, and a tie
                // keeps the first run. In 2001:db8:0:0:1:0:0:1 the run at byte 4 wins, giving
                // 2001:db8::1:0:0:1.
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunLength = runLength
                    intAddress = i
                }
                i = j + 2
            }

            val result = java.lang.StringBuilder()
            var i2 = 0
            while (i2 < address.size) {
                // Writing one ':' here and another as the next group's separator gives "::". A run
                // that reaches byte 16 needs the second ':' added here, so all zeros becomes "::".
                if (i2 == intAddress) {
                    result.append(':')
                    i2 += longestRunLength
                    if (i2 == 16) {
                        result.append(':')
                    }
                } else {
                    if (i2 > 0) result.append(':')
                    // toHexString drops leading zeros, so the group 0x0db8 is written as "db8".
                    result.append(Integer.toHexString(((address[i2].toInt() and 0xFF) shl 8) or (address[i2 + 1].toInt() and 0xFF)))
                    i2 += 2
                }
            }
            return result.toString()
        } else if (address.size == 4) {
            return inetAddress.hostAddress
        } else {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
    } else {
        try {
            // Lowercasing with Locale.US avoids locale-specific case rules such as the Turkish
            // dotless i.
            val ascii = java.net.IDN.toASCII(host).lowercase(java.util.Locale.US)

            if (ascii.isEmpty()) return null

            // Rejects control characters, non-ASCII characters and URL delimiters left after IDN
            // conversion.
            if (ascii.any { char ->
                    char.code <= 0x1f ||
                            char.code >= 0x7f ||
                            char in " #%/:?@[\\]"
                }) {
                return null
            }
            return ascii
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
}

fun LayoutCoordinates.visibleBounds(): Rect {
    // Takes the window bounds clipped by ancestors, then maps both corners back into local
    // coordinates. The result is the visible part of this node in its own space.
    val boundsInWindow = boundsInWindow(true)
    return Rect(windowToLocal(boundsInWindow.topLeft), windowToLocal(boundsInWindow.bottomRight))
}

@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    val dialogId = rememberSaveable { UUID.randomUUID() }

    // The wrapper is rebuilt only when the view or density changes. Layout direction, properties
    // and the dismiss callback reach the existing wrapper through the SideEffect below.
    val dialog = remember(view, density) {
        DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
            // The content goes through updated state, so recomposing with new content updates the
            // dialog without recreating the wrapper.
            setContent(composition) { currentContent() }
        }
    }

    // Showing in the effect ties the window to this call's time in composition. Dispose dismisses
    // the window first and then releases its composition.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }

    // Runs after each successful composition, so the wrapper always holds the latest callback,
    // properties and direction.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

/**
 * Places val1's bits in the high 32 bits and val2's in the low 32. val2 is masked so a negative
 * bit pattern such as -1f does not sign-extend into val1's half.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(val1).toLong()
    return (java.lang.Float.floatToRawIntBits(val2).toLong() and 0xffffffffL) or (high shl 32)
}

@Composable
fun SensorSection() {
    val context = LocalContext.current
    val prefs = context.wandApp().prefs()
    // The switch defaults to on and the strength to 0.5 when nothing has been saved. Both values
    // are read once per time in composition.
    val flickEnabled = remember { mutableStateOf(prefs.prefs.getBoolean("flick_to_release", true)) }
    val flickStrength = remember { mutableFloatStateOf(prefs.prefs.getFloat("flick_strength", 0.5f)) }

    val practising = remember { mutableStateOf(false) }
    // Computed once. Flicks need a gyroscope plus either a linear acceleration sensor or, failing
    // that, an accelerometer. A missing SensorManager gives false.
    val hasSensors = remember {
        val sensorManager = context.getSystemService(SensorManager::class.java)
        val gyroscope = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
            ?: sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        gyroscope != null && accelerometer != null
    }

    SectionCard(null) {
        FlickSettings(hasSensors, prefs, flickEnabled, flickStrength, practising)
    }

    // FlickSettings sets practising to show the strength dialog. Dismissing the dialog clears the
    // flag, which removes it.
    if (practising.value) {
        AlertDialog(
            onDismissRequest = { practising.value = false },
            confirmButton = { StrengthDialogButton(practising) },
            title = { FlickStrengthTitle() },
            text = { FlickStrengthSlider(prefs, flickStrength) },
            containerColor = WandColors.surface,
        )
    }
}

@Composable
fun FlourishSection() {
    val context = LocalContext.current
    val prefs = context.wandApp().prefs()
    val flattenMode = remember { mutableStateOf(prefs.loadFlourish()) }

    SectionCard(null) {
        FlourishCard(prefs, flattenMode)
    }
}

@Composable
fun MainScreen(onParentLock: () -> Unit, onPractice: () -> Unit) {
    val context = LocalContext.current
    val prefs = context.wandApp().prefs()
    // Recomposes the status card whenever WandService.awake emits.
    val isListening = WandService.awake.collectAsState()

    // The background comes before systemBarsPadding so it fills behind the bars. verticalScroll
    // comes before padding, so the 20dp inset scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WandColors.background)
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Wandwork", style = MaterialTheme.typography.headlineLarge)

        val name = prefs.wizardName()
        Text(
            "Hello, ${if (name.isBlank()) "my friend" else name}.",
            style = MaterialTheme.typography.bodyLarge,
        )

        SectionCard(null) {
            WandStatusCard(context, isListening as O.Z_2, 0).g(this, currentComposer, 0)
        }

        TileSetupSection()

        PinWidgetSection()

        SectionCard(null) {
            FeatureList(prefs)
        }

        SectionCard(null) {
            PracticeCard(onPractice)
        }

        ExtraSettingsSection()

        ExtraOptionsSection()

        FlourishSection()

        VoiceSection()

        SensorSection()

        PreferenceSection()

        LabeledButton("Parent Lock") { onParentLock() }

        Spacer(Modifier.height(24.dp))
    }
}

@Composable
@JvmName("SpellRow")
fun SpellRow(featuredIcon: SpellWord, text: String) =
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("✦ ", color = WandColors.deep)
        Text(featuredIcon.title, maxLines = 1, style = MaterialTheme.typography.titleMedium)
        // The weight gives this text all width left after the icon and title. Right alignment pins
        // it to the row's end.
        Text(
            text,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.End,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
        )
    }

@Composable
fun TileSetupSection() {
    val context = LocalContext.current
    val prefs = context.wandApp().prefs()
    // Seeded from the saved flag. The onResume reload keeps it current when the tile is added
    // outside this screen.
    val added = remember { mutableStateOf(prefs.prefs.getBoolean("tile_added", false)) }

    val loadTile = {
        added.value = prefs.prefs.getBoolean("tile_added", false)
    }

    // OnResume comes before the early return, so it stays composed after the tile is
    // added.
    OnResume(loadTile)

    if (added.value) {
        return
    }

    SectionCard(null) {
        TileCard(context, added)
    }
}

@Composable
fun VoiceSection() {
    val context = LocalContext.current
    val prefs = context.wandApp().prefs()
    val currentVoice = remember { mutableStateOf(prefs.loadVoice()) }
    // A one-slot array lets VoiceCard store the player while this section keeps the reference
    // for release.
    val bodyPlayer = remember { arrayOfNulls<MediaPlayer>(1) }

    // Release the player when this section leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            bodyPlayer[0]?.release()
            bodyPlayer[0] = null
        }
    }
    SectionCard(null) {
        VoiceCard(prefs, bodyPlayer, context, currentVoice)
    }
}

@Composable
fun PinWidgetSection() {
    val context = LocalContext.current
    val appWidgetManager = remember { context.getSystemService(AppWidgetManager::class.java) }

    // Shows nothing when there is no AppWidgetManager or when the launcher cannot pin widgets, so
    // PinWidgetCard never sees an unsupported manager.
    if (appWidgetManager == null || !appWidgetManager.isRequestPinAppWidgetSupported) return
    SectionCard(null) {
        PinWidgetCard(appWidgetManager, context)
    }
}

@Composable
fun PreferenceSection() {
    val context = LocalContext.current
    val prefs = context.wandApp().prefs()

    // Both states are seeded once from the preferences. Later changes written elsewhere do not
    // reach them while this section stays composed.
    val wizardName = remember { mutableStateOf(prefs.wizardName()) }
    val parentBirthday = remember { mutableStateOf(prefs.loadBirthday()) }

    SectionCard(null) {
        PreferenceFields(prefs, wizardName, parentBirthday)
    }
}

// Stacks every child at the top start and takes the size of the largest one
@Composable
fun DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

fun buildSelectionHandles(layout: SelectionLayout, boundaryFunction: BoundaryFunction): Selection {
    // Each handle is snapped separately through getHandlePosition, and the crossed flag is passed
    // on so each handle snaps to the correct edge of its boundary.
    val isCrossed = layout.crossStatus == CrossStatus.CROSSED
    val info = layout.currentInfo
    val start = getHandlePosition(info, isCrossed, true, boundaryFunction)
    val end = getHandlePosition(info, isCrossed, false, boundaryFunction)
    return Selection(start, end, isCrossed)
}

suspend fun AwaitPointerEventScope.awaitFirstRightClickDown(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Matches only an event where the secondary button is pressed and every change has just
        // gone down. Other events are skipped until the coroutine is cancelled.
        if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}

/**
 * Decides where a dragged selection handle lands. It returns either the previous anchor unchanged,
 * the raw offset under the pointer, or that offset snapped to a word boundary.
 */
fun coerceSelectionOffset(
    layout: SelectionLayout,
    info: SelectableInfo,
    previousSelectionAnchor: Selection.AnchorInfo,
): Selection.AnchorInfo {
    val isStartHandle = layout.isStartHandle
    val startOffset = info.rawStartHandleOffset
    val endOffset = info.rawEndHandleOffset
    val currentRawOffset = if (isStartHandle) startOffset else endOffset
    // Both values are lazy, so the line lookup and word snapping run only on the paths that return
    // or compare them.
    val currentRawLine = lazy { info.textLayoutResult.getLineForOffset(currentRawOffset) }
    val otherRawOffset = if (isStartHandle) endOffset else startOffset

    val adjustedOffset = lazy {
        anchorSnappedToWordBoundary(info, currentRawOffset, otherRawOffset, layout, currentRawLine)
    }

    // A previous anchor from another selectable gives nothing to compare against, so the snapped
    // anchor is used.
    if (info.selectableId != previousSelectionAnchor.selectableId) {
        return adjustedOffset.value
    }

    val previousRawOffset = info.rawPreviousHandleOffset
    // A handle that has not moved keeps its previous anchor, so the selection does not shift.
    if (currentRawOffset == previousRawOffset) {
        return previousSelectionAnchor
    }

    val text = info.textLayoutResult
    val previousRawLine = text.multiParagraph.getLineForOffset(previousRawOffset)
    // Moving to another line always snaps to a word.
    if (currentRawLine.value != previousRawLine) {
        return adjustedOffset.value
    }

    val previousOffset = previousSelectionAnchor.offset
    val boundary = text.getWordBoundary(previousOffset)

    if (previousRawOffset != -1) {
        if (currentRawOffset == previousRawOffset) {
            return info.anchorForOffset(currentRawOffset)
        }

        val crossStatus = when {
            startOffset < endOffset -> CrossStatus.NOT_CROSSED
            startOffset > endOffset -> CrossStatus.CROSSED
            else -> CrossStatus.COLLAPSED
        }
        // The handle moved back towards the other one
        val shrinking = if (isStartHandle xor (crossStatus == CrossStatus.CROSSED)) {
            currentRawOffset >= previousRawOffset
        } else {
            currentRawOffset <= previousRawOffset
        }

        if (shrinking) {
            // Shrinking uses the raw offset so the user can pull back inside a word.
            return info.anchorForOffset(currentRawOffset)
        }
    }

    // If the previous anchor sat inside a word rather than on one of its edges, the handle is
    // already at character level and stays there.
    if (previousOffset != boundary.start && previousOffset != boundary.end) {
        return info.anchorForOffset(currentRawOffset)
    }

    return adjustedOffset.value
}

fun addSuppressedCompat(e: Throwable, exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given itself, so that case is
    // skipped.
    if (e !== exception) {
        e.addSuppressed(exception)
    }
}

fun getHandlePosition(
    info: SelectableInfo,
    isCrossed: Boolean,
    isStartHandle: Boolean,
    boundaryFunction: BoundaryFunction,
): Selection.AnchorInfo {
    val range = boundaryFunction.getBoundary(
        info,
        if (isStartHandle) info.rawStartHandleOffset else info.rawEndHandleOffset,
    )
    // Not crossed, the start handle takes the boundary start and the end handle the boundary end,
    // and crossing swaps them. For "hello" at 0..5, a start handle at raw offset 2 becomes 0.
    return info.anchorForOffset(if (isCrossed xor isStartHandle) range.start else range.end)
}

/**
 * Compares byteCount bytes from each offset without checking bounds. The caller must keep both
 * ranges inside their arrays. A count of 0 returns true.
 */
fun regionMatches(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
    for (i in 0..<byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

suspend fun DelegatableNode.bringIntoView(boundsProvider: () -> Rect?) {
    val attached = node.isAttached
    if (!attached) return
    if (!attached) error("visitAncestors called on an unattached node")

    // Walks up from this node's parent through its own layout node's modifiers, then continues
    // from the tail of each ancestor layout node.
    var current: Modifier.Node? = node.parent
    var layoutNode: LayoutNode? = requireLayoutNode()
    var parent: BringIntoViewParent? = null
    // 0x80000 is the node kind that takes part in bring-into-view requests
    search@ while (layoutNode != null) {
        // Skips every modifier on a layout node whose aggregate kind set lacks the bit, because
        // none of its nodes can match.
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x80000) != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is BringIntoViewParent) {
                            parent = candidate
                            break@search
                        }
                        // A delegating node is expanded into its delegates that carry the bit.
                        // With exactly one, the search continues straight into it. With more, they
                        // go on a stack that is searched depth-first.
                        if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                            var count = 0
                            var delegate = candidate.delegate
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x80000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        val pending = stack ?: MutableVector<Modifier.Node>(16)
                                        stack = pending
                                        if (candidate != null) {
                                            pending.add(candidate)
                                            candidate = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        val pending = stack
                        candidate = if (pending == null || pending.isEmpty()) null else pending.removeAt(pending.lastIndex)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }

    // Without an ancestor parent the request is dropped. If boundsProvider returns null, the whole
    // node's size is brought into view.
    val bringIntoViewParent = parent ?: return
    val layoutCoordinates = requireLayoutCoordinates()
    bringIntoViewParent.bringChildIntoView(layoutCoordinates) {
        boundsProvider() ?: layoutCoordinates.size.toSize().toRect()
    }
}

/**
 * Calls k and sets f_3 on the given builder. It returns that builder only when its e is positive,
 * otherwise it returns f2.b_2.g.
 */
fun buildReadOnly(builder: f2.b_2): f2.b_2 {
    builder.k()
    builder.f_3 = true
    if (builder.e > 0) {
        return builder
    }
    return f2.b_2.g
}

fun Selection.AnchorInfo.withNewOffset(info: SelectableInfo, newOffset: Int): Selection.AnchorInfo {
    // Keeps the selectable id and recomputes the bidi direction at the new offset, since the old
    // direction may not hold there.
    val direction = info.textLayoutResult.getBidiRunDirection(newOffset)
    return Selection.AnchorInfo(direction, newOffset, selectableId)
}

fun checkName(name: String) {
    // Header names must be non-empty and contain only visible ASCII from '!' to '~', so spaces,
    // tabs and any non-ASCII character are rejected.
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        require(c in '\u0021'..'\u007e') {
            format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
        }
    }
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // OR-ing offset and byteCount tests both for a negative sign in one comparison. Comparing size
    // - offset avoids overflow in offset + byteCount. Size 10, offset 8 and count 3 throws because
    // 2 < 3.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun checkValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        // Values also allow space and tab. For a sensitive header, the error message leaves out
        // the value itself.
        require(c == '\t' || c in '\u0020'..'\u007e') {
            format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                (if (isSensitiveHeader(name)) "" else ": $value")
        }
    }
}

fun Rect.containsInclusive(x: Float, y: Float): Boolean {
    // Points on any edge count as inside, unlike an exclusive right and bottom edge.
    return x <= right && left <= x && y <= bottom && top <= y
}

/**
 * Decodes pairs of hex digits in either case. An odd length or any non-hex character throws
 * IllegalArgumentException. "0aFF" gives the bytes 0x0a and 0xff.
 */
fun hexToBytes(value: String): ByteArray {
    require(value.length % 2 == 0) { "Expected a string of even length" }
    val out = ByteArray(value.length / 2)
    for (i in out.indices) {
        val hi = Character.digit(value[i * 2], 16)
        val lo = Character.digit(value[i * 2 + 1], 16)
        require(hi != -1 && lo != -1) { "input is not hexadecimal" }
        out[i] = ((hi shl 4) + lo).toByte()
    }
    return out
}

/**
 * Parses input[pos, limit) into 16 bytes, or returns null. b is the next byte to write, compress
 * is the byte index just after a "::", and groupOffset marks where the last hex group started.
 */
fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var i = pos
    while (i < limit) {
        // Sixteen bytes are already filled but input remains, so there are too many groups.
        if (b == 16) return null

        if (i + 2 <= limit && input.startsWith("::", i)) {
            if (compress != -1) return null
            i += 2
            // "::" reserves one zero group before compress is recorded. For "::1", compress is 2
            // and group 1 lands at bytes 2..3 before the final shift.
            b += 2
            compress = b
            if (i == limit) break
        } else if (b != 0) {
            if (input.startsWith(":", i)) {
                i++
            } else if (input.startsWith(".", i)) {
                // A dotted IPv4 tail fills the last four bytes
                val addressOffset = b - 2
                var index = addressOffset
                var j = groupOffset
                while (j < limit) {
                    if (index == 16) return null
                    if (index != addressOffset) {
                        if (input[j] != '.') return null
                        j++
                    }
                    var octet = 0
                    val octetStart = j
                    while (j < limit) {
                        val c = input[j]
                        if (c < '0' || c > '9') break
                        // Leading zeros are rejected
                        if (octet == 0 && octetStart != j) return null
                        octet = octet * 10 + (c - '0')
                        if (octet > 255) return null
                        j++
                    }
                    if (j - octetStart == 0) return null
                    address[index++] = octet.toByte()
                }
                if (index != b + 2) return null
                b += 2
                break
            } else {
                return null
            }
        }

        // One to four hex digits per group
        var value = 0
        groupOffset = i
        while (i < limit) {
            val hexDigit = input[i].parseHexDigit()
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // An empty group, or one with more than four digits such as "12345", is rejected.
        if (groupLength == 0 || groupLength > 4) return null
        address[b++] = ((value ushr 8) and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    if (b != 16) {
        if (compress == -1) return null
        // Shifts the bytes written after "::" to the end of the array and zeroes the gap. An
        // address short of 16 bytes without "::" has already returned null.
        System.arraycopy(address, compress, address, 16 - (b - compress), b - compress)
        address.fill(0.toByte(), compress, compress + (16 - b))
    }
    return InetAddress.getByAddress(address)
}
