package d.f;

/**
 * An immutable context: a set of elements, each found by its key.
 */
public interface CoroutineContext {
   <E extends Element> E get(Key<E> key);

   <R> R fold(R initial, d.g.a.Function2<? super R, ? super Element, ? extends R> operation);

   CoroutineContext minusKey(Key<?> key);

   /** An element: a context of itself alone. */
   interface Element extends CoroutineContext {
      Key<?> getKey();
   }

   /** The key of an element of type E. */
   interface Key<E extends Element> {
   }
}
