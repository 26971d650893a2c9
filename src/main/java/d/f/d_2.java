package d.f;

/**
 * An immutable context: a set of elements, each found by its key.
 */
public interface d_2 {
   <E extends a_2> E get(b_2<E> key);

   <R> R fold(R initial, d.g.a.b_2<? super R, ? super a_2, ? extends R> operation);

   d_2 minusKey(b_2<?> key);

   /** An element: a context of itself alone. */
   interface a_2 extends d_2 {
      b_2<?> getKey();
   }

   /** The key of an element of type E. */
   interface b_2<E extends a_2> {
   }
}
