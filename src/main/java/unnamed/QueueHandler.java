/*
 * Messages run in posting order on the given looper, so buffers reach the codec in that order. A
 * message 2 posted after them opens the condition only after those buffers have been handed over.
 * compareAndSet(null, ...) keeps only the first error and drops later ones.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs a CryptoQueue's messages on its handler thread. Message 1 queues the secure input buffer
 * it carries and returns the message to the pool; message 2 opens the flush condition. A codec
 * failure, or any other message, is kept as the queue's pending error.
 */
public final class QueueHandler extends Handler {
    public final CryptoQueue queue;

    public QueueHandler(CryptoQueue queue, Looper looper) {
        super(looper);
        this.queue = queue;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                CryptoQueue.CryptoMessage params = (CryptoQueue.CryptoMessage) message.obj;
                try {
                    queue.codec.queueSecureInputBuffer(params.index, params.offset, params.cryptoInfo, params.presentationTimeUs, params.flags);
                } catch (RuntimeException e) {
                    queue.pendingError.compareAndSet(null, e);
                }
                // The params object goes back to the shared static pool even after a failure, and
                // additions are synchronized on the pool.
                synchronized (CryptoQueue.MESSAGE_PARAMS_POOL) {
                    CryptoQueue.MESSAGE_PARAMS_POOL.add(params);
                }
                return;
            case 2:
                queue.conditionVariable.open();
                return;
            default:
                queue.pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(message.what)));
        }
    }
}
