// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): an event of an ad unit.
package com.ironsource.mediationsdk.adunit.events;

public class b_2 {
}
