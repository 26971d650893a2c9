/*
 * Holds a value computed on first request by a stored initializer, run at most once even when
 * several threads ask at the same time. Until then e_3 holds the marker e.a. getValue reads e_3
 * without locking and only takes the lock f when it still sees that marker. The initializer is
 * dropped once its result is stored.
 */
package d;

import java.io.Serializable;

public final class c_2<T> implements b_2<T>, Serializable {
   public final Object f;
   public d.g.a.a_2<? extends T> d_4;
   /**
    * volatile lets the unlocked read in getValue see a value that another thread stored under the
    * lock.
    */
   public volatile Object e_3;

   public c_2(d.g.a.a_2 initializer, Object lock, int defaultsMask) {
      // If bit 2 of defaultsMask is set (mask 2 or 3), the passed lock is ignored and this object
      // is used as the lock.
      if ((defaultsMask & 2) != 0) {
         lock = null;
      }
      // A null initializer reaches throw null, so construction never completes without one.
      if (initializer == null) {
         d.g.b.d_2.a("initializer");
         throw null;
      } else {
         this.d_4 = initializer;
         this.e_3 = e.a;
         if (lock == null) {
            lock = this;
         }

         this.f = lock;

      }
   }

   @Override
   public String toString() {
      boolean initialized;
      // Checking the marker first means toString never runs the initializer; it reports the value
      // only once it exists.
      if (this.e_3 != e.a) {
         initialized = true;
      } else {
         initialized = false;
      }

      String text;
      if (initialized) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }

   @Override
   public T getValue() {
      // Reading the volatile field once into a local keeps the check and the return consistent.
      Object current = this.e_3;
      if (current != e.a) {
         return (T)current;
      } else {
         // initialize once under the lock, re-checking the stored value
         synchronized (this.f) {
            Object result = this.e_3;
            // Re-checked under the lock: another thread may have stored the value while this one
            // waited, and the initializer must not run twice.
            if (result == e.a) {
               d.g.a.a_2<? extends T> initializer = this.d_4;
               if (initializer == null) {
                  d.g.b.d_2.a();
                  throw null;
               }

               result = initializer.invoke();
               this.e_3 = result;
               // Clearing the initializer after the value is stored means a later getValue never
               // needs it, since it returns the stored value.
               this.d_4 = null;
            }

            return (T)result;
         }
      }
   }
}
