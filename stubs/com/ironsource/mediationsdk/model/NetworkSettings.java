// Stand-in for ironSource's NetworkSettings (com.ironsource.sdk:mediationsdk): the settings of one ad network.
package com.ironsource.mediationsdk.model;

public class NetworkSettings {
}
