/*
 * Handles the result of a bidding round for an ad unit manager. Each returned bid is looked up in
 * the manager's network settings, paired with an adapter and turned into a data map. Bids with a
 * non-null a() are added to the shared result map and id log. Names in the second list each get
 * their own per-bidder call with the receive time. The success path and the failure path both end
 * in the same call to the manager's s with the accumulated map, load list and log, so loading
 * starts either way.
 */
package unnamed;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BidLoadCallback implements com.ironsource.mediationsdk.bidding.d_2.b_2 {

    public final com.ironsource.mediationsdk.adunit.manager.d_2 adUnitManager;
    /**
     * The map, builder and list come from the caller and are written in place, so the caller sees
     * every addition made here.
     */
    public final Map resultMap;
    public final StringBuilder idLog;
    public final List loadList;

    public BidLoadCallback(com.ironsource.mediationsdk.adunit.manager.d_2 adUnitManager, Map resultMap, StringBuilder idLog, List loadList) {
        this.adUnitManager = adUnitManager;
        this.resultMap = resultMap;
        this.idLog = idLog;
        this.loadList = loadList;
    }

    // Reports each bidder's outcome, collects the successful bids and then starts loading.
    @Override
    public void a(@NotNull List<com.ironsource.mediationsdk.bidding.e_2> list, long bidResponseReceivedTime, @NotNull List<String> list2) {
        adUnitManager.s.h.a(bidResponseReceivedTime);
        for (com.ironsource.mediationsdk.bidding.e_2 bidder : list) {
            NetworkSettings settings = adUnitManager.o.a(bidder.c());
            AdapterBaseInterface anAdapter = com.ironsource.mediationsdk.d_2.b().b(settings, adUnitManager.o.b(), adUnitManager.h());
            Map bidDataVar = adUnitManager.q(settings, anAdapter);
            // A non-null a() counts as a successful bid; its value is stored under the key c(),
            // replacing any earlier entry with the same key.
            if (bidder.a() != null) {
                resultMap.put(bidder.c(), bidder.a());
                // Each winner adds d(), then c(), then a comma, so d()="2" and c()="X" add "2X,";
                // a trailing comma stays at the end of the log.
                idLog.append(bidder.d()).append(bidder.c()).append(",");
                adUnitManager.s.h.a(bidDataVar, bidder.e());
            } else {
                adUnitManager.s.h.a(bidDataVar, bidder.e(), bidder.b());
            }
        }
        // Names in list2 never reach resultMap or idLog; they only get the per-bidder call with
        // the receive time.
        for (String bidderName : list2) {
            NetworkSettings settings = adUnitManager.o.a(bidderName);
            AdapterBaseInterface anAdapter = com.ironsource.mediationsdk.d_2.b().b(settings, adUnitManager.o.b(), adUnitManager.h());
            Map bidDataVar = adUnitManager.q(settings, anAdapter);

            adUnitManager.s.h.b(bidDataVar, bidResponseReceivedTime);
        }
        adUnitManager.s(resultMap, loadList, idLog.toString());
    }

    @Override
    public void onFailure(String str) {
        adUnitManager.s.h.a(str);
        // On failure the load call still runs, with whatever the map and log held when this
        // callback was built.
        adUnitManager.s(resultMap, loadList, idLog.toString());
    }
}
