/*
 * Builds a concrete LabeledItem whose label is recomputed on every call by the private decode
 * routine. That routine offsets each input char and maps it through a reflectively loaded and
 * cached method. It then rotates the buffer and can reverse it. toString returns that same label,
 * and withItems returns the receiver unchanged. Four static step counters are read and written by
 * each public method and each decode iteration; they are shared by all instances and updated
 * without locking.
 */
package app;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import o.RotatingDecodeState;
import o.ReflectionCache;

public final class DefaultLabeledItem extends LabeledItem {
	/**
	 * Step counters are advanced with `% 128`, which keeps them in 0..127 as long as they stay
	 * non-negative; no method here synchronizes on them.
	 */
	private static int decodeCounterA = 0;
	private static int decodeCounterB = 1;
	private static int callCounterA = 0;
	private static int callCounterB = 1;
	/**
	 * This key is passed as the second argument to the per-char mapping method in decode, and it
	 * is the same for every char and every call.
	 */
	private static int charKey = 1972952901;
	public static final int KEY_SEED2 = 132;
	/**
	 * decodeMethodName reads from these bytes only when it builds a name longer than one byte, and
	 * every call in this class passes a zero length seed, so its loop returns before any read.
	 */
	public static final byte[] EMPTY_BYTES4 = new byte[0];

	@Override
	public final String getLabel() {
		int step = callCounterA + 5;
		callCounterB = step % 128;
		int parity = step % 2;
		char[] charArray = {};
		// Each argument combines a constant with a platform call on zero input:
		// MeasureSpec.getSize(0) is 0, so shift is 4, and combineMeasuredStates(0, 0) is 0, so
		// offset is 189.
		int shift = 4 - View.MeasureSpec.getSize(0);
		int offset = 189 - View.combineMeasuredStates(0, 0);
		int length = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
		Object[] objArr = new Object[1];
		// decode has no return value and writes its string into objArr[0], so the one-element
		// array works as the output slot.
		decode(false, charArray, shift, offset, length, objArr);
		// intern() returns the pooled instance, so repeated calls hand out the same String object
		// for the same decoded text.
		String intern = ((String) objArr[0]).intern();
		int step2 = callCounterB + 103;
		callCounterA = step2 % 128;
		if ((step2 % 2 != 0 ? 0 : 1) != 0) {
			return intern;
		}
		int trap = 89 / 0;
		return intern;
	}

	@Override
	public final LabeledItem withItems(List<String> list) {
		int step = callCounterA + 43;
		callCounterB = step % 128;
		int parity = step % 2;
		int step2 = callCounterA + 65;
		callCounterB = step2 % 128;
		int parity2 = step2 % 2;
		// The list argument is not read, so callers that chain on the result keep working with
		// this same object.
		return this;
	}

	@Override
	public final String toString() {
		int step = callCounterB + 97;
		callCounterA = step % 128;
		int parity = step % 2;
		// The label is not cached, so each toString call runs the full reflective decode again.
		String label = getLabel();
		int step2 = callCounterB + 55;
		callCounterA = step2 % 128;
		int parity2 = step2 % 2;
		return label;
	}

