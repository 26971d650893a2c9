/*
 * One node of a context chain: lookups try this node's element before the left part, folds visit
 * the left part first, and minusKey rebuilds only the nodes above the removed element.
 */
package d.f;

/**
 * The context of a left context and one element added after it.
 */
public final class b_2 implements d_2 {
   public final d_2 left;
   public final d_2.a_2 element;

   public b_2(d_2 left, d_2.a_2 element) {
      this.left = left;
      this.element = element;
   }

   @Override
   public <E extends d_2.a_2> E get(d_2.b_2<E> key) {
      E found = this.element.get(key);
      return found != null ? found : this.left.get(key);
   }

   @Override
   public <R> R fold(R initial, d.g.a.b_2<? super R, ? super d_2.a_2, ? extends R> operation) {
      return (R) operation.a(this.left.fold(initial, operation), this.element);
   }

   @Override
   public d_2 minusKey(d_2.b_2<?> key) {
      if (this.element.get(key) != null) {
         return this.left;
      }
      d_2 remaining = this.left.minusKey(key);
      // Nothing was removed further left, so the same node is returned instead of a copy.
      if (remaining == this.left) {
         return this;
      }
      return remaining == f.d_4 ? this.element : new d.f.b_2(remaining, this.element);
   }
}
