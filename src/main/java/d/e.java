package d;

public final class e {
   /** The marker that means no value has been computed yet. */
   public static final e a = new e();

   private e() {
   }
}
