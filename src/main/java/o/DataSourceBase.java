/*
 * Serves positioned reads, the size and closing of a RandomAccessFile, with every operation locked
 * on this object.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class DataSourceBase extends BaseDataSource {
   private final RandomAccessFile file;

   public DataSourceBase(RandomAccessFile file) {
      super(false);
      Intrinsics.checkNotNull(file, "");
      this.file = file;
   }

   @Override
   protected final void close() throws IOException {
      synchronized(this) {
         this.file.close();
      }
   }

   @Override
   protected final int read(long position, byte[] buffer, int offset, int byteCount) throws IOException {
      // The seek and the reads share the file pointer, so the lock keeps another positioned read
      // from moving it in between.
      synchronized(this) {
         Intrinsics.checkNotNull(buffer, "");
         this.file.seek(position);
         int total = 0;
         // Keeps reading until byteCount bytes arrive or the file ends; with 10 requested and 4
         // left it returns 4, and -1 comes back only if nothing was read.
         while(total < byteCount) {
            int read = this.file.read(buffer, offset + total, byteCount - total);
            if(read != -1) {
               total += read;
               continue;
            }

            if(total == 0) {
               return -1;
            }

            break;
         }

         return total;
      }
   }

   @Override
   protected final long size() throws IOException {
      long length;
      synchronized(this) {
         length = this.file.length();
      }

      return length;
   }
}
