/*
 * Orders App objects by label, ignoring case. Both labels are lower-cased with Locale.ROOT, so the
 * order does not change with the device language, and the two results are compared as strings.
 */
package app.alerts;

import app.spell.App;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

public final class AppLabelComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object object, Object object2) {
        String a = ((App) object).label;
        Locale locale = Locale.ROOT;
        String lowerCase = a.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String b = ((App) object2).label;
        String lowerCase2 = b.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Labels that differ only in case tie, so "Maps" and "maps" return 0.
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
