package d.g.b;

/**
 * The base of function objects, made with the number of arguments they take.
 */
public abstract class Lambda {
   public final int arity;

   public Lambda(int arity) {
      this.arity = arity;
   }
}
