/*
 * Reads versionName from the PackageManager entry for the app's own package.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's own package facts. */
public class AppUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always resolve, but the lookup's checked exception
            // still has to be handled, so this returns an empty string.
            return "";
        }
    }
}
