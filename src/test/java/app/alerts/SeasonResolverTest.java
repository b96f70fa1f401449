/*
 * Checks that Season.resolver picks Birthday only when the given (month, day) pair is today's
 * date, and never for a null birthday.
 */
package app.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.values.ValuePair;
import java.util.Calendar;
import org.junit.Test;

public class SeasonResolverTest {
    @Test
    public void birthdayTodayWinsAndOtherDaysDoNot() {
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives the 1–12 month the resolver is given.
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        assertEquals(Season.Birthday, SeasonResolver.resolve(Season.resolver, new ValuePair<>(month, day)));
        // month % 12 + 1 is the next month, wrapping 12 to 1, so it always differs from today's
        // month.
        assertNotEquals(Season.Birthday, SeasonResolver.resolve(Season.resolver, new ValuePair<>(month % 12 + 1, day)));
        // day % 28 + 1 never equals day: 15 gives 16, 28 gives 1 and 31 gives 4.
        assertNotEquals(Season.Birthday, SeasonResolver.resolve(Season.resolver, new ValuePair<>(month, day % 28 + 1)));
        assertNotEquals(Season.Birthday, SeasonResolver.resolve(Season.resolver, null));
    }
}
