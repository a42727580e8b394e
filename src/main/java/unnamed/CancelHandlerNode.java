/*
 * Wraps a Throwable handler in a job node; both invoke overloads end in a compare-and-set of the
 * volatile _invoked flag from 0 to 1, and only the call that wins it passes the Throwable,
 * possibly null, to the handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.Volatile;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobCancellingNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelHandlerNode extends JobCancellingNode {
    @NotNull
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelHandlerNode.class, "_invoked");
    @Volatile
    private volatile int _invoked;
    @NotNull
    public final Function1<Throwable, Unit> handler;

    public CancelHandlerNode(@NotNull final Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final Object invoke(final Object o) {
        this.invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(@Nullable final Throwable t) {
        // The handler runs at most once
        if (CancelHandlerNode.INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(t);
        }
    }
}
