package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Mode 0 posts the runnable to the main thread through ArchTaskExecutor. Every other mode runs it at
 * once on the calling thread, so its exceptions reach the caller.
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
                ArchTaskExecutor.getInstance().postToMainThread(runnable);
                return;
            default:
                runnable.run();
        }
    }
}
