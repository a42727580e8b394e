/*
 * Packs one of fourteen deferred calls into a Runnable: the constructor stores a kind code with a
 * target and an argument, and run picks the call by kind, casting both objects to the types that
 * call expects. Nothing checks that target and argument match the kind, so a mismatch shows up as
 * a ClassCastException only when run executes. Kinds 0 to 12 each select a fixed call, and any
 * other value, negative or above 12, takes the default call.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.util.Log;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.network.TpatSender;
import com.yandex.div.core.expression.variables.GlobalVariableController;
import com.yandex.div.data.Variable;
import com.yandex.mobile.ads.impl.ki;

import java.util.Objects;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch in run; it is final, so one instance always makes the same call.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                break;
            case 1:
                com.applovin.impl.adview.activity.b.a_2.g((com.applovin.impl.adview.n_2) target, (Runnable) argument);
                break;
            case 2:
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) target, (String) argument);
                break;
            case 3:
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) target,
                        (com.applovin.impl.adview.activity.b.a_2) argument);
                break;
            case 4:
                ExoPlayerImplInternal exoPlayerImplInternal = (ExoPlayerImplInternal) target;
                PlayerMessage playerMessage = (PlayerMessage) argument;
                // A null target fails here with NullPointerException, which the catch below does
                // not intercept since it only handles ExoPlaybackException.
                Objects.requireNonNull(exoPlayerImplInternal);
                try {
                    exoPlayerImplInternal.b(playerMessage);
                    break;
                } catch (ExoPlaybackException e) {
                    // run cannot throw a checked exception, so the playback error is logged and
                    // rethrown unchecked; the break inside the try is reached only on success.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 5:
                ((RemovalListener) target).onRemoval((RemovalNotification) argument);
                break;
            case 6:
                com.inmobi.media.i7.a((com.inmobi.media.i7) target, (com.inmobi.media.yc) argument);
                break;
            case 7:
                com.inmobi.media.l8.F((com.inmobi.media.l8) target, (AdMetaInfo) argument);
                break;
            case 8:
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
                break;
            case 9:
                TpatSender.a((TpatSender) target, (String) argument);
                break;
            case 10:
                GlobalVariableController.a((GlobalVariableController) target, (Variable[]) argument);
                break;
            case 11:
                ki.b((ki) target, (com.yandex.mobile.ads.impl.k5) argument);
                break;
            case 12:
                com.yandex.mobile.ads.impl.qo0.a((com.yandex.mobile.ads.impl.qo0) target, (View) argument);
                break;
            // Takes every kind not listed above, so an unexpected code runs this call instead of
            // doing nothing.
            default:
                com.yandex.mobile.ads.impl.su0.a((com.yandex.mobile.ads.impl.su0) target,
                        (com.yandex.mobile.ads.impl.su0.b_2) argument);
                break;
        }
    }

    /**
     * Parameter order differs from field order: target, argument, then kind.
     */
    public DispatchRunnable4(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
