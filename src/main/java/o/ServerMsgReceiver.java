/*
 * Saves a GIF resource by writing its drawable's raw byte buffer straight to the target file, and
 * reports success as a boolean. The SOURCE strategy signals that the stored data is the original
 * encoded bytes.
 */
package o;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class ServerMsgReceiver implements ResourceEncoder {
   @Override
   public final boolean encode(Object resource, File file, Options decider) {
      // The raw cast assumes the resource holds a GifDrawable; any other content fails at
      // resource.get() in the helper.
      return encode((Resource)resource, file);
   }

   @Override
   public final EncodeStrategy getEncodeStrategy(Options decider) {
      return EncodeStrategy.SOURCE;
   }

   private static boolean encode(Resource<GifDrawable> resource, File file) {
      GifDrawable drawable = resource.get();
      boolean written;
      try {
         ByteBufferUtil.toFile(drawable.getBuffer(), file);
         written = true;
      } catch (IOException e) {
         // The isLoggable result is discarded, so a failed write only returns false without
         // logging anything.
         Log.isLoggable("GifEncoder", 5);
         written = false;
      }

      return written;
   }
}
