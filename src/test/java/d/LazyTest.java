/*
 * Checks that the initializer waits for getValue and runs only once, and that toString does not
 * trigger it.
 */
package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LazyTest {
    @Test
    public void initializerRunsOnceOnFirstGetValue() {
        AtomicInteger runs = new AtomicInteger();
        // Mask 2 with a null lock makes the lazy lock on itself, and the counter records each
        // initializer run.
        SynchronizedLazy<Object> lazy = new SynchronizedLazy<>(() -> "value " + runs.incrementAndGet(), null, 2);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, runs.get());

        Object first = lazy.getValue();
        assertEquals("value 1", first);
        assertSame(first, lazy.getValue());
        assertEquals("value 1", lazy.toString());
        assertEquals(1, runs.get());
    }
}
