package d.g.a;

/**
 * A function of two arguments.
 */
public interface b_2<P1, P2, R> {
   Object a(Object p1, Object p2);
}
