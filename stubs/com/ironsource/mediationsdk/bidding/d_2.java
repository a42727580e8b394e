// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): a bid round.
package com.ironsource.mediationsdk.bidding;

import java.util.List;

public class d_2 {
    /** Told how a bid round ended. */
    public interface b_2 {
        /** The bidders that answered, when the answers came, and the bidders that did not answer. */
        void a(List<e_2> answers, long responseTime, List<String> notAnswered);

        /** The round failed for the reason. */
        void onFailure(String reason);
    }
}
