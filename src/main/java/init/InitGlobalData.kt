/*
 * Returns the global data for InitKeyList's keys, copied once at construction, as a JSON object.
 */
package init

import com.ironsource.environment.globaldata.c_2
import org.json.JSONObject

class InitGlobalData {

    private val initKeys: ArrayList<String> = ArrayList(InitKeyList().keys)
    private val globalDataReader: c_2 = c_2()

    fun getInitData(): JSONObject {
        return globalDataReader.a(initKeys)
    }
}
