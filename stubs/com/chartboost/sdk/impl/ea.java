// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): the clock of the SDK.
package com.chartboost.sdk.impl;

public class ea {
}
