/*
 * Abstract DataSink that forwards timeout, close, flush and write to a wrapped sink. Subclasses
 * may override close, flush and write, but timeout is final and always comes from the delegate.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public abstract class DelegatingSink implements DataSink {
   private final DataSink delegate;

   public DelegatingSink(DataSink delegate) {
      // A null delegate is rejected here, at construction, rather than on the first forwarded
      // call.
      Intrinsics.checkNotNullParameter(delegate, "");
      this.delegate = delegate;
   }

   @Override
   public final SinkTimeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public void flush() throws IOException {
      this.delegate.flush();
   }

   @Override
   public void write(GriverBaseManifest source, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(source, "");
      this.delegate.write(source, byteCount);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Renders as the runtime subclass name followed by the delegate's own toString in
      // parentheses.
      return builder.append(this.getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
   }
}
