// Stand-in for Chartboost's DismissEvent.
package com.chartboost.sdk.events;

public final class DismissEvent {
}
