// Stand-in for Firebase's ExecutorsRegistrar (firebase-common), which owns the executors Firebase runs on.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ExecutorsRegistrar {
    /** The background executor, built on first use. */
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> b(Executors.newFixedThreadPool(4)));

    /**
     * Gives delegate a scheduling face: execute hands its task to delegate, while submitted,
     * delayed and periodic tasks run on a timer thread of their own. Shutting the result down shuts
     * delegate down too.
     */
    public static ScheduledExecutorService b(ExecutorService delegate) {
        return new ScheduledThreadPoolExecutor(1) {
            @Override
            public void execute(Runnable command) {
                delegate.execute(command);
            }

            @Override
            public void shutdown() {
                super.shutdown();
                delegate.shutdown();
            }
        };
    }
}
