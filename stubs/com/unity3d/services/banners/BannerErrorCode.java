// Stand-in for Unity Ads' BannerErrorCode.
package com.unity3d.services.banners;

public enum BannerErrorCode {
    NO_FILL, NATIVE_ERROR
}
