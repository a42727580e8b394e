/*
 * Runs one of three fixed actions chosen by operation, casting the four untyped slots to that
 * action's argument types. Operation 0 passes them to d_2.b. Operation 1 reports discarded
 * upstream data to a MediaSourceEventListener for the dispatcher's window. Any other value writes
 * tickets, topics and questions into the database of an InitDatabaseCommand.
 */
package unnamed

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.impl.d_2
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.quiz.apps.exam.pdd.kz.feature.domain.command.InitDatabaseCommand
import kotlin.jvm.internal.Ref

class MultiTaskRunnable(val obj1: Any?,
                        val obj2: Any?,
                        val obj3: Any?,
                        val obj4: Any?,
                        val operation: Int) : Runnable {
    override fun run() {
        when (operation) {
            0 -> d_2.b(obj1 as Ad, obj2 as AdCallback, obj3 as String, obj4 as d_2)
            1 -> (obj2 as MediaSourceEventListener).onUpstreamDiscarded(
                (obj1 as MediaSourceEventListener.EventDispatcher).windowIndex,
                obj3 as MediaSource.MediaPeriodId, obj4 as MediaLoadData)
            else -> {
                val command = obj1 as InitDatabaseCommand
                // tickets and questions are read through Ref holders when run executes, so values
                // assigned after construction are the ones inserted; topics is a plain list.
                val tickets = obj2 as Ref.ObjectRef<List<Nothing>>
                val topics = obj3 as List<Nothing>
                val questions = obj4 as Ref.ObjectRef<List<Nothing>>

                command.database.ticketDao().insertTickets(tickets.element)
                command.database.topicDao().insertTopics(topics)
                command.database.questionDao().insertQuestions(questions.element)
            }
        }
    }
}
