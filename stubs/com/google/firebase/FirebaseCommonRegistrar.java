// Stand-in for Firebase's FirebaseCommonRegistrar (com.google.firebase:firebase-common is not served): the version facts it reports of the app.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    /** The app's target SDK version as text. */
    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
