/*
 * Builds the auction's global-data JSON from AuctionKeyList's keys, then swaps in a replacement
 * "md" entry when d_2.b returns one.
 */
package auction

import com.ironsource.environment.globaldata.c_2
import com.ironsource.environment.globaldata.d_2
import com.ironsource.environment.globaldata.a_2.a_3
import org.json.JSONException
import org.json.JSONObject

class AuctionGlobalData(private val auction : a_3?) {

    private val auctionKeys: ArrayList<String> = ArrayList(AuctionKeyList().keys)
    private val globalDataReader = c_2()

    @Throws(JSONException::class)
    fun getAuctionData(): JSONObject {
        // When auction is null, the one-argument overload of globalDataReader.a is used instead.
        val globalData = auction?.let { globalDataReader.a(auctionKeys, it) } ?: globalDataReader.a(auctionKeys)
        // If d_2.b returns null, the original "md" entry is left untouched.
        d_2.b(globalData.optJSONObject("md"))?.let {
            globalData.put("md", it)
        }
        return globalData
    }
}
