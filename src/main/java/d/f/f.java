/*
 * Empty context singleton: it holds no elements, so get always returns null, minusKey returns
 * itself and fold returns the initial value without calling the operation. Other code tests for
 * emptiness with == against d_4, so readResolve returns that same instance after deserialization.
 */
package d.f;

import java.io.Serializable;

public final class f implements d_2, Serializable {
   public static final f d_4;

   @Override
   public <E extends d_2.a_2> E get(d_2.b_2<E> key) {
      if (key != null) {
         return null;
      } else {
         d.g.b.d_2.a("key");
         throw null;
      }
   }

   @Override
   public d_2 minusKey(d_2.b_2<?> key) {
      if (key != null) {
         return this;
      } else {
         d.g.b.d_2.a("key");
         throw null;
      }
   }

   @Override
   public <R> R fold(R initial, d.g.a.b_2<? super R, ? super d_2.a_2, ? extends R> operation) {
      if (operation != null) {
         return initial;
      } else {
         d.g.b.d_2.a("operation");
         throw null;
      }
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }
   /**
    * Constant hash, since the singleton holds no elements.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   /**
    * Serialization would otherwise create a second instance that would fail the == checks against
    * d_4.
    */
   private Object readResolve() {
      return d_4;
   }

   static {
      f instance = new f();
      d_4 = instance;
   }
}
