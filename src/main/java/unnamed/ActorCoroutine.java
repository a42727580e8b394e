/*
 * Runs a coroutine that owns a channel and serves as its actor scope. It links to the parent Job
 * when constructed, forwards its own cancellation to the channel, and sends job failures to the
 * context's coroutine exception handling.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActorCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {
   public ActorCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<E> channel, boolean active) {
      super(parentContext, channel, false, active);
      // The superclass is passed false, so the parent link is made only here, from the context's
      // Job entry, which is null when the context has none.
      this.initParentJob(parentContext.get(Job.Key));
   }

   @Override
   public final void onCancelling(@Nullable Throwable cause) {
      ReceiveChannel channel = this.get_channel();
      CancellationException cancellation = null;
      if (cause != null) {
         if (cause instanceof CancellationException) {
            cancellation = (CancellationException)cause;
         }

         if (cancellation == null) {
            // A cause that is not a cancellation gets wrapped. An IOException, for example,
            // becomes a CancellationException whose message is this class's simple name plus " was
            // cancelled", with the IOException as its cause; a null cause stays null.
            cancellation = ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + " was cancelled", cause);
         }
      }

      channel.cancel(cancellation);
   }

   @Override
   public final boolean handleJobException(@NotNull Throwable exception) {
      CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
      return true;
   }
}
