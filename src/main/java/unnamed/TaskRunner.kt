/*
 * Runs one deferred task chosen by type, casting the stored obj and data to the types each branch
 * needs. Types outside 0 to 9 fall to the DivVariableController branch. Most branches only forward
 * a call. Type 4 runs a Runnable and completes a TaskFuture completer with null or with the thrown
 * exception. Type 9 runs a beacon job and finishes it only while it is still the current one.
 */
package unnamed

import android.util.Pair
import com.applovin.impl.mediation.MaxErrorImpl
import com.velvovik.internal.integration.zh
import com.velvovik.internal.integration.zi
import com.velvovik.internal.integration.zj
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.source.MediaSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.d_2
import com.vungle.ads.internal.network.TpatSender
import com.yandex.android.beacon.SendBeaconWorkerImpl
import com.yandex.div.core.expression.variables.DivVariableController
import com.yandex.div.data.Variable
import com.yandex.div.internal.Log

class TaskRunner(
    @JvmField val obj: Any?,
    @JvmField val data: Any?,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> com.applovin.impl.mediation.d.f_2.i(obj as com.applovin.impl.mediation.d.f_2, data as MaxErrorImpl)
            1 -> com.applovin.impl.sdk.utils.f_2.a(obj as com.applovin.impl.sdk.utils.f_2, data as Runnable)
            2 -> zh.a(obj as zi, data as zj)
            3 -> {
                val listener = obj as MediaSourceList.a_2
                val pair = data as Pair<*, *>
                // data is a Pair whose first item is passed as the Int window index and whose
                // second item is passed as the media period id.
                listener.`this$0`.h.onDrmKeysRestored(pair.first as Int, pair.second as MediaSource.MediaPeriodId)
            }
            4 -> {
                val task = obj as Runnable
                val completer = data as TaskFuture.Completer
                try {
                    // Only Exception is caught, so an Error thrown by the task escapes without the
                    // completer being set.
                    task.run()
                    (completer as TaskFuture.CompleterImpl).`this$0`.set(null)
                } catch (e: Exception) {
                    (completer as TaskFuture.CompleterImpl).setException(e)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                InMobiBanner.a(obj as InMobiBanner, data as () -> Unit)
            }
            6 -> d_2.C(obj as d_2, data as AdMetaInfo)
            7 -> com.monetization.ads.exo.drm.f_2.a_2.d(
                obj as com.monetization.ads.exo.drm.f_2.a_2,
                data as com.monetization.ads.exo.drm.f_2
            )
            8 -> TpatSender.c(obj as TpatSender, data as String)
            9 -> {
                val worker = obj as SendBeaconWorkerImpl
                val job = data as SendBeaconWorkerImpl.b_2
                val runner = worker.d
                var giveUp = false
                // The finally block runs even when runner.c() throws, so the current job is still
                // finished before the exception propagates.
                try {
                    runner.c()
                } finally {
                    // Only the job that is still the current one finishes itself
                    if (runner.`this$0`.e.compareAndSet(job, null)) {
                        // When f is false the job finishes with giveUp false, and in any other
                        // case finish receives true.
                        if (runner.`this$0`.f == false) {
                            Log.d("SendBeaconWorker", "Finishing job")
                        } else {
                            Log.d("SendBeaconWorker", "Giving up in the end")
                            giveUp = true
                        }
                        job.a.finish(giveUp)
                    }
                }
            }
            else -> DivVariableController.a(obj as DivVariableController, data as Array<Variable>)
        }
    }

}
