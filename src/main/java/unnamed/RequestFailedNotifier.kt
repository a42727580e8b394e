package unnamed

import com.velvovik.internal.ze
import com.velvovik.mediation.MediationAgent

/** Reports a failed request to the given [MediationAgent]. */
class RequestFailedNotifier(
    val agent: MediationAgent,
    val message: String?,
    val domain: Int,
    val code: Int,
) : Runnable {
    override fun run() {
        // A null message falls back to text that ze.zb gives for domain.
        agent.onRequestFailed(message ?: ze.zb(domain), domain, code)
    }
}
