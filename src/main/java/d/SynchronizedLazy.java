/*
 * Holds a value that is computed on the first getValue call and then returned from a volatile
 * field without locking. Threads that race on the first call synchronise on a shared lock and
 * re-check the field, so the initializer runs once.
 */
package d;

import java.io.Serializable;

/**
 * Holds a value computed once on first use. value holds the marker UninitializedValue.INSTANCE
 * until the initializer has run.
 */
public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
   public final Object lock;
   public d.g.a.Function0<? extends T> initializer;
   public volatile Object value;

   public SynchronizedLazy(d.g.a.Function0 initializer, Object lock, int defaultsMask) {
      // Bit 2 of defaultsMask means the lock argument is ignored and the default lock applies.
      if ((defaultsMask & 2) != 0) {
         lock = null;
      }
      if (initializer == null) {
         d.g.b.Intrinsics.throwParameterIsNullException("initializer");
         throw null;
      } else {
         this.initializer = initializer;
         this.value = UninitializedValue.INSTANCE;
         // With no lock given, the instance itself is the monitor.
         if (lock == null) {
            lock = this;
         }

         this.lock = lock;

      }
   }

   @Override
   public String toString() {
      boolean initialized;
      // Only checks the marker, so toString never triggers initialization.
      if (this.value != UninitializedValue.INSTANCE) {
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
      // Fast path: one volatile read returns an already stored value without taking the lock.
      Object current = this.value;
      if (current != UninitializedValue.INSTANCE) {
         return (T)current;
      } else {
         // initialize once under the lock, re-checking the stored value
         synchronized (this.lock) {
            Object result = this.value;
            // Re-checked under the lock because another thread may have finished initialization
            // while this one waited.
            if (result == UninitializedValue.INSTANCE) {
               d.g.a.Function0<? extends T> initializer = this.initializer;
               if (initializer == null) {
                  d.g.b.Intrinsics.throwNpe();
                  throw null;
               }

               result = initializer.invoke();
               this.value = result;
               // Dropped after use so the initializer and anything it captured can be garbage
               // collected.
               this.initializer = null;
            }

            return (T)result;
         }
      }
   }
}
