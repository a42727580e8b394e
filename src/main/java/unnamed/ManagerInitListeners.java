/*
 * INSTANCE is one shared, stateless listener. This code only ever sets the flag to true: a
 * configuration that carries an error leaves AdsManager.interstitialLoaded as it was.
 */
package unnamed;

import com.cleversolutions.ads.InitialConfiguration;
import com.cleversolutions.ads.InitializationListener;
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager;

/**
 * Listener of a rebuilt manager: like CasInitListener, only an initialization without error sets
 * AdsManager.interstitialLoaded.
 */
public final class ManagerInitListeners implements InitializationListener {

    public final static ManagerInitListeners INSTANCE = new ManagerInitListeners();

    @Override
    public final void onCASInitialized(InitialConfiguration config) {
        if (config.getError() == null) {
            AdsManager.interstitialLoaded = true;
        }
    }
}
