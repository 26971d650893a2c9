package d.g.b;

/**
 * The base of function objects, made with the number of arguments they take.
 */
public abstract class e {
   public final int a;

   public e(int arity) {
      this.a = arity;
   }
}
