/*
 * Checks context composition with two test element kinds: a plain Element under a chosen key and
 * an Interceptor under c_2.b. Elements are compared by identity, and folded shows the order a fold
 * visits them.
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
    static class Element extends a_2 {
        Element(d_2.b_2<?> key) {
            super(key);
        }
    }

    static class Interceptor extends a_2 implements c_2 {
        Interceptor() {
            super(c_2.b);
        }
    }

    /**
     * Two anonymous key objects; as distinct instances, X and Y never match each other.
     */
    static final d_2.b_2<Element> X = new d_2.b_2<Element>() {}, Y = new d_2.b_2<Element>() {};

    static List<Object> folded(d_2 context) {
        // The cast is needed because the function's argument types reach the lambda as Object.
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
        // Removing its own key leaves f.d_4, and adding f.d_4 returns the element unchanged.
        assertSame(f.d_4, x.minusKey(X));
        assertSame(x, x.minusKey(Y));
        assertEquals(List.of(x), folded(x));
        assertSame(x, x.plus(f.d_4));
    }

    @Test
    public void plusKeepsTheInterceptorLastAndReplacesEqualKeys() {
        Element x = new Element(X), y = new Element(Y);
        Interceptor i = new Interceptor();
        // The interceptor is the left operand, yet the fold shows it last, after x and y.
        d_2 all = i.plus(x.plus(y));
        assertSame(x, all.get(X));
        assertSame(y, all.get(Y));
        assertSame(i, all.get(c_2.b));
        assertEquals(List.of(x, y, i), folded(all));
        assertEquals(List.of(x, i), folded(all.minusKey(Y)));
        assertEquals(List.of(y, i), folded(all.minusKey(X)));

        Element newX = new Element(X);
        // Adding a second X element drops x and puts the new one after y.
        d_2 replaced = x.plus(y.plus(newX));
        assertSame(newX, replaced.get(X));
        assertEquals(List.of(y, newX), folded(replaced));
    }

    @Test
    public void nullArgumentsAreRefused() {
        Element x = new Element(X);
        // Null keys, operations, operands and initializers are refused with NullPointerException
        // on elements, f.d_4, e.d_4.a and the d.c_2 constructor.
        assertThrows(NullPointerException.class, () -> new Element(null));
        assertThrows(NullPointerException.class, () -> x.get(null));
        assertThrows(NullPointerException.class, () -> x.minusKey(null));
        assertThrows(NullPointerException.class, () -> x.fold(null, null));
        assertThrows(NullPointerException.class, () -> x.plus(null));
        assertThrows(NullPointerException.class, () -> f.d_4.get(null));
        assertThrows(NullPointerException.class, () -> f.d_4.minusKey(null));
        assertThrows(NullPointerException.class, () -> f.d_4.fold(null, null));
        assertThrows(NullPointerException.class, () -> e.d_4.a(null, x));
        assertThrows(NullPointerException.class, () -> e.d_4.a(x, null));
        assertThrows(NullPointerException.class, () -> new d.c_2<Object>(null, null, 2));
    }
}
