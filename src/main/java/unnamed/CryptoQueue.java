/*
 * Queues encrypted codec input for a handler thread. queueSecureInput first rethrows any error
 * stored in pendingError. It then takes a CryptoMessage from a static pool, copies the caller's
 * CryptoInfo into the message's reused buffers and posts the message as what 1. flushIfNeeded and
 * blockUntilFlushed drain the handler: they clear its queue, post what 2 and block on a condition
 * variable until another thread opens it. handler must be assigned before any of these calls.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(23)
public final class CryptoQueue {
    /**
     * Shared by all instances; obtainParams touches it only inside a synchronized block on this
     * same deque.
     */
    @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
    public final static ArrayDeque<CryptoMessage> MESSAGE_PARAMS_POOL = new ArrayDeque();
    public final static Object POOL_LOCK = new Object();
    public final ConditionVariable conditionVariable;

    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final AtomicReference<RuntimeException> pendingError;
    public boolean hasPendingMessage;
    public QueueHandler handler;

    public CryptoQueue(MediaCodec codec, HandlerThread handlerThread) {
        ConditionVariable conditionVariable = new ConditionVariable();
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference();
    }

    @Nullable
    public static byte[] copyBytes(@Nullable byte[] sourceArray, @Nullable byte[] targetArray) {
        if (sourceArray == null) {
            return targetArray;
        } else if (targetArray == null || targetArray.length < sourceArray.length) {
            return Arrays.copyOf(sourceArray, sourceArray.length);
        } else {
            System.arraycopy(sourceArray, 0, targetArray, 0, sourceArray.length);
            return targetArray;
        }
    }

    @Nullable
    public static int[] copyInts(@Nullable int[] sourceArray, @Nullable int[] targetArray) {
        if (sourceArray == null) {
            return targetArray;
        }
        if (targetArray == null || targetArray.length < sourceArray.length) {
            return Arrays.copyOf(sourceArray, sourceArray.length);
        }
        System.arraycopy(sourceArray, 0, targetArray, 0, sourceArray.length);
        return targetArray;
    }

    public static CryptoMessage obtainParams() {
        ArrayDeque<CryptoMessage> queue = MESSAGE_PARAMS_POOL;
        synchronized (queue) {
            // An empty pool creates a fresh message, so a caller never waits for one to come back.
            if (queue.isEmpty()) {
                return new CryptoMessage();
            }
            return queue.removeFirst();
        }
    }

    public final void blockUntilFlushed() throws InterruptedException {
        // The close must come before the post. If it came after, an open done by a fast handler
        // could be undone, and block would then wait forever.
        this.conditionVariable.close();
        ((Handler) Assertions.checkNotNull(this.handler)).obtainMessage(2).sendToTarget();
        // Waits until another thread opens the condition variable.
        this.conditionVariable.block();
    }

    public final void flushIfNeeded() {
        if (this.hasPendingMessage) {
            try {
                ((Handler) Assertions.checkNotNull(this.handler)).removeCallbacksAndMessages(null);
                blockUntilFlushed();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before turning the checked exception into an
                // unchecked one for the caller.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public final void maybeThrowError() {
        // getAndSet clears the slot atomically, so each stored error is thrown only once.
        RuntimeException andSet = this.pendingError.getAndSet(null);
        if (andSet != null) {
            throw andSet;
        }
    }

    public final void queueSecureInput(int index, int offset, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        maybeThrowError();
        CryptoMessage obtainParams = obtainParams();
        obtainParams.index = index;
        obtainParams.offset = offset;
        // Set explicitly on every use, because a pooled message can still hold values from its
        // previous use.
        obtainParams.reserved = 0;
        obtainParams.presentationTimeUs = presentationTimeUs;
        obtainParams.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo2 = obtainParams.cryptoInfo;
        cryptoInfo2.numSubSamples = cryptoInfo.numSubSamples;
        cryptoInfo2.numBytesOfClearData = copyInts(cryptoInfo.numBytesOfClearData, cryptoInfo2.numBytesOfClearData);
        cryptoInfo2.numBytesOfEncryptedData = copyInts(cryptoInfo.numBytesOfEncryptedData, cryptoInfo2.numBytesOfEncryptedData);
        // checkNotNull fails only when the source key is null and the message has no key buffer
        // yet; otherwise a null source keeps the previous key. The iv on the next line follows the
        // same rule.
        cryptoInfo2.key = Assertions.checkNotNull(copyBytes(cryptoInfo.key, cryptoInfo2.key));
        cryptoInfo2.iv = Assertions.checkNotNull(copyBytes(cryptoInfo.iv, cryptoInfo2.iv));
        cryptoInfo2.mode = cryptoInfo.mode;
        // Encryption patterns can only be set from API 24, so on API 23 the block counts are not
        // passed on.
        if (Util.SDK_INT >= 24) {
            cryptoInfo2.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks));
        }
        ((Handler) Util.castNonNull(this.handler)).obtainMessage(1, obtainParams).sendToTarget();
    }

    /**
     * Pooled holder for one queued input; each object creates its CryptoInfo once and keeps
     * reusing that CryptoInfo's arrays.
     */
    public final static class CryptoMessage {
        public final MediaCodec.CryptoInfo cryptoInfo;
        {
            this.cryptoInfo = new MediaCodec.CryptoInfo();
        }

        public int index;
        public int offset;
        public int reserved;
        public long presentationTimeUs;
        public int flags;
    }
}
