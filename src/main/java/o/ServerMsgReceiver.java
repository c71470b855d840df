package o;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class ServerMsgReceiver implements GifWriterCallback {
   @Override
   public final boolean write(Object resource, File file, ColorSchemeDecider$DefaultDecider decider) {
      return encode((SplashUtils)resource, file);
   }

   @Override
   public final ColorSchemeDecider getStrategy(ColorSchemeDecider$DefaultDecider decider) {
      return ColorSchemeDecider.SOURCE;
   }

   private static boolean encode(SplashUtils<AnimatedGifDrawable> resource, File file) {
      AnimatedGifDrawable drawable = resource.read();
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
