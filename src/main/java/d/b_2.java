package d;

/**
 * A value that is computed when first asked for.
 */
public interface b_2<T> {
   T getValue();
}
