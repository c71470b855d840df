/*
 * Builds and caches the data loaders registered for each model class, delegating construction and
 * class lookup to a LoaderFactory made from a pool of throwable lists. Both lookups lock on the
 * registry, so the factory and the cache's plain HashMap are only touched by one thread at a time.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoaderRegistry {
   public final LoaderRegistry.Cache cache = new LoaderRegistry.Cache();
   public final LoaderFactory factory;

   private LoaderRegistry(LoaderFactory factory) {
      this.factory = factory;
   }

   public LoaderRegistry(ObjectPools.Pool<List<Throwable>> pool) {
      this(new LoaderFactory(pool));
   }

   /**
    * Returns the factory's data classes for the model without caching them.
    */
   public final List<Class<?>> getFactories(Class<?> modelClass) {
      List classes;
      synchronized (this) {
         classes = this.factory.getDataClasses(modelClass);
      }

      return classes;
   }

   /**
    * The first call for a model class builds its loaders and caches them, and later calls return
    * the same cached list.
    */
   public final <A> List<DataLoader<A, ?>> getLoaders(Class<A> modelClass) {
      List loaders;
      synchronized (this) {
         LoaderRegistry.Cache.Entry<?> entry = this.cache.entries.get(modelClass);
         if (entry == null) {
            loaders = null;
         } else {
            loaders = entry.loaders;
         }
         if (loaders == null) {
            // Wrapping the list stops callers from changing the shared cached copy.
            loaders = Collections.unmodifiableList(this.factory.build(modelClass));
            // A non-null previous value means another entry already existed for this class, which
            // the cache treats as an error.
            if (this.cache.entries.put(modelClass, new LoaderRegistry.Cache.Entry<>(loaders)) != null) {
               StringBuilder builder = new StringBuilder();
               builder.append("Already cached loaders for model: ");
               builder.append(modelClass);
               throw new IllegalStateException(builder.toString());
            }
         }
      }

      return loaders;
   }

   public static final class Cache {
      /**
       * Not thread-safe by itself and relies on the registry's lock.
       */
      public final Map<Class<?>, Entry<?>> entries = new HashMap<>();

      Cache() {
      }

      static final class Entry<Model> {
         final List<DataLoader<Model, ?>> loaders;

         public Entry(List<DataLoader<Model, ?>> loaders) {
            this.loaders = loaders;
         }
      }
   }
}
