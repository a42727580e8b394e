// Stand-in for Unity's BiddingSignals (com.unity3d.ads:unity-ads): the signals collected for a bid.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
