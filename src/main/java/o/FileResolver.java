/*
 * Maps a CacheKey to a File, or scans that key's files through an Acceptor; Factory creates
 * resolvers.
 */
package o;

import java.io.File;

public interface FileResolver {
   void scan(CacheKey key, FileResolver.Acceptor acceptor);

   File resolveFile(CacheKey key);

   public interface Factory {
      FileResolver create();
   }

   public interface Acceptor {
      boolean accept(File file);
   }
}
