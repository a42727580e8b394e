// Stand-in for AppLovin's AppLovinFullscreenActivity: the activity of its full screen ads (named only, as the network's class).
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
