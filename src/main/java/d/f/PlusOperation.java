/*
 * Performs the binary step of context addition, shared as one stateless instance that fold calls
 * with the accumulated context and one element. The element's key is first removed from the
 * accumulator, so the new element replaces any old one whose key is equal. Any interceptor found
 * in the rest is pulled out and attached after the new element.
 */
package d.f;

public final class PlusOperation extends d.g.b.Lambda implements d.g.a.Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
   public static final PlusOperation INSTANCE;

   // merges an element into the accumulated context, keeping the interceptor last
   @Override
   public Object invoke(Object accumulated, Object item) {
      CoroutineContext acc = (CoroutineContext) accumulated;
      CoroutineContext.Element element = (CoroutineContext.Element) item;
      CoroutineContext result = element;
      if (acc == null) {
         d.g.b.Intrinsics.throwParameterIsNullException("acc");
         throw null;
      }
      if (result == null) {
         d.g.b.Intrinsics.throwParameterIsNullException("element");
         throw null;
      }
      // If the accumulator held only an element with an equal key, nothing is left and result
      // stays as the element alone.
      CoroutineContext minusElement = acc.minusKey(element.getKey());
      if (minusElement != EmptyCoroutineContext.INSTANCE) {
         ContinuationInterceptor interceptor = minusElement.get(ContinuationInterceptor.KEY);
         if (interceptor == null) {
            result = new CombinedContext(minusElement, element);
         } else {
            // For accumulated (A, I) and element B, the result is
            // CombinedContext(CombinedContext(A, B), I).
            CoroutineContext removed = minusElement.minusKey(ContinuationInterceptor.KEY);
            if (removed == EmptyCoroutineContext.INSTANCE) {
               // The interceptor was the only other element, so the result pairs the new element
               // with it: (element, interceptor).
               result = new CombinedContext(result, interceptor);
            } else {
               result = new CombinedContext(new CombinedContext(removed, element), interceptor);
            }
         }
      }

      return result;
   }

   public PlusOperation() {
      // Arity 2 matches the two arguments that invoke takes.
      super(2);
   }

   static {
      INSTANCE = new PlusOperation();
   }
}
