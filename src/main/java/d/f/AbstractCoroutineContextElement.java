/*
 * Provides a base for context elements that are each a context of exactly one element, so lookup,
 * removal and folding all test only against the element's own key. Every method rejects a null
 * argument through Intrinsics. The throw null after that call is never reached, because the call
 * always throws. plus combines this element with another context by folding that context onto this
 * one through PlusOperation, so the merge rules live there.
 */
package d.f;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
   /**
    * Set once in the constructor and never null; get and minusKey compare against it.
    */
   public final CoroutineContext.Key<?> key;

   public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
      if (key != null) {
         this.key = key;
      } else {
         d.g.b.Intrinsics.throwParameterIsNullException("key");
         throw null;
      }
   }

   @Override
   public CoroutineContext.Key<?> getKey() {
      return this.key;
   }

   @Override
   public <R> R fold(R initial, d.g.a.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      if (operation != null) {
         // A single element folds to exactly one call, operation(initial, this), and the result is
         // returned as is.
         return (R) operation.invoke(initial, this);
      } else {
         d.g.b.Intrinsics.throwParameterIsNullException("operation");
         throw null;
      }
   }

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      if (key != null) {
         E element;
         // Keys are compared with equals through areEqual, so a different key object that equals
         // this key still matches and returns this cast to E.
         if (d.g.b.Intrinsics.areEqual(this.getKey(), key)) {
            element = (E) this;
         } else {
            element = null;
         }
         return element;
      } else {
         d.g.b.Intrinsics.throwParameterIsNullException("key");
         throw null;
      }
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      if (key != null) {
         CoroutineContext remaining;
         // Removing its own key leaves the empty context. Any other key leaves this
         // unchanged.
         if (d.g.b.Intrinsics.areEqual(this.getKey(), key)) {
            remaining = EmptyCoroutineContext.INSTANCE;
         } else {
            remaining = this;
         }

         return remaining;
      } else {
         d.g.b.Intrinsics.throwParameterIsNullException("key");
         throw null;
      }
   }

   public CoroutineContext plus(CoroutineContext context) {
      CoroutineContext combined;
      if (context != null) {
         // Adding the empty context returns this. Otherwise each element of context is folded onto
         // this with PlusOperation.INSTANCE.
         if (context == EmptyCoroutineContext.INSTANCE) {
            combined = this;
         } else {
            // For an element context X, fold makes one call, PlusOperation(this, X), whose result
            // is the combined context.
            combined = context.fold(this, PlusOperation.INSTANCE);
         }

         return combined;
      } else {
         d.g.b.Intrinsics.throwParameterIsNullException("context");
         throw null;
      }
   }

}
