/*
 * Spell descriptions and a voice check, merged with the other WandworkUtils files into one class
 * for Java callers. On API 31 and up, isVoiceAvailable first asks for an on-device recogniser, a
 * call that exists only there; below that, or if there is none, any recognition service counts.
 */
@file:JvmName("WandworkUtils")
@file:JvmMultifileClass

package app.spark.drawing

import android.content.Context
import android.os.Build
import android.speech.SpeechRecognizer
import app.spell.Spell

/** One line on what a spell does, shown under its name in the spell lists. */
fun describeSpell(spell: Spell): String = when (spell) {
    // The when is an expression over the enum, so a new Spell entry without a branch here stops
    // the build.
    Spell.Lucerna -> "Turns the torch on."
    Spell.Umbra -> "Turns the torch off."
    Spell.Amplora -> "Turns the volume up."
    Spell.Murmura -> "Turns the volume down."
    Spell.CustodioVoco -> "Calls your Guardian."
    Spell.Advoca -> "Opens an app: say its name after the spell."
    Spell.Hushaby -> "Turns on Do Not Disturb."
    Spell.Dissolva -> "Ends the last spell still at work: the light, the quiet or the map."
    Spell.Reserata -> "Unlocks the phone."
    Spell.Polaris -> "Shows which way is north."
    // Unnamed also has an empty name, so it gets an empty description as well.
    Spell.Unnamed -> ""
    Spell.TabulaRasa -> "Clears every notification."
    Spell.Lapidora -> "Locks the screen."
    // From here to the end are the secret spells, ordinal 13 and up.
    Spell.Serpentine -> "A snake slithers out of the wand."
    Spell.Volatus -> "The wand floats up. Say it vo-LAH-tus!"
    Spell.HiddenWays -> "Footprints wander across the screen."
    Spell.HideWays -> "Hides the footprints again."
    Spell.Pennaflock -> "A flock of birds flies out of the wand."
    Spell.Saltara -> "The wand dances."
    Spell.Stellara -> "Shooting stars join up into a silver animal."
    Spell.Pluvia -> "A little rain cloud, then a rainbow."
    Spell.Bubbla -> "Bubbles float up and pop."
}

/** Whether the phone has a speech recogniser of its own to hear spells with. */
fun isVoiceAvailable(context: Context): Boolean =
    (Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(context)) ||
        SpeechRecognizer.isRecognitionAvailable(context)
