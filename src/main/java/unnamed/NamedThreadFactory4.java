/*
 * Creates daemon threads named from a base name; when poolSize is not 1, each name gets a numeric
 * suffix from the shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final int poolSize;
    public final String name;
    public final AtomicInteger counter;

    public NamedThreadFactory4(int poolSize, String name, AtomicInteger counter) {
        this.poolSize = poolSize;
        this.name = name;
        this.counter = counter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str;
        // E.g. name "io", pool size 4 and counter at 0 give io-1, then io-2; with size 1 every
        // thread is plain io and the counter is left untouched.
        if (this.poolSize != 1) {
            str = this.name + "-" + this.counter.incrementAndGet();
        } else {
            str = this.name;
        }
        Thread thread = new Thread(runnable, str);
        // Daemon threads do not keep the JVM running once the other threads finish.
        thread.setDaemon(true);
        return thread;
    }
}
