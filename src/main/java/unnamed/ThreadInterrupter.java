/*
 * Interrupts the thread that built it when invoke runs, unless cancel ran first; a volatile int
 * state changed by compare-and-set keeps the two from racing. invoke moves 0 to 2, interrupts
 * ownerThread, then sets 3; cancel moves 0 to 1 and disposes disposableHandle if one is set, or,
 * if an interrupt was started, waits for 3 and clears the calling thread's interrupt flag. cancel
 * can run only once, since a second call finds state 1 and throws IllegalStateException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.Volatile;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadInterrupter implements Function1 {
    @NotNull
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadInterrupter.class, "_state");
    // 0: running, 1: done, 2: interrupting, 3: interrupted
    @Volatile
    private volatile int _state;
    @Nullable
    public DisposableHandle disposableHandle;
    @NotNull
    public final Job job;
    /**
     * Captured in the constructor, so an instance must be built on the thread that is to be
     * interrupted.
     */
    public final Thread ownerThread;

    public ThreadInterrupter(@NotNull final Job job) {
        this.job = job;
        this.ownerThread = Thread.currentThread();
    }

    public final void cancel() {
        retry:
        while (true) {
            final int value = ThreadInterrupter.STATE_UPDATER.get(this);
            switch (value) {
                default:
                    illegalState(value);
                    throw null;
                case 3:
                    Thread.interrupted();
                    return;
                case 2:
                    // State 2 lasts only between interrupt() and the set to 3 in invoke, so this
                    // loop spins briefly until 3 is seen.
                    continue retry;
                case 0:
                    if (ThreadInterrupter.STATE_UPDATER.compareAndSet(this, value, 1)) {
                        final DisposableHandle disposableHandle = this.disposableHandle;
                        if (disposableHandle != null) {
                            disposableHandle.dispose();
                        }
                        return;
                    }
                    continue retry;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        retry:
        while (true) {
            final int value = ThreadInterrupter.STATE_UPDATER.get(this);
            switch (value) {
                default: {
                    illegalState(value);
                    throw null;
                }
                case 1:
                case 2:
                case 3:
                    return Unit.INSTANCE;
                case 0:
                    if (ThreadInterrupter.STATE_UPDATER.compareAndSet(this, value, 2)) {
                        // The state is 2 before the interrupt, so a concurrent cancel waits
                        // instead of returning while the interrupt is still pending.
                        this.ownerThread.interrupt();
                        ThreadInterrupter.STATE_UPDATER.set(this, 3);
                        return Unit.INSTANCE;
                    }
                    continue retry;
            }
        }
    }

    public final Void illegalState(final int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }
}
