/*
 * Hands out bitmaps and primitive arrays through two stores: bitmap requests and releases always
 * go to the BitmapStore, while byte and int arrays come from the ArrayStore when one was given.
 * Without an ArrayStore, arrays are freshly allocated and releases are dropped.
 */
package o;

import android.graphics.Bitmap;

public final class BitmapPoolAdapter implements ViewSpecProvider.BitmapProvider {
   private final BitmapStore write;
   private final ArrayStore read;

   public BitmapPoolAdapter(BitmapStore write, ArrayStore read) {
      this.write = write;
      this.read = read;
   }

   @Override
   public final Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
      return this.write.write(width, height, config);
   }

   @Override
   public final void releaseBitmap(Bitmap bitmap) {
      this.write.put(bitmap);
   }

   @Override
   public final byte[] write(int size) {
      byte[] bytes;
      // A null ArrayStore is accepted, so each array request becomes a plain allocation of exactly
      // size elements and nothing is ever recycled.
      if (this.read == null) {
         bytes = new byte[size];
      } else {
         bytes = this.read.obtain(size, byte[].class);
      }

      return bytes;
   }

   @Override
   public final void releaseByteArray(byte[] bytes) {
      // Releasing is skipped without a store, which matches the allocation path above where arrays
      // were never pooled.
      if (this.read != null) {
         this.read.release(bytes);
      }

   }

   @Override
   public final int[] obtainIntArray(int size) {
      int[] ints;
      if (this.read == null) {
         ints = new int[size];
      } else {
         ints = this.read.obtain(size, int[].class);
      }

      return ints;
   }

   @Override
   public final void releaseIntArray(int[] ints) {
      if (this.read != null) {
         this.read.release(ints);
      }

   }
}
