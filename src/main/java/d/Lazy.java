package d;

/**
 * A value that is computed when first asked for.
 */
public interface Lazy<T> {
   T getValue();
}
