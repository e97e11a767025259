/*
 * Callback state for a one-shot location fetch. LocationStatusCallbackStub stores the Location in
 * the reference and releases the latch.
 */
package location.internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationResultHolder extends LocationStatusCallbackStub {
   public final AtomicReference locationRef;
   public final CountDownLatch latch;

   public LocationResultHolder(AtomicReference atomicReference, CountDownLatch countDownLatch) {
      this.locationRef = atomicReference;
      this.latch = countDownLatch;
   }
}
