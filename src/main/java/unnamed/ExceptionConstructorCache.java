/*
 * Caches, per Throwable class, the function that builds a new exception from a given one, using a
 * read/write lock over a WeakHashMap. get tries a lookup under the read lock first. On a miss it
 * drops its read holds, takes the write lock, checks again and only then creates and stores a
 * function. The weak keys let a class's entry go once nothing else holds the class. The static
 * block creates the one shared INSTANCE.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.CtorCache;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import org.jetbrains.annotations.NotNull;

public final class ExceptionConstructorCache extends CtorCache {
    @NotNull
    public static final ExceptionConstructorCache INSTANCE;
    @NotNull
    public static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> cache;
    @NotNull
    public static final ReentrantReadWriteLock lock;

    static {
        ExceptionConstructorCache exceptionConstructorCache = new ExceptionConstructorCache();
        INSTANCE = exceptionConstructorCache;
        lock = new ReentrantReadWriteLock();
        cache = new WeakHashMap<>();
    }

    @Override // kotlinx.coroutines.internal.CtorCache
    @NotNull
    public final Function1<Throwable, Throwable> get(@NotNull Class<? extends Throwable> cls) {
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        Function1<Throwable, Throwable> cached;
        try {
            cached = cache.get(cls);
        } finally {
            readLock.unlock();
        }
        if (cached != null) {
            return cached;
        }
        // Release the read locks held by this thread before taking the write lock, then restore them.
        ReentrantReadWriteLock.ReadLock heldReadLock = reentrantReadWriteLock.readLock();
        int readHoldCount = 0;
        // Read holds are counted only when this thread holds no write lock. ReentrantReadWriteLock
        // cannot upgrade a read lock to a write lock, so taking the write lock while still holding
        // a read lock would deadlock. A thread that already holds the write lock can take it again
        // without dropping anything.
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        }
        for (int index = 0; index < readHoldCount; index++) {
            heldReadLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        Function1<Throwable, Throwable> created;
        try {
            WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> weakHashMap = cache;
            // Second lookup under the write lock: another thread may have stored an entry between
            // the read unlock and this point, and its function is returned rather than replaced.
            Function1<Throwable, Throwable> existing = weakHashMap.get(cls);
            if (existing != null) {
                return existing;
            }
            created = ExceptionsConstructorKt._access$createConstructor(cls);
            weakHashMap.put(cls, created);
        } finally {
            // Runs on the early return too. Read locks are taken again before the write lock is
            // released, which is an allowed downgrade, so the caller's read hold count on return
            // matches what it was on entry.
            for (int index = 0; index < readHoldCount; index++) {
                heldReadLock.lock();
            }
            writeLock.unlock();
        }
        return created;
    }
}
