// Stand-in for a Google Analytics for Firebase internal (play-services-measurement): the measurement service and its log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * zzaz() is the service's log; its zzj() level writes errors and its zzd() level debug lines.
 */
public class zzgi {
    private final Logger logger = new Logger();

    public Logger zzaz() {
        return logger;
    }

    /** The measurement log. */
    public static class Logger {
        private final Level error = new Level(Log.ERROR);
        private final Level debug = new Level(Log.DEBUG);

        public Level zzj() {
            return error;
        }

        public Level zzd() {
            return debug;
        }
    }

    /** One level of the measurement log. */
    public static class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
