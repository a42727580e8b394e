package unnamed

import com.velvovik.internal.PlacementResolver
import com.velvovik.mediation.MediationAgent

/** Reports a failed request to the given [MediationAgent]. */
class RequestFailedNotifier(
    val agent: MediationAgent,
    val message: String?,
    val domain: Int,
    val code: Int,
) : Runnable {
    override fun run() {
        // A null message falls back to the error text for domain.
        agent.onRequestFailed(message ?: PlacementResolver.errorFor(domain), domain, code)
    }
}
