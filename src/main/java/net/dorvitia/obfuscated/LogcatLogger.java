package net.dorvitia.obfuscated;

import android.util.Log;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogcatLogger implements Logging.Logger {
   private final int minLevel;

   public LogcatLogger(int minLevel) {
      this.minLevel = minLevel;
   }

   // Uses Log.INFO as the minimum level when the first bit of the mask is set.
   public LogcatLogger(int minLevel, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? Log.INFO : minLevel);
   }

   @Override
   public void log(int priority, String tag, String msg) {
      // Messages below minLevel are dropped. With Log.INFO, DEBUG is dropped while WARN is
      // printed.
      if (priority >= this.minLevel) {
         Log.println(priority, tag, msg);
      }

   }
}
