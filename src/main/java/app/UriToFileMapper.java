/*
 * Turns a Uri into a File, returning null unless UriUtils does not exclude it, it has no scheme or
 * the "file" scheme, its path starts with '/', and UriUtils.pathSegmentOf is non-null. The scheme
 * is then cleared, so the File is built from the path-only string.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.io.File;

public final class UriToFileMapper implements DataMapper {
   @Override
   public final Object map(Object data, MapperOptions options) {
      Uri uri = (Uri)data;
      boolean mappable;
      if (UriUtils.isExcluded(uri)) {
         mappable = false;
      } else {
         String scheme = uri.getScheme();
         if (scheme != null && !Intrinsics.areEqual(scheme, "file")) {
            mappable = false;
         } else {
            String path = uri.getPath();
            if (path == null) {
               // A null path becomes empty, so startsWith fails and the Uri is not mapped.
               path = "";
            }

            mappable = StringChecks.startsWith(path, '/', false) && UriUtils.pathSegmentOf(uri) != null;
         }
      }

      if (!mappable) {
         return null;
      }

      if (uri.getScheme() != null) {
         Uri.Builder builder = uri.buildUpon();
         builder.scheme(null);
         uri = builder.build();
      }

      return new File(uri.toString());
   }
}
