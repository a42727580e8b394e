// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): the data of a loaded native ad.
package com.ironsource.sdk.nativeAd;

public class c_2 {
}
