// Stand-in for ironSource's EventsKeyList (com.ironsource.sdk:mediationsdk), the global-data keys an event request sends.
package events

/**
 * The stand-in sends no device data, so it names no keys.
 */
class EventsKeyList {
    val keys: List<String> = emptyList()
}
