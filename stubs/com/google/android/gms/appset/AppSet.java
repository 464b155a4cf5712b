package com.google.android.gms.appset;

import android.content.Context;

import com.google.android.gms.tasks.Task;

/** Stand-in for Google Play services' app set id: without Google Play services the lookup never completes. */
public class AppSet {
    public static AppSetIdClient getClient(Context context) {
        return () -> new Task<>();
    }
}
