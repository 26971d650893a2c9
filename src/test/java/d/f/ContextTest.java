/*
 * Exercises the context types through single elements, merged contexts and null arguments. Plain
 * elements and an interceptor subclass AbstractCoroutineContextElement. folded records the order
 * in which fold visits elements, which is how the tests check the layout that plus builds.
 */
package d.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ContextTest {
    static class Element extends AbstractCoroutineContextElement {
        Element(CoroutineContext.Key<?> key) {
            super(key);
        }
    }

    static class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Interceptor() {
            super(ContinuationInterceptor.KEY);
        }
    }

    /**
     * These are two distinct anonymous keys that compare by identity, so X and Y never match each
     * other.
     */
    static final CoroutineContext.Key<Element> X = new CoroutineContext.Key<Element>() {}, Y = new CoroutineContext.Key<Element>() {};

    /**
     * Collects elements in visit order, which for a combined context means its left part before
     * its element.
     */
    static List<Object> folded(CoroutineContext context) {
        return context.fold(new ArrayList<>(), (list, element) -> {
            ((List<Object>) list).add(element);
            return list;
        });
    }

    @Test
    public void elementIsAContextOfItself() {
        Element x = new Element(X);
        assertSame(x, x.get(X));
        assertNull(x.get(Y));
        assertSame(EmptyCoroutineContext.INSTANCE, x.minusKey(X));
        assertSame(x, x.minusKey(Y));
        assertEquals(List.of(x), folded(x));
        assertSame(x, x.plus(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void plusKeepsTheInterceptorLastAndReplacesEqualKeys() {
        Element x = new Element(X), y = new Element(Y);
        Interceptor i = new Interceptor();
        // x.plus(y) gives (x, y), and folding that onto i makes PlusOperation move i to the end at
        // each step, giving ((x, y), i).
        CoroutineContext all = i.plus(x.plus(y));
        assertSame(x, all.get(X));
        assertSame(y, all.get(Y));
        assertSame(i, all.get(ContinuationInterceptor.KEY));
        assertEquals(List.of(x, y, i), folded(all));
        // Removing Y drops y and rebuilds only the link above it, leaving (x, i).
        assertEquals(List.of(x, i), folded(all.minusKey(Y)));
        assertEquals(List.of(y, i), folded(all.minusKey(X)));

        Element newX = new Element(X);
        // The argument is folded onto x, so newX arrives later and its minusKey step drops x,
        // leaving (y, newX).
        CoroutineContext replaced = x.plus(y.plus(newX));
        assertSame(newX, replaced.get(X));
        assertEquals(List.of(y, newX), folded(replaced));
    }

    @Test
    public void nullArgumentsAreRefused() {
        Element x = new Element(X);
        assertThrows(NullPointerException.class, () -> new Element(null));
        assertThrows(NullPointerException.class, () -> x.get(null));
        assertThrows(NullPointerException.class, () -> x.minusKey(null));
        // In the fold calls the null operation is what triggers the check, because a null initial
        // value alone is allowed.
        assertThrows(NullPointerException.class, () -> x.fold(null, null));
        assertThrows(NullPointerException.class, () -> x.plus(null));
        assertThrows(NullPointerException.class, () -> EmptyCoroutineContext.INSTANCE.get(null));
        assertThrows(NullPointerException.class, () -> EmptyCoroutineContext.INSTANCE.minusKey(null));
        assertThrows(NullPointerException.class, () -> EmptyCoroutineContext.INSTANCE.fold(null, null));
        assertThrows(NullPointerException.class, () -> PlusOperation.INSTANCE.invoke(null, x));
        assertThrows(NullPointerException.class, () -> PlusOperation.INSTANCE.invoke(x, null));
        assertThrows(NullPointerException.class, () -> new d.SynchronizedLazy<Object>(null, null, 2));
    }
}
