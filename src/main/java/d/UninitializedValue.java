package d;

public final class UninitializedValue {
   /** The marker that means no value has been computed yet. */
   public static final UninitializedValue INSTANCE = new UninitializedValue();

   private UninitializedValue() {
   }
}
