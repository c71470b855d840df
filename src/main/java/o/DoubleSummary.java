/*
 * Accumulates a summary of double values: the count, a compensated sum next to a plain sum, and
 * the minimum and maximum. read adds one value, and toString reports the sum and average from the
 * compensated total.
 */
package o;

public final class DoubleSummary implements access$2902 {
    public long count;
    public double sum;
    public double compensation;
    public double simpleSum;
    public double min = Double.POSITIVE_INFINITY;
    public double max = Double.NEGATIVE_INFINITY;

    @Override
    public void read(double value) {
        count++;
        simpleSum += value;

        // Kahan compensation summation
        double correctedSum = value - compensation;
        double previousSum = sum;
        double newSum = previousSum + correctedSum;
        // compensation holds the rounding error lost from newSum; for example, after 1e16, adding
        // 1.0 twice leaves the plain sum at 1e16, while the compensated sum reaches 1e16 + 2.
        compensation = (newSum - previousSum) - correctedSum;
        sum = newSum;

        min = Math.min(min, value);
        max = Math.max(max, value);
    }

    @Override
    public access$2902 IconCompatParcelizer(access$2902 other) {
        return new access$2602(this, other);
    }

    @Override
    public String toString() {
        // Adding Double.MAX_VALUE twice makes sum infinite and compensation infinite, so sum minus
        // compensation is NaN; the infinite plain sum is reported instead.
        final double computedSum = Double.isNaN(sum - compensation)
                && Double.isInfinite(simpleSum) ? simpleSum : (sum - compensation);

        // With no values the average is 0.0, while min and max still print as Infinity and
        // -Infinity.
        final double computedAverage = count > 0
                ? (Double.isNaN(sum - compensation)
                && Double.isInfinite(simpleSum) ? simpleSum : (sum - compensation)) / count
                : 0.0d;

        return String.format("%s{count=%d, sum=%f, min=%f, average=%f, max=%f}",
                DoubleSummary.class.getSimpleName(),
                count, computedSum, min, computedAverage, max);
    }
}
