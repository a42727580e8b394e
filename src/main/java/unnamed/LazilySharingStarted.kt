/*
 * A sharing-start policy for shared flows that starts the upstream when a subscriber first appears
 * and keeps it running after all subscribers leave.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazilySharingStarted : SharingStarted {
  // Emits START once, on the first subscriber, and never stops
  override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
    // The started flag belongs to each collection of the command flow, so later counts, including
    // drops to zero, emit nothing.
    var started = false
    subscriptionCount.collect { count ->
      if (count > 0 && !started) {
        started = true
        emit(SharingCommand.START)
      }
    }
  }

  override fun toString(): String {
    return "SharingStarted.Lazily"
  }
}
