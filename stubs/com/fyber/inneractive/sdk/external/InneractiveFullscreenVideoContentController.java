// Stand-in for DT Exchange's InneractiveFullscreenVideoContentController (the placeholder plays no video).
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
    public InneractiveFullscreenVideoContentController() {
    }
}
