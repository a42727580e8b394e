// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): the manager of extra report parameters.
package com.yandex.mobile.ads.impl;

public class m30 {
}
