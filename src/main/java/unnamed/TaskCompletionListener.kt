/*
 * Bridges a finished Task into a coroutine deferred, so code awaiting the deferred sees the task's
 * result, its failure or its cancellation.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred

private class TaskCompletionListener(
    private val deferred: CompletableDeferred<Any?>,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception

        // The exception is checked before cancellation, so a failed task is reported as an
        // exceptional completion. The result is read only after both checks, because the result
        // getter of a failed or cancelled task throws.
        if (exception == null) {
            if (task.isCanceled) {
                deferred.cancel()
            } else {
                deferred.complete(task.result)
            }
        } else {
            deferred.completeExceptionally(exception)
        }
    }

}
