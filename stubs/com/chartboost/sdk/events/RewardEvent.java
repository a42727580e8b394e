// Stand-in for Chartboost's RewardEvent.
package com.chartboost.sdk.events;

public final class RewardEvent {
}
