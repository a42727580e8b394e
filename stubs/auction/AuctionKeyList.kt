// Stand-in for ironSource's AuctionKeyList (com.ironsource.sdk:mediationsdk), the global-data keys an auction request sends.
package auction

/**
 * The stand-in sends no device data, so it names no keys.
 */
class AuctionKeyList {
    val keys: List<String> = emptyList()
}
