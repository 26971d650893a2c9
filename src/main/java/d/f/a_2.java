/*
 * Base for a context element that also acts as a context holding only itself, under the key given
 * at construction. get returns this element only for an equal key; minusKey yields the empty
 * context f.d_4 for that key and this element otherwise. fold applies the operation exactly once,
 * to this element. plus folds the other context's elements onto this one through e.d_4.
 */
package d.f;

public abstract class a_2 implements d_2.a_2 {
   public final d_2.b_2<?> key;

   public a_2(d_2.b_2<?> key) {
      if (key != null) {
         this.key = key;
      } else {
         d.g.b.d_2.a("key");
         throw null;
      }
   }

   @Override
   public d_2.b_2<?> getKey() {
      return this.key;
   }

   @Override
   public <R> R fold(R initial, d.g.a.b_2<? super R, ? super d_2.a_2, ? extends R> operation) {
      if (operation != null) {
         return (R) operation.a(initial, this);
      } else {
         d.g.b.d_2.a("operation");
         throw null;
      }
   }

   @Override
   public <E extends d_2.a_2> E get(d_2.b_2<E> key) {
      if (key != null) {
         E element;
         // Key equality is tested by d.g.b.d_2.a; on a match the element is returned as the
         // requested type, otherwise null.
         if (d.g.b.d_2.a(this.getKey(), key)) {
            element = (E) this;
         } else {
            element = null;
         }
         return element;
      } else {
         d.g.b.d_2.a("key");
         throw null;
      }
   }

   @Override
   public d_2 minusKey(d_2.b_2<?> key) {
      if (key != null) {
         d_2 remaining;
         if (d.g.b.d_2.a(this.getKey(), key)) {
            // Removing its own key leaves nothing, so the empty singleton is returned and callers
            // can test for it with ==.
            remaining = f.d_4;
         } else {
            remaining = this;
         }

         return remaining;
      } else {
         d.g.b.d_2.a("key");
         throw null;
      }
   }

   public d_2 plus(d_2 context) {
      d_2 combined;
      if (context != null) {
         // Adding the empty context changes nothing, so this is returned without folding.
         if (context == f.d_4) {
            combined = this;
         } else {
            // Each element of the other context is merged into an accumulator that starts as this
            // element, so an element with the same key in context replaces this one.
            combined = context.fold(this, e.d_4);
         }

         return combined;
      } else {
         d.g.b.d_2.a("context");
         throw null;
      }
   }

}
