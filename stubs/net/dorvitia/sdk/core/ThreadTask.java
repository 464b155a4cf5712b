package net.dorvitia.sdk.core;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the DorviTia SDK's background task: doInBackground runs on its own thread, the rest on the main thread. */
public abstract class ThreadTask {
    public abstract void onPreExecute();

    public abstract Object doInBackground(Object param);

    public abstract void onPostExecute(Object result);

    public void execute(Object param) {
        onPreExecute();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result = doInBackground(param);
            main.post(() -> onPostExecute(result));
        }).start();
    }
}
