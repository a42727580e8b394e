// Stand-in for DT Exchange's InneractiveUnitController: shows the ad of the spot it was added to.
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveUnitController {
    InneractiveAdSpot adSpot;

    /**
     * Why a shown ad failed.
     */
    public static class AdDisplayError extends Throwable {
        public AdDisplayError(String message) {
            super(message);
        }
    }
}
