/*
 * Two static helpers: isSeekable returns false whatever it is given, and swapListeners calls a on
 * the new object and then b on the old one.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ListenerUtil {

    public static boolean isSeekable(com.applovin.exoplayer2.d.f_2 session) {
        return false;
    }

    // Acquires the new session before releasing the previous one.
    public static void swapListeners(@Nullable com.applovin.exoplayer2.d.f_2 previous, @Nullable com.applovin.exoplayer2.d.f_2 next) {
        // Passing the same object twice, or null twice, makes no calls, so one object never
        // receives both a and b; a null on one side skips only that side's call.
        if(previous == next){
            return;
        }

        if(next != null) {
            next.a(null);
        }

        if(previous != null){
            previous.b(null);
        }
    }
}
