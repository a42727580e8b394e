/*
 * Small static helpers: a null-checked way to reach a parsing environment's error logger, string
 * joining, single-entry maps, and forwarding of text to Google Play services internal calls.
 */
package unnamed

import com.google.android.gms.internal.ads.zzer
import com.google.android.gms.measurement.internal.zzgi
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

object JsonHelper {
  // Throws if either argument is null, naming it by the given string
  @JvmStatic
  fun loggerFrom(
    environment: ParsingEnvironment?,
    environmentName: String,
    json: JSONObject?,
    jsonName: String
  ): ParsingErrorLogger {
    Intrinsics.checkNotNullParameter(environment, environmentName)
    Intrinsics.checkNotNullParameter(json, jsonName)
    // The !! cannot fail here, because the check above already rejected a null environment.
    return environment!!.logger
  }

  @JvmStatic
  fun join(a: String, b: String, c: Char): String = a + b + c
  @JvmStatic
  fun singleEntryMap(s: String, s1: String): HashMap<String, String> =
    HashMap<String, String>().apply { put(s, s1) }

  @JvmStatic
  fun logMessage(firebaseApp: zzgi, s: String) {
    firebaseApp.zzaz().zzj().zza(s)
  }
  @JvmStatic
  fun reportError(a: String, b: Int, c: String) {
    // b is appended to a as decimal text, so a "x" and b 4 pass "x4" as the second argument.
    zzer.zzf(c, a + b)
  }
}
