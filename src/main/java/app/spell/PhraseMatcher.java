package app.spell;

import d2.Pair;
import e2.z_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

/**
 * Fuzzy-matches heard text against a spell's phrase. From every heard word, each run of up to the
 * phrase's word count plus two words is joined and scored against the joined phrase two ways, keeping
 * the better: plainly (edit-distance similarity) and as a phonetic skeleton. The best-scoring run wins.
 */
public final class PhraseMatcher {

    /**
     * Similarity in [0, 1]: 1 minus the edit distance over the longer length. Two empty inputs score 0.
     */
    public static double similarity(String said, String want) {
        // The longer length bounds the edit count, so dividing by it keeps the result in [0, 1].
        var longest = Math.max(said.length(), want.length());
        // Two empty strings score 0, not 1, and this guard also avoids dividing by zero.
        if (longest == 0) {
            return 0.0;
        }
        // This row is for the empty prefix of said: reaching want's first j letters takes j
        // insertions.
        int[] previous = IntStream.rangeClosed(0, want.length()).toArray();
        for (var i = 1; i <= said.length(); i++) {
            // Only two rows are kept, so memory grows with want's length alone.
            var current = new int[want.length() + 1];
            // Turning said's first i letters into nothing takes i deletions.
            current[0] = i;
            for (var j = 1; j <= want.length(); j++) {
                var substitution = said.charAt(i - 1) == want.charAt(j - 1) ? 0 : 1;
                // This takes the cheapest of a deletion, an insertion, or a match or substitution
                // from the diagonal.
                current[j] = Math.min(previous[j] + 1, Math.min(current[j - 1] + 1, previous[j - 1] + substitution));
            }
            previous = current;
        }
        // Example: "kitten" against "sitting" needs 3 edits over a longest length of 7, giving 1 -
        // 3/7 ≈ 0.571.
        return 1.0 - (double) previous[want.length()] / longest;
    }

