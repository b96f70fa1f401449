package app.effects;

import static org.junit.Assert.assertEquals;

import app.spell.Spell;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SparkTrailAnimationTest {
    @Test
    public void everySpellCastsATrailOfItsOwnShape() {
        OrbSpot spot = new OrbSpot(200f, 900f, 20f, 1f);
        Set<Float> lengths = new HashSet<>();
        for (Spell spell : Spell.values()) {
            lengths.add(new SparkTrailAnimation(spot, spell, 0xFFFFD700, 1600f).trailLength);
        }
        lengths.remove(0f);
        assertEquals(Spell.values().length, lengths.size());
    }
}
