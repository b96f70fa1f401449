/*
 * Pins down PhraseMatcher's phonetic respelling of words and its search for the run of heard words
 * that best matches a spell name. The result is a Match carrying a score and the words left unused
 * after that run.
 */
package app.spell

import org.junit.Assert.assertEquals
import org.junit.Test

class PhraseMatcherTest {
    @Test
    fun phoneticSkeletonsRespellSoundsAlike() {
        assertEquals("nagt", PhraseMatcher.toPhonetic("knight"))
        assertEquals("kwak", PhraseMatcher.toPhonetic("quick"))
        assertEquals("sakla", PhraseMatcher.toPhonetic("cycle"))
        assertEquals("fanaks", PhraseMatcher.toPhonetic("Phoenix"))
        assertEquals("waspar", PhraseMatcher.toPhonetic("whisper"))
    }

    @Test
    fun theBestRunOfUpToTwoExtraWordsWinsAndLeavesTheRest() {
        // Split syllables join back: three words spell Umbra fully. Five single letters reach only
        // 0.6, because a run holds at most two words beyond its first, and the unused r a is
        // returned.
        assertEquals(Match(1, 1.0, ""), PhraseMatcher.bestMatch("um b ra", "Umbra", 1))
        assertEquals(Match(1, 0.6, "r a"), PhraseMatcher.bestMatch("u m b r a", "Umbra", 1))
        // The first word already matches fully, so the repeat is left over along with the rest.
        assertEquals(Match(1, 1.0, "lucerna now"), PhraseMatcher.bestMatch("lucerna lucerna now", "Lucerna", 1))
        // Sound-alikes score through their skeletons: "lucerno" and "lucerna" both give "lasarna".
        assertEquals(1.0, PhraseMatcher.bestMatch("lucerno", "Lucerna", 1).score, 0.0)
        assertEquals(Match(1), PhraseMatcher.bestMatch("...", "Umbra", 1))
    }
}