    /**
     * The phonetic skeleton of a word: lowercased and cut down to the letters a to z; a leading kn
     * loses its k and a leading wh becomes w; ph, ck, qu, q and x are respelled; c becomes s before
     * e, i or y and k elsewhere; z becomes s and y becomes i; every h but a leading one is dropped;
     * repeated letters collapse to one and each run of vowels becomes a single a.
     */
    public static String toPhonetic(String word) {
        // '{' follows 'z' in ASCII, so only a to z survive. Digits, apostrophes and accented
        // letters are dropped, and a word with none of a to z yields an empty skeleton.
        var text = word.toLowerCase(Locale.ROOT)
            .chars()
            .filter(c -> 'a' <= c && c < '{')
            .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append)
            .toString();
        // A leading kn (knight, knee) keeps only the n; a leading wh becomes w.
        if (text.startsWith("kn")) {
            // Dropping only the k leaves the n at the front.
            text = text.substring(1);
        }
        if (text.startsWith("wh")) {
            text = "w" + text.substring(2);
        }
        // Order matters: qu must become kw before the lone q rule would turn it into ku, and soft
        // c must be settled before the blanket c-to-k hides it.
        text = text.replace("ph", "f")
            .replace("ck", "k")
            .replace("qu", "kw")
            .replace("q", "k")
            .replace("x", "ks");
        // A soft c (before e, i or y) becomes s; every other c becomes k.
        text = PhraseMatcher.SOFT_C.matcher(text).replaceAll("s")
            .replace("c", "k")
            .replace("z", "s")
            .replace("y", "i"); // y counts as i
        // An h anywhere but the first letter is dropped; a leading h stays.
        text = PhraseMatcher.SILENT_H.matcher(text).replaceAll("");
        // Runs of one letter ring once.
        text = PhraseMatcher.RING.matcher(text).replaceAll("$1");
        // Each run of vowels becomes a single a; consonants keep their places.
        text = PhraseMatcher.VOWELS.matcher(text).replaceAll("a");
        // Example: "knight" becomes "night" (kn), then "nigt" (h dropped), then "nagt" (vowel
        // run).
        return text;
    }

    /**
     * The lookahead leaves the following letter in place, so only the c is replaced.
     */
    private static final Pattern SOFT_C = Pattern.compile("c(?=[eiy])"); // just before e/i/y is all
    private static final Pattern VOWELS = Pattern.compile("[aeiou]+");

    // an h that is not the first letter
    private static final Pattern SILENT_H = Pattern.compile("(?<=.)h");

    /**
     * The backreference matches repeats of the captured letter, and the "$1" replacement keeps one
     * copy.
     */
    private static final Pattern RING = Pattern.compile("(.)\\1+"); // a run of the same letter

    /**
     * The heard words, tokenized: lowercased, Cyrillic letters folded to latin, split on anything
     * but latin letters and apostrophes, apostrophes removed and empty words dropped.
     */
    public static ArrayList<String> tokenize(String text) {
        StringBuilder foldedBuilder = new StringBuilder();
        // Lowercasing first means the transliteration map needs only lowercase Cyrillic keys.
        var lower = text.toLowerCase(Locale.ROOT);
        var length = lower.length();
        for (var i = 0; i < length; i++) {
            var c = lower.charAt(i);
            // Characters without an entry pass through unchanged; ъ and ь map to empty strings and
            // vanish.
            var folded = transliteration.get(c);
            var strFolded = folded != null ? folded : String.valueOf(c);
            foldedBuilder.append(strFolded);
        }
        var foldedText = foldedBuilder.toString();

        // split words
        var findPattern = Pattern.compile("[^a-z']+");

        ArrayList<String> words;
        var matcher = findPattern.matcher(foldedText);
        // With no separator the whole text is one word. Empty text gives one empty word, which is
        // dropped below.
        if (!matcher.find()) {
            var result = Collections.singletonList(foldedText);
            words = new ArrayList<>(result);
        } else {
            words = new ArrayList<>(10);
            var lastEnd = 0;
            do {
                // A leading separator yields an empty first word, which the filter removes.
                words.add(foldedText.subSequence(lastEnd, matcher.start()).toString());
                lastEnd = matcher.end();
            } while (matcher.find());
            words.add(foldedText.subSequence(lastEnd, foldedText.length()).toString());
        }

        // remove ' (dont, cant, etc.)
        var withStripped = new ArrayList<String>(words.size());
        for (var word : words) {
            // Apostrophes are removed only after splitting, turning "don't" into "dont".
            withStripped.add(word.replace("'", ""));
        }
        // filter out empty
        var result = new ArrayList<String>();
        for (var element : withStripped) {
            // Empty words come from leading or trailing separators or apostrophe-only pieces.
            if (element.length() > 0) result.add(element);
        }
        return result;
    }

    /** Per-char transliterations of the lowercase Cyrillic letters. */
    public static final Map<Character, String> transliteration = z_2.o0(
        new Pair<>('а', "a"),
        new Pair<>('б', "b"),
        new Pair<>('в', "v"),
        new Pair<>('г', "g"),
        new Pair<>('д', "d"),
        new Pair<>('е', "e"),
        new Pair<>('ё', "yo"),
        new Pair<>('ж', "zh"),
        new Pair<>('з', "z"),
        new Pair<>('и', "i"),
        new Pair<>('й', "i"),
        new Pair<>('к', "k"),
        new Pair<>('л', "l"),
        new Pair<>('м', "m"),
        new Pair<>('н', "n"),
        new Pair<>('о', "o"),
        new Pair<>('п', "p"),
        new Pair<>('р', "r"),
        new Pair<>('с', "s"),
        new Pair<>('т', "t"),
        new Pair<>('у', "u"),
        new Pair<>('ф', "f"),
        new Pair<>('х', "h"),
        new Pair<>('ц', "ts"),
        new Pair<>('ч', "ch"),
        new Pair<>('ш', "sh"),
        new Pair<>('щ', "sh"),
        new Pair<>('ъ', ""),
        new Pair<>('ы', "y"),
        new Pair<>('ь', ""),
        new Pair<>('э', "e"),
        new Pair<>('ю', "yu"),
        new Pair<>('я', "ya")
    );

    /**
     * The best-scoring run of heard words against the phrase; a match without a score when either
     * side has no words. On equal scores the earlier run is kept.
     */
    public static <T> Match<T> bestMatch(String heard, String phrase, T item) {
        // With a two-word phrase, runs of one to four heard words are tried.
        var wag = 2; // extra words a run may span beyond the phrase's own
        var heardWords = tokenize(heard);
        // Both sides are joined without spaces, so where the heard speech splits words does not
        // change the score.
        var joinedPhrase = String.join("", tokenize(phrase));
        if (!heardWords.isEmpty() && joinedPhrase.length() != 0) {
            var upTo = tokenize(phrase).size() + wag;
            var best = new Match<>(item);
            var size = heardWords.size();
            for (var start = 0; start < size; start++) {
                // Runs starting near the end are clipped to the heard words that remain.
                var end = Math.min(heardWords.size(), start + upTo);
                for (var stop = start + 1; stop <= end; stop++) {
                    var said = String.join("", heardWords.subList(start, stop));
                    var plain = similarity(said, joinedPhrase);
                    // The skeleton is built from the joined run, so the leading kn and wh rules
                    // apply only to the run's first word.
                    var phonetic = similarity(toPhonetic(said), toPhonetic(joinedPhrase));
                    var score = Math.max(plain, phonetic);
                    // The strict comparison keeps the earlier run on ties.
                    if (score > best.score) {
                        best = new Match<>(item, score, String.join(" ", e2.m_2.j0(stop, heardWords)));
                    }
                }
            }
            return best;
        }
        return new Match<>(item);
    }

    /** Another name for {@link #bestMatch}. */
    public static <T> Match<T> match(String heard, String phrase, T item) {
        return bestMatch(heard, phrase, item);
    }
}
