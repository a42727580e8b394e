/*
 * Priority and policy are applied inside the new thread's body because Process.setThreadPriority
 * and StrictMode.setThreadPolicy act on the calling thread; the thread is returned unstarted.
 * count is atomic, so concurrent calls still get distinct numbers starting from 0.
 */
package unnamed;

import android.os.Process;
import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Names its threads "prefix Thread #0", "prefix Thread #1" and so on. Each thread sets its own
 * process priority and, when one is given, its StrictMode policy before running the task.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final StrictMode.ThreadPolicy policy;
    public final AtomicLong count = new AtomicLong();

    public NamedThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.prefix = prefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(priority);
            if (policy != null) {
                StrictMode.setThreadPolicy(policy);
            }
            runnable.run();
        });
        // Locale.ROOT gives the same formatting on every device locale; prefix "IO" gives "IO
        // Thread #0", then "IO Thread #1".
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", prefix, count.getAndIncrement()));
        return thread;
    }
}