	// Decodes an obfuscated string (char offset, rotation, optional reversal) into out[0].
	private static void decode(boolean reverse, char[] encoded, int shift, int offset, int length, Object[] out) {
		try {
			// This state object carries the loop index, the current char and the rotation amount,
			// and it is also the object handed to the second reflective call in each loop.
			RotatingDecodeState dataDescriptor = new RotatingDecodeState();
			char[] cArr2 = new char[length];
			dataDescriptor.index = 0;
			// The ternary only compares against the value 13, which is equivalent to looping while
			// index < length. No line here increments index, so the loop ends only if the method
			// invoked with dataDescriptor advances it.
			while ((dataDescriptor.index < length ? 65 : 13) != 13) {
				int step = decodeCounterA + 121;
				decodeCounterB = step % 128;
				int parity = step % 2;
				dataDescriptor.current = encoded[dataDescriptor.index];
				// The offset is added before the mapping call; for example, with offset 189 a char
				// of value 10 becomes 199, and the narrowing cast keeps only 16 bits.
				cArr2[dataDescriptor.index] = (char) (offset + dataDescriptor.current);
				int position = dataDescriptor.index;
				char c = cArr2[position];
				int key = charKey;
				char charValue;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) c;
					// Each looked-up Method is stored under a fixed int key, so the class load and
					// the getMethod lookup run only on the first miss, and later calls reuse the
					// cached Method.
					Object method = ReflectionCache.cache.get(1275234762);
					if (method == null) {
						int classSeed = ExpandableListView.getPackedPositionType(0L) + 15;
						// convertQuartSecToDecDegrees(0) is 0.0, so the nested ternary, which acts
						// as a signum, yields char 0 for the loader.
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						method = ((Class) ReflectionCache.loadClass(classSeed,
								(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
								(ViewConfiguration.getScrollDefaultDelay() >> 16) + 1838))
								.getMethod("", int.class, int.class);
						ReflectionCache.cache.put(1275234762, method);
					}
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				// The mapped char overwrites the offset value at the same position, so after this
				// pass cArr2 holds only mapped chars.
				cArr2[position] = charValue;
				try {
					Object[] args = new Object[2];
					args[1] = dataDescriptor;
					args[0] = dataDescriptor;
					Object method = ReflectionCache.cache.get(-682232408);
					if (method == null) {
						Class owner = (Class) ReflectionCache.loadClass(3 - View.getDefaultSize(0, 0),
								(char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
								(ViewConfiguration.getScrollDefaultDelay() >> 16) + 1248);
						byte indexSeed = (byte) 0;
						byte lengthSeed = indexSeed;
						Object[] nameOut = new Object[1];
						// With all seeds 0, decodeMethodName builds a one-byte name purely from
						// seed arithmetic, and that name is cached with the Method under the same
						// key.
						decodeMethodName(indexSeed, lengthSeed, lengthSeed, nameOut);
						method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
						ReflectionCache.cache.put(-682232408, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
			}
			// This step rotates the buffer left by shift. With length 7 and shift 4, the original
			// positions 4..6 land at 0..2 and positions 0..3 land at 3..6. It requires shift <=
			// length, or arraycopy throws.
			if (shift > 0) {
				int step = decodeCounterA + 9;
				decodeCounterB = step % 128;
				int parity = step % 2;
				dataDescriptor.shift = shift;
				char[] cArr3 = new char[length];
				// Both moves must read the original order, so a snapshot is taken first; copying
				// cArr2 onto itself directly would mix already-moved chars into the second move.
				System.arraycopy(cArr2, 0, cArr3, 0, length);
				System.arraycopy(cArr3, 0, cArr2, length - dataDescriptor.shift, dataDescriptor.shift);
				System.arraycopy(cArr3, dataDescriptor.shift, cArr2, 0, length - dataDescriptor.shift);
				int step2 = decodeCounterB + 103;
				decodeCounterA = step2 % 128;
				int parity2 = step2 % 2;
			}
			if (reverse) {
				int step = decodeCounterB + 51;
				decodeCounterA = step % 128;
				int parity = step % 2;
				char[] cArr4 = new char[length];
				dataDescriptor.index = 0;
				while ((dataDescriptor.index < length ? 81 : 99) != 99) {
					// This loop fills cArr4 from the back of cArr2, so position i receives
					// cArr2[length - 1 - i]. As in the first loop, only the invoked method can
					// advance index.
					cArr4[dataDescriptor.index] = cArr2[length - dataDescriptor.index - 1];
					try {
						Object[] args = new Object[2];
						args[1] = dataDescriptor;
						args[0] = dataDescriptor;
						Object method = ReflectionCache.cache.get(-682232408);
						if (method == null) {
							int classSeed = android.os.Process.getGidForName("") + 4;
							long threadTime = SystemClock.currentThreadTimeMillis();
							Class owner = (Class) ReflectionCache.loadClass(classSeed,
									(char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
									1248 - KeyEvent.normalizeMetaState(0));
							byte indexSeed = (byte) 0;
							byte lengthSeed = indexSeed;
							Object[] nameOut = new Object[1];
							decodeMethodName(indexSeed, lengthSeed, lengthSeed, nameOut);
							method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
							ReflectionCache.cache.put(-682232408, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
				}
				// Swapping the reference makes the String below use the reversed copy; when
				// reverse is false, the rotated buffer is used as is.
				cArr2 = cArr4;
			}
			out[0] = new String(cArr2);
		} catch (Throwable undeclared) {
			// Checked exceptions raised through reflection leave this method unwrapped, even
			// though decode declares none.
			throw rethrow(undeclared);
		}
	}

	// Builds a reflective method name from EMPTY_BYTES4 into out[0].
	private static void decodeMethodName(byte indexSeed, short lengthSeed, byte valueSeed, Object[] out) {
		// The name length is lengthSeed*3+1, so with lengthSeed 0 it is 1, and the loop stores
		// value (98 - valueSeed*4) once and returns before reading data.
		int index = indexSeed * 2 + 4;
		byte[] data = EMPTY_BYTES4;
		int length = lengthSeed * 3 + 1;
		int value = 98 - valueSeed * 4;
		byte[] result = new byte[length];
		int last = length - 1;
		int pos;
		// The array is a final static initialized at class load and is never null, so the else
		// branch is the one taken.
		if (data == null) {
			int next = index;
			next++;
			pos = 0;
			value = index + value;
			index = next;
		} else {
			pos = 0;
		}
		while (true) {
			result[pos] = (byte) value;
			if (pos == last) {
				// The String(byte[], int hibyte) constructor puts 0 in each char's high byte, so
				// each byte becomes a char in 0..255.
				out[0] = new String(result, 0);
				return;
			}
			pos++;
			byte b = data[index];
			index++;
			value = b + value;
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable be thrown without a throws clause. The
	 * RuntimeException return type exists only so callers can write `throw rethrow(...)` to end a
	 * path.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
