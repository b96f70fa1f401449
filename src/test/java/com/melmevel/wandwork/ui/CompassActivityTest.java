/*
 * Robolectric tests of the compass screen driven through Phone: the heading set before the screen
 * opens, the text it shows, and the smoothed heading its headingSmoother reports, including the
 * short turn across south.
 */
package com.melmevel.wandwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melmevel.wandwork.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private final Phone phone = new Phone();

    @Test
    public void theStarPointsNorthAndATapPutsItAway() throws Exception {
        // Sets a heading before the screen opens; the second test opens without one and gets the
        // no-compass text.
        phone.heading(0);
        CompassActivity compass = (CompassActivity) phone.open("CompassActivity");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("Polaris"));
        assertTrue(screen, screen.contains("The star points north, my friend.\nTap anywhere to put the compass away."));
        phone.heading(90);
        // The smoothed heading must be within 0.5 of the new reading.
        assertEquals(90, compass.headingSmoother.f(), 0.5);
        phone.tap("Polaris");
        assertTrue(compass.isFinishing());
    }

    @Test
    public void withoutTheSensorTheStarCantFindNorth() throws Exception {
        phone.open("CompassActivity");
        assertTrue(phone.screen().contains("This phone has no compass inside it, my friend, so the star can't find north."));
    }

    @Test
    public void crossingSouthTheStarTurnsTheShortWay() throws Exception {
        phone.heading(0);
        CompassActivity compass = (CompassActivity) phone.open("CompassActivity");
        phone.heading(170);
        // From 170 to -170 the short way is 20 degrees on, so the smoothed value reaches 190
        // rather than swinging 340 degrees back.
        phone.heading(-170);
        assertEquals(190, compass.headingSmoother.f(), 0.5);
        // Going back the same 20 degrees returns it to 170.
        phone.heading(170);
        assertEquals(170, compass.headingSmoother.f(), 0.5);
    }
}
