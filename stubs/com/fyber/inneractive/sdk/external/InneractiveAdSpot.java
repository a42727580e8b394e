// Stand-in for DT Exchange's InneractiveAdSpot: a spot whose every request is filled.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A request (by spot id or with ad markup) succeeds on the main thread and selects the first unit
 * controller, which then shows the ad; a request without spot id or markup fails as invalid
 * input. A destroyed spot reports nothing.
 */
public final class InneractiveAdSpot {
    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }

    private final ArrayList<InneractiveUnitController> controllers = new ArrayList<>();
    private RequestListener requestListener;
    private InneractiveUnitController selectedUnitController;
    private boolean destroyed;

    InneractiveAdSpot() {
    }

    public void addUnitController(InneractiveUnitController controller) {
        controller.adSpot = this;
        controllers.add(controller);
    }

    public RequestListener getRequestListener() {
        return requestListener;
    }

    public void setRequestListener(RequestListener listener) {
        requestListener = listener;
    }

    public void requestAd(InneractiveAdRequest request) {
        respond(request.getSpotId());
    }

    public void loadAd(String adMarkup) {
        respond(adMarkup);
    }

    private void respond(String source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Nothing here checks that the SDK was initialized, unlike DT Exchange, which fails
            // such a request with SDK_NOT_INITIALIZED.
            if (destroyed || requestListener == null) return;
            if (source == null || source.isEmpty() || controllers.isEmpty()) {
                requestListener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.INVALID_INPUT);
                return;
            }
            selectedUnitController = controllers.get(0);
            requestListener.onInneractiveSuccessfulAdRequest(this);
        });
    }

    public boolean isReady() {
        return !destroyed && selectedUnitController != null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    public void destroy() {
        destroyed = true;
        selectedUnitController = null;
    }
}
