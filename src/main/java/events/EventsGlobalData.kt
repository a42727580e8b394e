/*
 * Returns the global data for the keys in EventsKeyList as a JSON object, passed through
 * unchanged.
 */
package events

import com.ironsource.environment.globaldata.c_2
import org.json.JSONException
import org.json.JSONObject

class EventsGlobalData {

    private val eventsKeys: ArrayList<String> = ArrayList(EventsKeyList().keys)
    private val globalDataReader = c_2()

    @Throws(JSONException::class)
    fun getEventsData(): JSONObject {
        return globalDataReader.a(eventsKeys)
    }
}
