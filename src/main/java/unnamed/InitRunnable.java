/*
 * Runnable that holds four untyped values and a type code and on run casts them to the parameters
 * of one of two static calls: type 0 calls c_2.a with an Ad, a c_2, the app id and a String, and
 * any other type calls InMobiSdk.a with a Context, an SdkInitializationListener, the app id and a
 * JSONObject.
 */
package unnamed;

import android.content.Context;

import com.chartboost.sdk.ads.Ad;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import org.json.JSONObject;

public final class InitRunnable implements Runnable {
    public final Object adObject;
    public final String appId;
    public final Object listener;
    public final Object payload;
    public final int type;

    public InitRunnable(final Object adObject, final Object listener, final String appId, final Object payload, final int type) {
        this.type = type;
        this.adObject = adObject;
        this.listener = listener;
        this.appId = appId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Stored objects that do not match the branch chosen by type cause a ClassCastException
        // here.
        switch (this.type) {
            default:
                InMobiSdk.a((Context) this.adObject, (SdkInitializationListener) this.listener, this.appId, (JSONObject) this.payload);
                return;
            case 0:
                com.chartboost.sdk.impl.c_2.a((Ad) this.adObject, (com.chartboost.sdk.impl.c_2) this.listener, this.appId, (String) this.payload);
                return;
        }
    }
}
