/*
 * Checks EventLoopImpl's use counting and its queue of unconfined tasks, using a subclass that
 * runs dispatched blocks inline and counts shutdowns instead of stopping anything. JUnit creates a
 * new test instance for each test method, which gives each test a new loop and counter.
 */
package eventloop;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import org.junit.Test;

public class EventLoopImplTest {
    int shutdowns;

    final EventLoopImpl loop = new EventLoopImpl() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            block.run();
        }

        @Override
        public void shutdown() {
            shutdowns++;
        }
    };

    @Test
    public void useCountingShutsDownOnlyAfterConfinedUse() {
        loop.incrementUseCount(true);
        assertTrue(loop.isUnconfinedLoopActive());
        loop.decrementUseCount(true);
        assertEquals(0L, loop.getUseCount());
        assertFalse(loop.isUnconfinedLoopActive());
        assertEquals(0, shutdowns);

        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        loop.incrementUseCount(true);
        // Unconfined uses count in the upper 32 bits and confined ones in the lower bits, so two
        // confined uses and one unconfined use give 2^32 + 2.
        assertEquals((1L << 32) + 2, loop.getUseCount());
        loop.decrementUseCount(true);
        loop.decrementUseCount(false);
        // One confined use is left, so the loop is not shut down yet.
        assertEquals(1L, loop.getUseCount());
        assertEquals(0, shutdowns);
        loop.decrementUseCount(false);
        // Releasing the last confined use takes the count to zero and triggers shutdown; the
        // earlier return to zero with only unconfined uses did not.
        assertEquals(1, shutdowns);
    }

    @Test
    public void unconfinedQueueRunsTasksInOrderAcrossGrowth() {
        assertFalse(loop.processNextTask());
        List<Integer> ran = new ArrayList<>();
        for (int i = 0; i < 26; i++) {
            int n = i;
            loop.enqueue(new DispatchedTask<Object>() {
                @Override
                public void run() {
                    ran.add(n);
                }
            });
            // Running five early moves the head, so the buffer fills while wrapped.
            if (i == 9) for (int k = 0; k < 5; k++) loop.processNextTask();
        }
        while (loop.processNextTask()) { }
        // All 26 tasks appear in enqueue order, including the five run early, so growing the
        // buffer keeps the queue's order.
        for (int i = 0; i < 26; i++) assertEquals(i, (int) ran.get(i));
        assertEquals(26, ran.size());
    }
}
