package d.g.a;

/**
 * A function of two arguments.
 */
public interface Function2<P1, P2, R> {
   Object invoke(Object p1, Object p2);
}
