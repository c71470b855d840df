/*
 * Immutable CIE chromaticity pair with value equality and conversion to XYZ with Y normalized to
 * 1.
 */
package app;

public final class WhitePoint
{
	final float x;
	final float y;

	public WhitePoint(final float x, final float y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof WhitePoint)) {
			return false;
		}

		final WhitePoint that = (WhitePoint) o;

		// Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, matching
		// floatToIntBits in hashCode.
		if (Float.compare(this.x, that.x) != 0) {
			return false;
		}
		if (Float.compare(this.y, that.y) != 0) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int result = Float.floatToIntBits(this.x);
		result = 31 * result + Float.floatToIntBits(this.y);
		return result;
	}

	public final float[] toXyz()
	{
		final float[] xyz = new float[3];
		// For x=0.3127, y=0.3290 this gives X≈0.9505, Z≈1.0891; y of 0 yields infinite or NaN
		// components rather than an exception.
		xyz[0] = this.x / this.y;
		xyz[1] = 1.0F;
		xyz[2] = (1.0F - this.x - this.y) / this.y;
		return xyz;
	}

	@Override
	public final String toString()
	{
		final StringBuilder builder = new StringBuilder();
		builder.append("WhitePoint(x=");
		builder.append(this.x);
		builder.append("");
		builder.append(this.y);
		builder.append(')');
		return builder.toString();
	}
}
