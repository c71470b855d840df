/*
 * Creates an ImageWriter for a surface through the platform's ImageWriter.newInstance, using the
 * given queue size and format.
 */
package o;

import android.media.ImageWriter;
import android.view.Surface;

final class ImageWriterFactory {
   static ImageWriter create(Surface surface, int imageQueueSize, int imageFormat) {
      return ImageWriter.newInstance(surface, imageQueueSize, imageFormat);
   }
}
