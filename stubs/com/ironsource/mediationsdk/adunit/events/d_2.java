// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): the event ids of the ad units.
package com.ironsource.mediationsdk.adunit.events;

public class d_2 {
    /** The ids one ad unit event is sent under. */
    public static class a_2 {
        public final int first;
        public final int second;

        public a_2(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
}
