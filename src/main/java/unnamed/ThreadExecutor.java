package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Mode 0 hands the runnable to ArchTaskExecutor.b. Every other mode runs it at once on the calling
 * thread, so its exceptions reach the caller.
 */
public final class ThreadExecutor implements Executor {
    public final static ThreadExecutor MAIN_THREAD = new ThreadExecutor(0);
    public final static ThreadExecutor DIRECT = new ThreadExecutor(1);
    public final int mode;

    public ThreadExecutor(int modeIn) {
        this.mode = modeIn;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.b(runnable);
                return;
            default:
                runnable.run();
        }
    }
}
