// Stand-in for Chartboost's Mediation (com.chartboost:chartboost-sdk), which names the mediation that loads the ads.
package com.chartboost.sdk;

public class Mediation {
}
