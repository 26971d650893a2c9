package d.f;

/**
 * The interceptor element; a merge keeps it last.
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {
   CoroutineContext.Key<ContinuationInterceptor> KEY = new CoroutineContext.Key<ContinuationInterceptor>() {
   };
}
