/*
 * Abstract Number that keeps a long in a base field plus an optional array of cells and changes
 * them with compare-and-swap through sun.misc.Unsafe. The static block finds Unsafe once and
 * records the memory offsets of base c and flag d; Cell does the same for its value a. casBase and
 * Cell.casValue swap a long atomically, and casBusy moves d from 0 to 1. Number's value methods
 * are left to subclasses.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Random;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

@GwtIncompatible
public abstract class StripedCounter extends Number {
    public static final ThreadLocal<int[]> PROBE_HOLDER = new ThreadLocal<>();
    public static final Random RANDOM = new Random();
    public static final int NCPU = Runtime.getRuntime().availableProcessors();
    public static final Unsafe UNSAFE;
    public static final long BASE_OFFSET;
    public static final long BUSY_OFFSET;

    static {
        try {
            UNSAFE = getUnsafeInstance();
            BASE_OFFSET = UNSAFE.objectFieldOffset(StripedCounter.class.getDeclaredField("c"));
            BUSY_OFFSET = UNSAFE.objectFieldOffset(StripedCounter.class.getDeclaredField("d"));
        } catch (Exception e) {
            // Any failure in the lookup becomes an Error, so the class fails to initialize instead
            // of running with unusable offsets.
            throw new Error(e);
        }
    }

    public static Unsafe getUnsafeInstance() {
        try {
            // Unsafe.getUnsafe throws SecurityException for classes not loaded by the boot class
            // loader, so application code takes the reflective path below.
            return Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                return AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    @Override
                    public final Unsafe run() throws Exception {
                        // Scans Unsafe's declared fields for one whose static value is an Unsafe
                        // instance, rather than relying on a field name; if no field qualifies,
                        // NoSuchFieldError is thrown.
                        for (Field field : Unsafe.class.getDeclaredFields()) {
                            field.setAccessible(true);
                            Object obj = field.get(null);
                            if (Unsafe.class.isInstance(obj)) {
                                return (Unsafe) Unsafe.class.cast(obj);
                            }
                        }
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException actionException) {
                // The wrapper exception is unwrapped so the real cause is attached.
                throw new RuntimeException("Could not initialize intrinsics", actionException.getCause());
            }
        }
    }

    @CheckForNull
    public transient volatile Cell[] cells;
    // The names of the base value "c" and the busy flag "d" are looked up reflectively above.
    public transient volatile long c;
    public transient volatile int d;

    public final boolean casBase(long j, long j2) {
        // Sets c to j2 only if it still equals j, and returns whether the swap happened.
        return UNSAFE.compareAndSwapLong(this, BASE_OFFSET, j, j2);
    }

    public final boolean casBusy() {
        // Returns false without changing anything when d is already non-zero.
        return UNSAFE.compareAndSwapInt(this, BUSY_OFFSET, 0, 1);
    }

    public static final class Cell {
        public static final Unsafe UNSAFE;
        public static final long VALUE_OFFSET;
        // Looked up reflectively by name.
        public volatile long a;

        static {
            try {
                UNSAFE = StripedCounter.getUnsafeInstance();
                VALUE_OFFSET = UNSAFE.objectFieldOffset(Cell.class.getDeclaredField("a"));
            } catch (Exception e) {
                throw new Error(e);
            }
        }

        public Cell(long j) {
            this.a = j;
        }

        public final boolean casValue(long j, long j2) {
            // The same compare-and-swap as casBase, applied to this cell's a.
            return UNSAFE.compareAndSwapLong(this, VALUE_OFFSET, j, j2);
        }
    }
}
