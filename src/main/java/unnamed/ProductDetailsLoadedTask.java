/*
 * await has no timeout, so the thread running this task blocks until the count reaches zero; if
 * the latch is already at zero, the callback runs at once.
 */
package unnamed;

import com.quiz.apps.exam.pdd.kz.core.Billing;

import java.util.concurrent.CountDownLatch;

/**
 * Waits until every product details query has answered, then runs Billing.connectionCallback on
 * this thread. An interrupt drops the callback, and an exception from it is discarded.
 */
public final class ProductDetailsLoadedTask implements Runnable {
    public final CountDownLatch latch;

    public ProductDetailsLoadedTask(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            return;
        }
        try {
            // A null connectionCallback skips the call, and the task then just ends.
            if (Billing.connectionCallback != null) {
                Billing.connectionCallback.call();
            }
        } catch (Exception e) {
        }
    }
}
