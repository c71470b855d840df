package o;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class ServerMsgReceiver implements GifWriterCallback {
   @Override
   public final boolean write(Object resource, File file, Options decider) {
      return encode((Resource)resource, file);
   }

   @Override
   public final EncodeStrategy getStrategy(Options decider) {
      return EncodeStrategy.SOURCE;
   }

   private static boolean encode(Resource<AnimatedGifDrawable> resource, File file) {
      AnimatedGifDrawable drawable = resource.get();
      boolean written;
      try {
         ByteBufferFiles.toFile(drawable.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
         written = true;
      } catch (IOException e) {
         Log.isLoggable("GifEncoder", 5);
         written = false;
      }

      return written;
   }
}
