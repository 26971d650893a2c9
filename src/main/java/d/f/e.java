package d.f;

public final class e extends d.g.b.e implements d.g.a.b_2<d_2, d_2.a_2, d_2> {
   public static final e d_4;

   // merges an element into the accumulated context, keeping the interceptor last
   @Override
   public Object a(Object accumulated, Object item) {
      d_2 acc = (d_2) accumulated;
      d_2.a_2 element = (d_2.a_2) item;
      d_2 result = element;
      if (acc == null) {
         d.g.b.d_2.a("acc");
         throw null;
      }
      if (result == null) {
         d.g.b.d_2.a("element");
         throw null;
      }
      // Dropping the same key first makes the incoming element replace an older one; if that
      // leaves the empty context, the result is the element alone.
      d_2 minusElement = acc.minusKey(element.getKey());
      if (minusElement != f.d_4) {
         c_2 interceptor = minusElement.get(c_2.b);
         if (interceptor == null) {
            result = new b_2(minusElement, element);
         } else {
            d_2 removed = minusElement.minusKey(c_2.b);
            // When only the c_2.b element remained, the result is just the new element followed by
            // it.
            if (removed == f.d_4) {
               result = new b_2(result, interceptor);
            } else {
               result = new b_2(new b_2(removed, element), interceptor);
            }
         }
      }

      return result;
   }

   public e() {
      super(2);
   }

   static {
      // One shared instance is created, which a_2.plus passes to fold.
      e instance = new e();
      d_4 = instance;
   }
}
