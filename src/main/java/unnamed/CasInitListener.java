/*
 * Listens for the end of ad SDK initialization and is shared through one INSTANCE; when the
 * returned configuration has no error it sets the static AdsManager.interstitialLoaded flag to
 * true, and on an error it changes nothing.
 */
package unnamed;

import com.cleversolutions.ads.InitialConfiguration;
import com.cleversolutions.ads.InitializationListener;
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager;

public final class CasInitListener implements InitializationListener {

        public final static CasInitListener INSTANCE = new CasInitListener();

        @Override
        public final void onCASInitialized(InitialConfiguration config) {
            if (config.getError() == null) {
                AdsManager.interstitialLoaded = true;
                config.getManager();
            }
        }
}
