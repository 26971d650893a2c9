package d.g.b;

/**
 * Static checks used by the runtime.
 */
public final class d_2 {
   private d_2() {
   }

   // throws for a parameter that was given null
   public static void a(String name) {
      throw new NullPointerException("Parameter " + name + " must not be null");
   }

   public static void a() {
      throw new NullPointerException();
   }

   // equality that allows null on either side
   public static boolean a(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }
}
