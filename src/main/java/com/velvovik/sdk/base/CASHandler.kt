/*
 * Each handler is created lazily, and the worker's HandlerThread starts on first use. Delayed
 * worker tasks are wrapped: a CASJob goes into Repeat, which reposts itself while the job is
 * active, and any other task goes into OnceJob, so every delayed post returns a cancellable
 * handle.
 */
package com.velvovik.sdk.base

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The mediation's two threads: its own worker thread ("CAS.AI"), where loading and bookkeeping
 * run in order, and the main thread, where views and app callbacks run.
 */
object CASHandler {
    /**
     * The thread is started before its looper is read, because HandlerThread.getLooper gives null
     * for a thread that has not started.
     */
    private val worker: Handler by lazy {
        val thread = HandlerThread("CAS.AI")
        thread.start()
        Handler(thread.looper)
    }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs the task on the worker thread, after those posted before it.
     */
    @JvmStatic
    fun post(action: Runnable) {
        worker.post(action)
    }

    /**
     * Runs the task on the worker thread after the delay. A [CASJob] runs again every delay for
     * as long as it is active and is returned itself; any other task runs once, through the
     * returned job that can cancel it.
     */
    @JvmStatic
    fun post(delayMillis: Long, action: Runnable): CASJob? {
        val job = action as? CASJob
        if (job != null) {
            job.thread = worker
            // Repeat posts itself again after each run, so with 1000 ms the first run starts about
            // 1 s after the call and each later run about 1 s after the previous run ends.
            worker.postDelayed(Repeat(job, delayMillis), delayMillis)
            return job
        }
        val once = OnceJob(action)
        once.thread = worker
        worker.postDelayed(once, delayMillis)
        return once
    }

    @JvmStatic
    fun main(action: Runnable) {
        mainHandler.post(action)
    }

    @JvmStatic
    fun main(delayMillis: Long, action: Runnable) {
        mainHandler.postDelayed(action, delayMillis)
    }

    /**
     * Runs the task at once when called on the worker thread, else posts it there.
     */
    @JvmStatic
    fun selft(action: Runnable) {
        // On the worker the task runs inline, ahead of anything already queued there.
        if (Looper.myLooper() == worker.looper) action.run() else worker.post(action)
    }

    /**
     * Calls the task on the main thread: at once when called there, else posted and waited for at
     * most [timeoutMillis] (0 does not wait). The result, or null when it was not ready in time.
     */
    @JvmStatic
    fun <T> awaitMain(timeoutMillis: Long, task: Callable<T>): T? {
        // Posting and waiting here would block the very thread that has to run the task until the
        // timeout.
        if (Looper.myLooper() == Looper.getMainLooper()) return task.call()
        var result: T? = null
        val done = CountDownLatch(1)
        mainHandler.post {
            try {
                result = task.call()
            } catch (e: Throwable) {
                Log.e("CAS.AI", "Main thread task: ${e.javaClass.name}", e)
            }
            // Counting down outside the try releases the waiter even when the task throws; the
            // result then stays null.
            done.countDown()
        }
        // With no wait, or when the wait times out, null is returned while the posted task may
        // still run later.
        if (timeoutMillis > 0) done.await(timeoutMillis, TimeUnit.MILLISECONDS)
        return result
    }

    private class Repeat(private val job: CASJob, private val period: Long) : Runnable {
        override fun run() {
            // This check drops a tick queued before cancel; the check after the run stops
            // reposting when the job cancels itself while running.
            if (!job.isActive) return
            job.run()
            if (job.isActive) job.thread?.postDelayed(this, period)
        }
    }

    private class OnceJob(private val action: Runnable) : CASJob {
        override var thread: Handler? = null
        @Volatile
        private var active = true
        override val isActive: Boolean
            get() = active

        override fun cancel() {
            active = false
            // The OnceJob itself is what was posted, so removeCallbacks takes it off the queue;
            // the active flag covers a run already dequeued.
            thread?.removeCallbacks(this)
        }

        override fun run() {
            if (!active) return
            active = false
            action.run()
        }
    }
}
