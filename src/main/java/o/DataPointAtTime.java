/*
 * Pairs a timestamp with a float value and gives the pair value-based equality, hashing and a
 * readable string form.
 */
package o;

/**
 * Represents the data point value at a given point in time.
 */
public final class DataPointAtTime {
    long time;
    float dataPoint;

    public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into an int by XORing its high and low halves, scales that by 31,
        // then adds the float's raw bits, so points that compare equal also hash equally.
        return (int)(this.time ^ this.time >>> 32) * 31 + Float.floatToIntBits(this.dataPoint);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DataPointAtTime)) {
            return false;
        } else {
            DataPointAtTime point = (DataPointAtTime)other;
            if(this.time != point.time) {
                return false;
            } else {
                // Float.compare rather than == treats NaN as equal to NaN and tells 0.0f from
                // -0.0f, which matches the floatToIntBits use in hashCode.
                return Float.compare(this.dataPoint, point.dataPoint) == 0;
            }
        }
    }

    @Override
    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }

}
