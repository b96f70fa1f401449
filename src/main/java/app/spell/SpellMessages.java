/*
 * Holds the fixed English message pools for the spell feature, one list per situation, plus
 * getCastMessages, which picks a spell's success lines by its ordinal. Several templates contain
 * brace tokens such as {spell}, {target} and {guardian}. The lists keep these tokens as plain
 * text, and nothing here fills them in. Most pools hold two to five variants. The two one-line
 * pools are built from a single string through WandScreensKt.singletonListOf. All the lists are
 * created once, when the class loads.
 */
package app.spell;

import app.spark.drawing.WandScreensKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class SpellMessages {
    /**
     * Three variants announcing that a secret spell was found. None has a token.
     */
    public static final List secretSpellFoundMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"You found a secret spell!", "Ooh! A secret spell. Well found!", "A secret spell! Not many witches or wizards know that one."});
    /**
     * Three corrections of one spell's stress. The name they teach appears among the cast lines
     * returned for ordinal 14.
     */
    public static final List mispronouncedMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"It's vo-LAH-tus, not vola-TOOS!", "Careful! It's vo-LAH-tus. Try again.", "Oops! Lean on the middle: vo-LAH-tus."});
    /**
     * Two variants, the smallest pools here along with the birthday lines.
     */
    public static final List dizzyMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"Whoa… I'm all dizzy!", "Stop, stop! The room is spinning!"});
    /**
     * Two birthday greetings, with no token.
     */
    public static final List birthdayMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"Happy birthday! Your wand has an extra sparkle today.", "It's your birthday! Even the magic is celebrating."});
    /**
     * Three variants for when there is nothing to end. One of them names Dissolva, the word a
     * Hushaby cast line says ends that spell.
     */
    public static final List noMagicMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"There's no magic to end right now.", "Dissolva! …but nothing was enchanted.", "Nothing's under a spell just now."});
    /**
     * Every template carries a {guardian} token.
     */
    public static final List summoningMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"Summoning {guardian}…", "Calling {guardian}…", "Fly to {guardian}!"});
    /**
     * Three short confirmations, with no token.
     */
    public static final List guardianCalledOffMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"Guardian called off.", "All right. No call.", "Your Guardian rests."});
    /**
     * All three variants tell the child that a grown-up must choose the Guardian.
     */
    public static final List noGuardianMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"You haven't got a Guardian yet. Ask a grown-up to choose one!", "No Guardian answers yet. A grown-up needs to pick one.", "Your Guardian hasn't been chosen. Ask a grown-up!"});
    /**
     * Each template contains a {spell} token, in varying positions.
     */
    public static final List phoneLockedMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"Unlock the phone first, then cast {spell} again.", "{spell} needs the phone unlocked.", "Open the phone first, and try {spell} again."});
    /**
     * Each template contains {spell} and refers to the Parent Lock.
     */
    public static final List parentLockMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"{spell} needs a grown-up to switch it on in the Parent Lock first.", "{spell} isn't ready yet. Ask a grown-up to allow it in the Parent Lock.", "Not yet! A grown-up must unlock {spell} in the Parent Lock."});
    /**
     * Each template contains a {spell} token.
     */
    public static final List unsupportedPhoneMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"This phone can't do {spell}. Not every phone has that magic in it.", "{spell} needs something this phone doesn't have.", "Sorry! {spell} won't work on this phone."});
    /**
     * Three prompts asking what to summon, with no token.
     */
    public static final List advocaPromptMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"Advoca… what?", "Advoca what?", "What shall I summon?"});
    /**
     * Five variants, the largest of the fixed pools.
     */
    public static final List spellFailedMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"The spell fizzles… try again!", "Hmm. That wasn't quite a spell.", "Your wand sputters. Say it again, nice and clearly.", "Pfft! Even the greatest witches and wizards miss sometimes.", "The magic didn't catch. One more go?"});
    /**
     * Three variants, each about the wand losing its charge before a flick.
     */
    public static final List spellFadedMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"The spell faded away… remember to flick!", "Too slow! The spell slipped away.", "Your wand was charged, but the magic drifted off. Flick to cast!"});
    /**
     * Three variants for a summon target that cannot be found.
     */
    public static final List itemNotFoundMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"I can't find that on this phone.", "Hmm, there's nothing like that here to summon.", "That's not on this phone."});
    /**
     * Three variants for a sealed spell, with no token.
     */
    public static final List spellSealedMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"That spell is sealed… for now.", "That spell is sealed for now. Ask a grown-up!", "A grown-up has sealed that spell for now."});
    /**
     * Holds one template with a {target} token, the per-target form of the sealed-spell pool
     * above.
     */
    public static final List spellSealedTargetMessage = WandScreensKt.singletonListOf("{target} is sealed… for now.");
    /**
     * Three variants asking for a network connection.
     */
    public static final List offlineMessages = kotlin.collections.CollectionsKt.listOf(new String[]{"The magic is weak here. Find some Wi-Fi and try again.", "I can't reach the magic right now. Are we connected to the internet?", "No magic reaches us here. Try again with Wi-Fi."});

    /**
     * Chooses by spell.ordinal(), so the case numbers follow the declaration order of the Spell
     * constants. Reordering Spell would attach these lines to other spells. Ordinals 4, 7 and 10
     * get an empty list, and a new list is built on every call for the others.
     */
    public static List getCastMessages(Spell spell) {
        // A null spell throws here, before ordinal() is called.
        Intrinsics.checkNotNullParameter(spell, "spell");
        // Fetched before the switch but returned only for ordinals 4, 7 and 10.
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (spell.ordinal()) {
            case 0:
                // Ordinal 0 returns five Lucerna lines, tied with ordinal 1 as the longest cast
                // pool here.
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Lucerna! Let there be light.", "Light blooms from your wand.", "Beautifully cast. The dark doesn't stand a chance.", "Lucerna! Brilliant work.", "Your wand is shining bright!"});
            case 1:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Umbra. Darkness returns.", "Light out. Well done.", "Umbra! Your wand goes quiet.", "And the light fades away. Nicely done."});
            case 2:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Amplora! Louder it is.", "Turning it up!", "Amplora! Let the whole house hear it."});
            case 3:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Murmura. Shh… nice and soft.", "Turning it down.", "Murmura! Quiet as a sleeping owl."});
            case 4:
            case 7:
            case 10:
                // These three ordinals share the same empty list, so callers get no cast line for
                // them.
                return emptyList;
            case 5:
                // Ordinal 5 has a single template with a {target} token, built like the
                // sealed-target pool.
                return WandScreensKt.singletonListOf("Advoca {target}! Here it comes.");
            case 6:
                // The third line names Dissolva, which links it to the noMagicMessages pool.
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Hushaby! All is quiet now.", "Shh… the phone won't disturb you.", "Hushaby! Not a peep until you say Dissolva."});
            case 8:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Reserata! The door swings open.", "Unlocked! Come on in.", "Reserata! Click… the secret door is open."});
            case 9:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Polaris! North is that way.", "Your wand points north.", "Polaris! Follow the golden star."});
            case 11:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Tabula Rasa! A clean slate.", "Tabula Rasa! Poof… all gone.", "Tabula Rasa! Not a single notification left."});
            case 12:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Lapidora! Turned to stone.", "Lapidora! Your phone is solid as a rock.", "Lapidora! Locked tight."});
            case 13:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Serpentine! Something slithers out…", "Hiss! A snake answers your call.", "Serpentine! Careful… it's a big one."});
            case 14:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Volatus! Up it floats.", "Up, up and away! Beautifully done.", "Volatus! Light as a feather."});
            case 15:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Footprints appear! Who's sneaking about?", "The hidden ways are open… who's creeping about?", "I see footsteps! Somebody's wandering the house."});
            case 16:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"The ways are hidden. The map is just parchment again.", "The ways are hidden! Nobody saw a thing.", "Hidden again. Not a footprint left."});
            case 17:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Pennaflock! Off they fly!", "Pennaflock! Tweet tweet!", "A flutter of birds! Beautifully cast."});
            case 18:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Saltara! Your wand can't stop dancing!", "Saltara! Dance, dance, dance!", "Saltara! Look at it go!"});
            case 19:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Shooting stars! Quick, make a wish.", "Look! The stars are joining up into a picture.", "Twinkle, twinkle! What a starry spell."});
            case 20:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Pitter patter! A little rain cloud, all your own.", "Drip, drop… and look, a rainbow!", "A rain cloud! Good thing it's only a small one."});
            case 21:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"Bubbles! Pop, pop, pop!", "Look at them shimmer! Catch one if you can.", "So many bubbles, and not a drop of washing-up liquid!"});
            // Reached for any ordinal above 21.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
