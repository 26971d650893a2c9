package d.g.b;

/**
 * Static checks used by the runtime.
 */
public final class Intrinsics {
   private Intrinsics() {
   }

   // throws for a parameter that was given null
   public static void throwParameterIsNullException(String name) {
      throw new NullPointerException("Parameter " + name + " must not be null");
   }

   public static void throwNpe() {
      throw new NullPointerException();
   }

   // equality that allows null on either side
   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }
}
