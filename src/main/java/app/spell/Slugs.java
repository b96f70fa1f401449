/*
 * Builds short, stable identifiers from spoken lines. slugify reduces a line to a lowercase stem
 * of letters, digits and single dashes, at most 60 characters long. It then appends the original
 * line's hash, so lines that reduce to the same stem still tend to get different slugs.
 */
package app.spell;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

/** Turns spoken lines into short, stable slugs. */
public abstract class Slugs {

    public static final int flags;

    static {
        flags = 0;
        kotlin.collections.CollectionsKt.listOf(new String[]{"Mum", "Dad"});
        kotlin.collections.CollectionsKt.listOf(new String[]{"Phone", "Messages", "Contacts", "Camera", "Photos", "Clock", "Calculator", "Calendar",
                "Settings", "Chrome", "Google", "Gemini", "Gmail", "Maps", "YouTube", "YouTube Music", "YouTube Kids",
                "Play Store", "Files", "Drive", "Keep Notes", "Recorder", "Weather", "Family Link", "Classroom",
                "Netflix", "Disney+", "Prime Video", "BBC iPlayer", "Spotify", "Audible", "Kindle", "Shazam", "Roblox",
                "Minecraft", "Among Us", "Pok\u00e9mon GO", "Subway Surfers", "Candy Crush Saga", "Toca Boca World",
                "Stumble Guys", "Brawl Stars", "Clash Royale", "Angry Birds 2", "Duolingo", "ScratchJr", "BBC Bitesize",
                "WhatsApp", "Snapchat", "TikTok", "Instagram", "Pinterest"});
        kotlin.collections.CollectionsKt.listOf(new Spell[]{Spell.Lucerna, Spell.Umbra, Spell.CustodioVoco});
        kotlin.collections.CollectionsKt.listOf(new Spell[]{Spell.Hushaby, Spell.TabulaRasa, Spell.Lapidora});
    }

    /**
     * Lowercases the line, drops apostrophes, joins the rest with dashes, cuts it to 60 characters and
     * appends the line's hash in hex.
     */
    public static String slugify(String line) {
        // Locale.ROOT keeps lowercasing the same on every device; a default locale could map
        // letters differently.
        String lower = line.toLowerCase(Locale.ROOT);
        CharSequence raw = "";
        // Both straight and curly apostrophes are removed rather than turned into dashes, so
        // "don't" becomes "dont" and not "don-t".
        String stripped = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(lower, "'", "", false), "\u2019", "", false); // ’
        Pattern pattern = Pattern.compile("[^a-z0-9]+");
        // Each run of anything but a-z and 0-9 becomes one dash, so "stop!! now" gives "stop-now"
        // and non-ASCII letters split words, as "pokémon" gives "pok-mon".
        String dashed = pattern.matcher(stripped).replaceAll("-");
        // trim dashes from both ends
        char[] charArray = "-".toCharArray();
        // Two-pointer trim: start moves past leading dashes, then length moves back past trailing
        // ones; "-dont-stop-" leaves "dont-stop".
        int length = dashed.length() - 1;
        boolean trimmingEnd = false;
        int start = 0;
        while (start <= length) {
            char ch = dashed.charAt(!trimmingEnd ? start : length);
            boolean isDash = false;
            int k = 0;
            while (true) {
                if (k >= 1) {
                    break;
                }
                if (ch == charArray[k]) {
                    isDash = true;
                    break;
                }
                k++;
            }
            if (!trimmingEnd) {
                if (!isDash) {
                    trimmingEnd = true;
                } else {
                    start++;
                }
            } else if (!isDash) {
                break;
            } else {
                length--;
            }
        }
        // The 60-character cut can end on a dash, which the next loop removes.
        String rawString = kotlin.text.StringsKt.take(dashed.subSequence(start, length + 1).toString(), 60);
        // drop dashes left at the end by the cut
        char[] charArray2 = "-".toCharArray();
        // Scans back from the end for the last non-dash; if every character is a dash or the
        // string is empty, raw stays empty.
        int end = rawString.length() - 1;
        if (end >= 0) {
            do {
                int next = end - 1;
                char ch = rawString.charAt(end);
                boolean isDash = false;
                int k = 0;
                while (true) {
                    if (k >= 1) {
                        break;
                    }
                    if (ch == charArray2[k]) {
                        isDash = true;
                        break;
                    }
                    k++;
                }
                if (!isDash) {
                    raw = rawString.subSequence(0, end + 1);
                    break;
                }
                if (next < 0) {
                    break;
                }
                end = next;
            } while (true);
        }
        // raw holds only a-z, 0-9 and dashes, so it is safe inside the format string. %08x prints
        // the hash as eight hex digits, negatives in two's complement. The hash is taken from the
        // original line, so "Don't" and "dont" share a stem but not a suffix. A line with no
        // letters or digits gives just a dash and the hash.
        return String.format(raw.toString() + "-%08x", Arrays.copyOf(new Object[]{Integer.valueOf(line.hashCode())}, 1));
    }
}
