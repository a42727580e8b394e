// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): an ad type.
package com.chartboost.sdk.impl;

public class u {
}
