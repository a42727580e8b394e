/*
 * Firebase Provider whose get() builds a new fixed thread pool on each call and returns it wrapped
 * by ExecutorsRegistrar.b. Its threads come from NamedThreadFactory with a StrictMode policy that
 * detects all violations and logs them.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements Provider {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    @Override
    public final Object get() {
        Lazy<ScheduledExecutorService> lazy = ExecutorsRegistrar.a;
        // At least two threads: a one-core device gets 2, an eight-core device gets 8.
        int max = Math.max(2, Runtime.getRuntime().availableProcessors());
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        return ExecutorsRegistrar.b(Executors.newFixedThreadPool(max, new NamedThreadFactory("Firebase Lite", 0, policy)));
    }
}
