/*
 * Represents the context with no elements as one shared instance: get finds nothing, and minusKey
 * and fold hand back their inputs, yet each still rejects a null argument. readResolve maps a
 * deserialized copy back to INSTANCE, so identity checks against INSTANCE, as in plus and
 * PlusOperation, still hold after serialization.
 */
package d.f;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE;

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      if (key != null) {
         return null;
      } else {
         d.g.b.Intrinsics.throwParameterIsNullException("key");
         throw null;
      }
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      if (key != null) {
         return this;
      } else {
         d.g.b.Intrinsics.throwParameterIsNullException("key");
         throw null;
      }
   }

   @Override
   public <R> R fold(R initial, d.g.a.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      if (operation != null) {
         // With no elements there is nothing to visit, so operation is never called and initial
         // comes back unchanged.
         return initial;
      } else {
         d.g.b.Intrinsics.throwParameterIsNullException("operation");
         throw null;
      }
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }
   @Override
   public int hashCode() {
      // Only INSTANCE is created here, and equals is not overridden, so every instance shares hash
      // 0 and compares by identity.
      return 0;
   }

   private Object readResolve() {
      return INSTANCE;
   }

   static {
      INSTANCE = new EmptyCoroutineContext();
   }
}
