/*
 * Holds an aspect ratio with three integer settings, plus a nested Holder that pairs an aspect
 * ratio and a limit with a mutable offset and scale starting at 0 and 1.
 */
package app;

import android.util.Rational;

public final class RatioConfig {

	public int value, count, limit;

	public Rational aspectRatio;

	public RatioConfig(int count, Rational aspectRatio, int value, int limit) {
		this.value = count;
		this.aspectRatio = aspectRatio;
		this.count = value;
		this.limit = limit;
	}

	public static final class Holder {
		public final Rational aspectRatio;

		public final int limit;

		public int offset = 0, scale = 1;

		public Holder(Rational aspectRatio, int limit) {
			this.aspectRatio = aspectRatio;
			this.limit = limit;
		}
	}
}
