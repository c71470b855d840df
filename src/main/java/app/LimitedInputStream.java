/*
 * Caps how many bytes can be consumed after mark: mark(n) starts a countdown of n that read, skip
 * and available respect, with end of stream reported once it reaches 0. reset restores uncapped
 * reading. Integer.MIN_VALUE in remaining means no cap.
 */
package app;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream
  extends FilterInputStream
{
  private int remaining = Integer.MIN_VALUE;
  
  public LimitedInputStream(InputStream paramInputStream)
  {
    super(paramInputStream);
  }
  
  /**
   * Returns -1 once the cap is used up, and otherwise the request lowered to remaining; for
   * example, remaining 10 and a request of 100 gives 10.
   */
  private long clampToRemaining(long paramLong)
  {
    int i = remaining;
    if (i == 0) {
      return -1L;
    }
    if ((i != Integer.MIN_VALUE) && (paramLong > i)) {
      return i;
    }
    return paramLong;
  }
  
  @Override
  public final void mark(int paramInt)
  {
    synchronized (this)
    {
      super.mark(paramInt);
      remaining = paramInt;
    }
  }
  
  @Override
  public final int read()
    throws IOException
  {
    if (clampToRemaining(1L) == -1L) {
      return -1;
    }
    int i = super.read();
    int j = remaining;
    if (j != Integer.MIN_VALUE) {
      remaining = ((int)(j - 1L));
    }
    return i;
  }
  
  @Override
  public final int read(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
    throws IOException
  {
    int limit = (int)clampToRemaining(paramInt2);
    if (limit == -1) {
      return -1;
    }
    int count = super.read(paramArrayOfByte, paramInt1, limit);
    long readCount = count;
    int current = remaining;
    // A -1 result means end of stream and leaves the countdown untouched.
    if ((current != Integer.MIN_VALUE) && (readCount != -1L)) {
      remaining = ((int)(current - readCount));
    }
    return count;
  }
  
  @Override
  public final void reset()
    throws IOException
  {
    synchronized (this)
    {
      super.reset();
      remaining = Integer.MIN_VALUE;
    }
  }
  
  @Override
  public final long skip(long paramLong)
    throws IOException
  {
    paramLong = clampToRemaining(paramLong);
    if (paramLong == -1L) {
      // Reports 0 rather than -1 at the cap, because skip returns a byte count.
      return 0L;
    }
    long l = super.skip(paramLong);
    paramLong = l;
    int i = remaining;
    int j = Integer.MIN_VALUE;
    if ((i != j) && (l != -1L)) {
      remaining = ((int)(i - l));
    }
    return paramLong;
  }
  
  @Override
  public final int available()
    throws IOException
  {
    int i = remaining;
    if (i == Integer.MIN_VALUE) {
      return super.available();
    }
    // Never reports more than the cap still allows, even when the wrapped stream has more
    // buffered.
    return Math.min(i, super.available());
  }
}
