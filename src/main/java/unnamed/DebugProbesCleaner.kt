/*
 * Runs the debug probes' weak-reference queue cleaning loop until the thread is interrupted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.debug.internal.DebugProbesImpl

object DebugProbesCleaner : () -> Unit {
    override fun invoke() {
        DebugProbesImpl.h.runWeakRefQueueCleaningLoopUntilInterrupted()
    }
}
