/*
 * Builds the list of apps the user can start from a launcher. It asks PackageManager for every
 * activity matching the MAIN action with the LAUNCHER category and wraps each one as an App of
 * label and package name. It then drops this app's own package and keeps one entry per package.
 * The result, with an AppLabelComparator, is passed to e2.m_2.w0, whose return value is returned.
 */
package app.alerts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.spell.App;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class LaunchableAppLister {
    public final Context context;

    public final List listLaunchableApps() {
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        Intrinsics.checkNotNullExpressionValue(addCategory, "addCategory(...)");
        Iterable queryIntentActivities = packageManager.queryIntentActivities(addCategory, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        Iterable<ResolveInfo> resolved = queryIntentActivities;
        // collectionSizeOrDefault uses the input's size when it is a Collection and 10 otherwise,
        // so the list rarely needs to grow.
        ArrayList apps = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(resolved, 10));
        for (ResolveInfo resolveInfo : resolved) {
            String loadLabel = resolveInfo.loadLabel(packageManager).toString();
            String str = resolveInfo.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(str, "packageName");
            apps.add(new App(loadLabel, str));
        }
        ArrayList otherApps = new ArrayList();
        for (Object element : apps) {
            App it = (App) element;
            if (!it.appId.equals(context.getPackageName())) {
                otherApps.add(element);
            }
        }
        ArrayList uniqueApps = new ArrayList();
        HashSet seen = new HashSet();
        for (Object element : otherApps) {
            App it2 = (App) element;
            // HashSet.add returns false for a package already seen, so a package with two launcher
            // activities yields one App, carrying the label of its first listed activity.
            if (seen.add(it2.appId)) {
                uniqueApps.add(element);
            }
        }
        return e2.m_2.w0(uniqueApps, new AppLabelComparator());
    }

    public LaunchableAppLister(Context context) {
        // Keeps the application context rather than the caller's, so holding a lister does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
    }
}
