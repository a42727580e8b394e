// Stand-in for ironSource's AdInfo (com.ironsource.sdk:mediationsdk): what is known of a shown or loaded ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
