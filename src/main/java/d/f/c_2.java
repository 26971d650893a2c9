package d.f;

/**
 * The interceptor element; a merge keeps it last.
 */
public interface c_2 extends d_2.a_2 {
   d_2.b_2<c_2> b = new d_2.b_2<c_2>() {
   };
}
