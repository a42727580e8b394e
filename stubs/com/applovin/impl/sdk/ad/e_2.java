// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a loaded ad.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
