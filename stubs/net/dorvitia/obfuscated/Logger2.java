package net.dorvitia.obfuscated;

import android.util.Log;

/** Stand-in for the Mezzo AdMan SDK's internal logger: a debug line goes to logcat. */
public final class Logger2 {
    public static void d(String message) {
        Log.d("AdMan", message);
    }
}
