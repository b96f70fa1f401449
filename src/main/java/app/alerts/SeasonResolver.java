package app.alerts;

import java.util.Calendar;

public final class SeasonResolver {
    // The birthday pair holds the month (1-12) and the day of the month.
    public static Season resolve(final SeasonResolver resolver, final d2.f_2 birthday) {
        final Calendar instance = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1.
        final int month = instance.get(Calendar.MONTH) + 1;
        final int day = instance.get(Calendar.DAY_OF_MONTH);
        // Checked first, so a birthday wins over Halloween and Christmas.
        if (birthday != null && ((Number)birthday.first).intValue() == month && ((Number)birthday.second).intValue() == day) {
            return Season.Birthday;
        }
        // Covers October 24 to 31.
        if (month == 10 && day >= 24) {
            return Season.Halloween;
        }
        // Covers December 1 to 26.
        if (month == 12 && day <= 26) {
            return Season.Christmas;
        }
        return Season.None;
    }
}
