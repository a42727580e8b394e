// Stand-in for AppLovin's AppLovinGender.
package com.applovin.sdk;

public enum AppLovinGender {
    FEMALE, MALE
}
