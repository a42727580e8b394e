/*
 * Controls banner and interstitial ads through the CAS ads SDK for the whole app, using static
 * state only. initializeAds() runs first: it reads purchase and first-entry flags from Settings,
 * applies privacy settings and builds the shared MediationManager. Most show methods then check
 * the purchase flag. Some also check interstitialBlocked, and the quiz and reading-mode methods
 * each check their own countdown. If no ad is loaded, a method rebuilds the manager instead of
 * showing one. Ad close callbacks reset countdowns and flip interstitialBlocked, so the order in
 * which screens call these methods decides which ads appear.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.MediationManager;
import com.cleversolutions.ads.android.CAS;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;

import unnamed.CasInitListener;
import unnamed.ManagerInitListeners;

public class AdsManager {

    /**
     * Set after the splash ad closes. While it is true, the quiz and reading-mode methods return
     * at once. Closing an ad from showInterstitialAd() clears it.
     */
    public static boolean interstitialBlocked = false;
    public static MediationManager mediationManager;
    /**
     * Every show method needs this to be true, together with a non-null manager, before it shows
     * an ad; this class only reads it.
     */
    public static boolean interstitialLoaded;
    /**
     * Once true, every show method except the exit one returns without showing. Nothing here sets
     * it back to false.
     */
    public static boolean fullVersionPurchased = false;
    /**
     * Number of reading-mode calls to skip before one may show an ad. An int field starts at 0, so
     * when the session is not a first entry, the first call can show.
     */
    public static int readingModeAdCountdown;
    public static int quizAdCountdown;

    @SuppressLint("MissingPermission")
    public static void initializeAds(Activity activity) {

        Settings settings = new Settings(activity);
        if(settings.isFullVersionPurchased()) {
            fullVersionPurchased = true;
        }

        // Consent and CCPA status
        CAS.getSettings().setUserConsent(1);
        CAS.getSettings().setCcpaStatus(2);

        // Audience tagging
        CAS.getSettings().setTaggedAudience(2);

        // Analytics collection
        CAS.getSettings().setAnalyticsCollectionEnabled(true);

        // Requests both banner and interstitial ad types; CasInitListener is notified when setup
        // completes.
        mediationManager = CAS.buildManager().withCasId("YOUR_CAS_ID")
                .withCompletionListener(CasInitListener.INSTANCE)
                .withAdTypes(AdType.Banner, AdType.Interstitial)
                .withTestAdMode(false).initialize(activity);


        // On a first entry each countdown starts at 3. The first three quiz or reading-mode calls
        // are skipped, and the fourth may show an ad.
        if (settings.isFirstEntry()) {
            readingModeAdCountdown = 3;
            quizAdCountdown = 3;
        }
    }

    /**
     * Besides raising the flag, this disables both ad types on the current manager when CAS
     * reports that one exists.
     */
    public static void setFullVersionPurchased(){
        fullVersionPurchased = true;
        if(CAS.getManager() != null) {
            mediationManager.setEnabled(AdType.Banner, false);
        }
        if(CAS.getManager() != null) {
            mediationManager.setEnabled(AdType.Interstitial, false);
        }
    }

    public static void showInterstitialAdBeforeExit(ExitActivityListener exitListener, final Activity activity) {
        // exitListener fires when the ad closes or fails to show. With no loaded ad, the manager
        // is rebuilt and the listener is told at once, as there is no ad to wait for.
        if (mediationManager != null && interstitialLoaded) {
            mediationManager.showInterstitial(activity, new AdCallback() {
                @Override
                public void onShowFailed(@NonNull String errorMessage) {
                    exitListener.onAdClosed();
                }
                @Override
                public void onClosed() {
                    exitListener.onAdClosed();
                }
                @Override
                public void onShown(@NonNull AdStatusHandler info) {                }
                @Override
                public void onClicked() {}
                @Override
                public void onComplete() {}
            });
        } else {
            createMediationManager(activity);
            exitListener.onAdClosed();
        }
    }

    /**
     * Plain interstitial with no countdown. Closing it clears interstitialBlocked, which lets quiz
     * and reading-mode ads show again.
     */
    public static void showInterstitialAd(final Activity activity) {
        if (fullVersionPurchased) {
            return;
        }
        if (mediationManager != null && interstitialLoaded) {
            mediationManager.showInterstitial(activity, new AdCallback() {
                @Override
                public void onShown(@NonNull AdStatusHandler ad) {
                }

                @Override
                public void onShowFailed(@NonNull String message) {
                }

                @Override
                public void onClosed() {
                    interstitialBlocked = false;
                }

                @Override
                public void onClicked() {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // No loaded ad: the manager is rebuilt and nothing is shown. The caller gets no signal
            // and must call again later.
            createMediationManager(activity);
        }
    }

    public static void showInterstitialBeforeQuiz(final Activity activity) {
        if (fullVersionPurchased) {
            return;
        }
        if(interstitialBlocked){
            return;
        }
        // Example: the countdown is 1 after an earlier close. This call drops it to 0 and returns,
        // so the next call may show an ad.
        if(quizAdCountdown > 0 ){
            quizAdCountdown--;
            return;
        }

        if (mediationManager != null && interstitialLoaded) {
            mediationManager.showInterstitial(activity, new AdCallback() {
                @Override
                public void onShown(@NonNull AdStatusHandler ad) {
                }

                @Override
                public void onShowFailed(@NonNull String message) {
                }

                @Override
                public void onClosed() {
                    // After a quiz ad is shown, one call is skipped, so ads come at most on every
                    // second quiz start.
                    quizAdCountdown = 1;
                    interstitialBlocked = false;
                }

                @Override
                public void onClicked() {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // The countdown stays at 0, so the next call tries to show again.
            createMediationManager(activity);
        }
    }
    /**
     * Closing this ad sets interstitialBlocked, which silences quiz and reading-mode ads until
     * showInterstitialAd() closes an ad.
     */
    public static void showInterstitialAfterSplash(Activity activity) {
        if (fullVersionPurchased) {
            return;
        }
        if (mediationManager != null && interstitialLoaded) {
            mediationManager.showInterstitial(activity, new AdCallback() {
                @Override
                public void onShown(@NonNull AdStatusHandler ad) {
                }

                @Override
                public void onShowFailed(@NonNull String message) {
                }

                @Override
                public void onClosed() {
                    interstitialBlocked = true;
                }

                @Override
                public void onClicked() {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            createMediationManager(activity);
        }
    }

    public static void showInterstitialAdForReadingMode(final Activity activity) {
        if (fullVersionPurchased) {
            return;
        }
        if(interstitialBlocked){
            return;
        }
        if(readingModeAdCountdown > 0 ){
            readingModeAdCountdown--;
            return;
        }
        if (mediationManager != null && interstitialLoaded) {
            mediationManager.showInterstitial(activity, new AdCallback() {
                @Override
                public void onShown(@NonNull AdStatusHandler ad) {
                }

                @Override
                public void onShowFailed(@NonNull String message) {
                }

                @Override
                public void onClosed() {
                    // After a shown ad, the next five calls are skipped, so the sixth call is the
                    // first that may show again.
                    readingModeAdCountdown = 5;
                    interstitialBlocked = false;
                }

                @Override
                public void onClicked() {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            createMediationManager(activity);
        }
    }

    /**
     * Replaces the shared manager with a new one for both ad types. ManagerInitListeners receives
     * the setup result.
     */
    public static void createMediationManager(Activity activity) {
        mediationManager = CAS.buildManager()
                .withManagerId("YOUR_CAS_ID")
                .withCompletionListener(ManagerInitListeners.INSTANCE)
                .withAdTypes(AdType.Banner, AdType.Interstitial)
                .withTestAdMode(false)
                .initialize(activity);
    }

}
