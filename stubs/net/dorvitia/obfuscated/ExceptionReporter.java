package net.dorvitia.obfuscated;

import android.util.Log;

/** Stand-in for the Mezzo AdMan SDK's error reporter: the exception goes to logcat after the given prefix. */
public final class ExceptionReporter {
    public static void report(Exception exception, StringBuilder prefix) {
        Log.e("AdMan", prefix.toString(), exception);
    }
}
