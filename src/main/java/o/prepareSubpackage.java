/*
 * Accumulates running statistics over int values: count, sum, minimum and maximum. Each value is
 * added with MediaBrowserCompat$CustomActionResultReceiver, and toString reports the totals with
 * an average.
 */
package o;

public final class prepareSubpackage implements readSmallFile
{
    public long sum;
    public long count;
    public int min;
    public int max;
    
    public prepareSubpackage() {
        // Starting at the extreme opposite bounds lets the first value replace both min and max.
        this.min = Integer.MAX_VALUE;
        this.max = Integer.MIN_VALUE;
    }
    
    @Override
    public final readSmallFile RemoteActionCompatParcelizer(final readSmallFile after) {
        return new removeObj(this, after);
    }
    
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(final int n) {
        ++this.count;
        // The sum is a long, so adding many large ints does not wrap the way an int total would.
        this.sum += n;
        this.min = Math.min(this.min, n);
        this.max = Math.max(this.max, n);
    }
    
    @Override
    public final String toString() {
        // Values 2 and 4 print count=2, sum=6, min=2, average=3.000000, max=4. With no values, the
        // average is 0.0 and min and max keep their starting extremes.
        return String.format("%s{count=%d, sum=%d, min=%d, average=%f, max=%d}", prepareSubpackage.class.getSimpleName(), this.count, this.sum, this.min, this.count > 0L ? (double) this.sum / this.count : 0.0, this.max);
    }
}
