/*
 * Holds a context as a chain with the newest element on the right. get checks that element before
 * the left part, and fold visits the left part first, so elements come out oldest first. minusKey
 * rebuilds only the links above the removed key.
 */
package d.f;

/**
 * The context of a left context and one element added after it.
 */
public final class CombinedContext implements CoroutineContext {
   public final CoroutineContext left;
   public final CoroutineContext.Element element;

   public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
      this.left = left;
      this.element = element;
   }

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      E found = this.element.get(key);
      return found != null ? found : this.left.get(key);
   }

   @Override
   public <R> R fold(R initial, d.g.a.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return (R) operation.invoke(this.left.fold(initial, operation), this.element);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      if (this.element.get(key) != null) {
         return this.left;
      }
      CoroutineContext remaining = this.left.minusKey(key);
      // An unchanged left part returns this, so callers can tell by identity that the key was
      // absent.
      if (remaining == this.left) {
         return this;
      }
      return remaining == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(remaining, this.element);
   }
}
