// Stand-in for ironSource's InitKeyList (com.ironsource.sdk:mediationsdk), the global-data keys an init request sends.
package init

/**
 * The stand-in sends no device data, so it names no keys.
 */
class InitKeyList {
    val keys: List<String> = emptyList()
}
