package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

/** Stand-in for Google Play services' app set id client. */
public interface AppSetIdClient {
    Task<AppSetIdInfo> getAppSetIdInfo();
}
