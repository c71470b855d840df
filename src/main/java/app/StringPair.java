/*
 * Stores two strings, first and second, with getters, a setter for second that returns the object,
 * field-based equals and hashCode, and a toString that joins the fields between three text pieces.
 * Those pieces come from decode, which runs sixteen rounds over each pair of chars. Each round
 * calls a static method found by reflection, cached in ReflectionCache under an integer key and
 * named by decodeBytes from keyBytes. Every public method except the constructors also updates the
 * static counters stateA and stateB, which all instances share.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import o.DecodeState;
import o.ReflectionCache;

public final class StringPair implements Serializable {
	private static int cursorA = 0;
	private static int cursorB = 1;
	private String first;
	private String second;
	private static int stateA = 0;
	private static int stateB = 1;
	private static char keyA = '\u7ae2';
	private static char keyB = '\u6fc6';
	private static char keyC = '\ua66d';
	private static char keyD = '\u6574';
	public static final byte[] keyBytes = new byte[] {};
	public static final int keyMask = 186;

	// Decodes an obfuscated string of the given length into out[0].
	private static void decode(int length, char[] encoded, Object[] out) {
		// Any throwable raised here, including the unwrapped cause of a failed reflective call,
		// goes to sneakyThrow, so callers get the original exception even when it is checked.
		try {
			DecodeState decodeState = new DecodeState();
			// Input is read two chars at a time, so encoded.length must be even; an odd length
			// makes encoded[index + 1] go out of bounds on the last pair.
			char[] decoded = new char[encoded.length];
			decodeState.index = 0;
			char[] block = new char[2];
			// The loop never moves decodeState.index itself. The state object is passed to the
			// reflected call after each pair is written, and that call is the only place the index
			// can change.
			while (decodeState.index < encoded.length) {
				block[0] = encoded[decodeState.index];
				block[1] = encoded[decodeState.index + 1];
				// sum starts at 58224 and drops by 40503 each round, so it is 17721 after the
				// first round and negative from the third round on.
				int sum = 58224;
				int i2 = cursorB + 121;
				cursorA = i2 % 128;
				for (int round = 0; round < 16; round++) {
					// Each round first replaces block[1], using the old block[1] and values mixed
					// from block[0] with keyA and keyD. It then replaces block[0], using the old
					// block[0] and values mixed from the new block[1] with keyB and keyC.
					char c = block[1];
					int mixed = (block[0] + sum) ^ ((block[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L));
					int shifted = block[0] >>> 5;
					char roundKey = keyD;
					char charValue;
					try {
						Object[] args = new Object[4];
						args[3] = (int) roundKey;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) c;
						Object method = ReflectionCache.cache.get(-526705692);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 3,
									(char) (40747 - TextUtils.indexOf("", '0', 0)),
									1565 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
							byte b = (byte) 1;
							byte b1 = (byte) (b - 1);
							Object[] names = new Object[1];
							decodeBytes(b, b1, (byte) b1, names);
							method = cls.getMethod((String) names[0], int.class, int.class, int.class, int.class);
							ReflectionCache.cache.put(-526705692, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps a thrown exception in InvocationTargetException;
						// rethrowing its cause surfaces the invoked method's own exception instead
						// of the wrapper.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					block[1] = charValue;
					char c2 = block[0];
					int mixed2 = (block[1] + sum) ^ ((block[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L));
					int shifted2 = block[1] >>> 5;
					char roundKey2 = keyC;
					char charValue2;
					try {
						Object[] args = new Object[4];
						args[3] = (int) roundKey2;
						args[2] = shifted2;
						args[1] = mixed2;
						args[0] = (int) c2;
						Object method = ReflectionCache.cache.get(-526705692);
						if (method == null) {
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class cls = (Class) ReflectionCache.loadClass(4
									- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
									(char) (View.MeasureSpec.getSize(0) + 40748),
									1565 - (android.os.Process.myPid() >> 22));
							byte b = (byte) 1;
							byte b1 = (byte) (b - 1);
							Object[] names = new Object[1];
							decodeBytes(b, b1, (byte) b1, names);
							method = cls.getMethod((String) names[0], int.class, int.class, int.class, int.class);
							ReflectionCache.cache.put(-526705692, method);
						}
						charValue2 = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					block[0] = charValue2;
					sum -= 40503;
				}
				decoded[decodeState.index] = block[0];
				decoded[decodeState.index + 1] = block[1];
				try {
					Object[] args = new Object[2];
					args[1] = decodeState;
					args[0] = decodeState;
					Object method = ReflectionCache.cache.get(-935861298);
					if (method == null) {
						float pointLength = PointF.length(0.0F, 0.0F);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						Class cls = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
								: pointLength == 0.0F ? 0 : -1) + 22,
								(char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
								1603 - (ViewConfiguration.getFadingEdgeLength() >> 16));
						byte b = (byte) 0;
						byte b1 = (byte) b;
						Object[] names = new Object[1];
						decodeBytes(b, b1, (byte) b1, names);
						method = cls.getMethod((String) names[0], Object.class, Object.class);
						ReflectionCache.cache.put(-935861298, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int i5 = cursorB + 15;
				cursorA = i5 % 128;
			}
			// Only the first length chars form the result, so length must lie between 0 and
			// encoded.length.
			out[0] = new String(decoded, 0, length);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a reflective member name from keyBytes into out[0].
	private static void decodeBytes(int seed, short offsetPart, short lengthPart, Object[] out) {
		// With offsetPart 0, reading starts at keyBytes[4], and with 1 it starts at keyBytes[0].
		// The output holds 1 - 4 * lengthPart bytes, and each byte after the first is the previous
		// byte plus the next table byte.
		int position = 4 - offsetPart * 4;
		int value = seed + 114;
		byte[] source = keyBytes;
		int size = 1 - lengthPart * 4;
		byte[] bytes = new byte[size];
		int index = -1;
		int last = size - 1;
		if (source == null) {
			int previous = position;
			position++;
			value = last + previous;
		}
		while (true) {
			index++;
			bytes[index] = (byte) value;
			if (index == last) {
				// The String(byte[], int) constructor with hibyte 0 turns each byte into the char
				// with the same unsigned value, without any charset.
				out[0] = new String(bytes, 0);
				return;
			}
			byte b = source[position];
			position++;
			value += b;
		}
	}

	/**
	 * Leaves second null and skips the null check that the two-argument constructor applies.
	 */
	public StringPair(String str) {
		this.first = str;
	}

	public StringPair(String first, String second) {
		Intrinsics.checkNotNullParameter(first, "");
		Intrinsics.checkNotNullParameter(second, "");
		this.first = first;
		this.second = second;
	}

	public final String getFirst() {
		int i = stateA + 41;
		stateB = i % 128;
		String str = this.first;
		int i2 = stateB + 95;
		stateA = i2 % 128;
		if (i2 % 2 != 0) {
			int i3 = 24 / 0;
		}
		return str;
	}

	public final String getSecond() {
		int i = stateA + 37;
		stateB = i % 128;
		String str = this.second;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return str;
	}

	/**
	 * Returns this so calls can be chained; null is stored without a check.
	 */
	public final StringPair setSecond(String str) {
		int i = stateA + 51;
		stateB = i % 128;
		this.second = str;
		if (i % 2 == 0) {
			((StringPair) null).superHashCode();
		}
		int i2 = stateB + 13;
		stateA = i2 % 128;
		if (i2 % 2 != 0) {
			int i3 = 1 / 0;
		}
		return this;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		Object[] prefix = new Object[1];
		// The output is prefix, first, separator, second, suffix and a closing brace, and each
		// decoded piece is interned. A shifted ViewConfiguration value adds nothing to a length
		// when it is below 65536.
		decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11, new char[] {}, prefix);
		sb.append(((String) prefix[0]).intern());
		sb.append(this.first);
		Object[] separator = new Object[1];
		decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 12, new char[] {}, separator);
		sb.append(((String) separator[0]).intern());
		sb.append(this.second);
		Object[] suffix = new Object[1];
		decode(-TextUtils.lastIndexOf("", '0', 0, 0), new char[] {'\u5e26', '\ufd8e'}, suffix);
		sb.append(((String) suffix[0]).intern());
		sb.append('}');
		String sb2 = sb.toString();
		int i2 = stateA + 125;
		stateB = i2 % 128;
		if (i2 % 2 == 0) {
			int i3 = 21 / 0;
		}
		return sb2;
	}

	/**
	 * Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, so pairs
	 * built with the one-argument constructor can still match.
	 */
	@Override
	public final boolean equals(Object obj) {
		int i = stateA + 7;
		stateB = i % 128;
		if (this == obj) {
			int i2 = stateA + 21;
			stateB = i2 % 128;
			return true;
		}
		if (!(obj instanceof StringPair)) {
			int i2 = stateB + 81;
			stateA = i2 % 128;
			return false;
		}
		StringPair other = (StringPair) obj;
		boolean z = false;
		if (Intrinsics.areEqual(this.first, other.first)) {
			int i3 = stateA + 17;
			stateB = i3 % 128;
			if (Intrinsics.areEqual(this.second, other.second)) {
				z = true;
			}
		}
		return z;
	}

	@Override
	public final int hashCode() {
		int hashCode;
		int i = stateA + 49;
		stateB = i % 128;
		if (i % 2 != 0) {
			hashCode = Arrays.hashCode(new Object[] {this.first, this.second});
		} else {
			Object[] objArr = new Object[5];
			objArr[1] = this.first;
			objArr[1] = this.second;
			hashCode = Arrays.hashCode(objArr);
		}
		int i2 = stateA + 101;
		stateB = i2 % 128;
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return hashCode;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so this rethrows the throwable unchanged, checked or
		// not. The RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
