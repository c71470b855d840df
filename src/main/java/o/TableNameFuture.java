/*
 * Provides a Room shared statement whose SQL text is produced at runtime: createQuery decodes a
 * fixed char array with decodeChars and returns the interned result. decodeChars and decodeText
 * follow the same reflective, cached round scheme as RowDeleteTask and use the same
 * ReflectionCache keys, so whichever class resolves a method first fills the cache for the other.
 * The static counters change on each call, but they only choose between branches that have the
 * same effect.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

final class TableNameFuture extends SharedSQLiteStatement {
	/**
	 * Key chars for the cipher rounds; their values differ from those in RowDeleteTask.
	 */
	private static char keyCharD;
	private static char keyCharC;
	private static char keyCharB;
	private static char keyCharA;

	/**
	 * Shared branch counters, each kept within 0..127 by the modulo 128 updates.
	 */
	private static int stateB;
	private static int stepB;

	private static int stateA;
	private static int stepA;

	private getHandlers owner;
	public static final byte[] encodedBytes = {};
	public static final int cipherSeed;

	static {
		cipherSeed = 0x22;
		stepA = 0x0;
		stepB = 0x1;
		stateA = 0x0;
		stateB = 0x1;
		keyCharA = (char) 0x4ab8;
		keyCharB = (char) 0xa10;
		keyCharC = (char) 0xede5;
		keyCharD = (char) 0xb79a;
	}

	/**
	 * The database is passed to SharedSQLiteStatement, which compiles the statement from
	 * createQuery and reuses it.
	 */
	TableNameFuture(getHandlers owner, RoomDatabase callable) {
		super(callable);
		this.owner = owner;
	}

	/**
	 * Decodes the text again on every call and interns it, so repeated calls return the same
	 * String instance.
	 */
	@Override
	public final String createQuery() {
		int counter = stateA + 57;
		stateB = counter % 128;
		int length = 68 - TextUtils.getOffsetBefore("", 0x0);
		char[] chars = {};
		Object[] queryOut = new Object[1];
		decodeChars(length, chars, queryOut);
		String query = ((String) queryOut[0]).intern();
		counter = stateB + 93;
		stateA = counter % 128;
		return query;
	}

	// Decodes a string from char pairs; each round's cipher step is resolved by reflection and cached.
	private static void decodeChars(int size, char[] in, Object[] out) {
		// Reads the input in pairs, so an odd in.length makes in[index + 1] throw.
		try {
			DecodeState state = new DecodeState();

			char[] decoded = new char[in.length];
			state.index = 0x0;
			char[] pair = new char[2];
			while (state.index < in.length) {
				int counter = stepA + 99;
				stepB = counter % 128;
				// Both branches copy the same two chars, so the counter's parity does not change
				// the result.
				int branch = counter % 2 == 0 ? 0x13 : 0x2;
				int key = 0xe390;
				if (branch != 0x2) {
					pair[0] = in[state.index];
					pair[1] = in[state.index + 1];
				} else {
					pair[0] = in[state.index];
					pair[1] = in[state.index + 1];
				}
				int p = 0x0;
				// Runs while p < 16, giving sixteen rounds, with p and key advanced at the end of
				// each round.
				while ((p < 0x10 ? 0x39 : 0x19) != 0x19) {
					int roundCounter = stepB + 59;
					stepA = roundCounter % 128;
					char right = pair[1];
					int mixed = pair[0] + key ^ (pair[0] << 4)
							+ (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
					int shifted = pair[0] >>> 5;
					char roundKey = keyCharD;
					char newRight;
					try {
						Object[] args = new Object[4];
						args[3] = (int) roundKey;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) right;
						// Cached under the same key used for the left-half step and by
						// RowDeleteTask, so the class and name are looked up at most once per
						// cache.
						Object method = ReflectionCache.cache.get(-526705692);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0,
									0) + 3, (char) (TextUtils.indexOf("", '0', 0, 0) + 40749),
									TextUtils.indexOf("", '0') + 1566);
							byte offset = (byte) 0;
							byte count = (byte) offset;
							Object[] nameOut = new Object[1];
							decodeText(offset, count, (byte) (count + 1), nameOut);
							method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
							ReflectionCache.cache.put(-526705692, method);
						}
						newRight = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable failure) {
						// Unwraps InvocationTargetException so the reflected method's own
						// exception is what propagates.
						Throwable cause = failure.getCause();
						if (cause != null) {
							throw cause;
						} else {
							throw failure;
						}
					}
					pair[1] = newRight;

					final char left = pair[0];
					final int mixedRight = pair[1] + key
							^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
					final int shiftedRight = pair[1] >>> 5;
					final char leftKey = keyCharC;
					char newLeft;
					try {
						Object[] param = new Object[4];
						param[3] = (int) leftKey;
						param[2] = shiftedRight;
						param[1] = mixedRight;
						param[0] = (int) left;
						Object method = ReflectionCache.cache.get(-526705692);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(3
									- (ViewConfiguration.getScrollBarFadeDuration() >> 16),
									(char) (40747 - MotionEvent.axisFromString("")),
									1565 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
							byte offset = (byte) 0;
							byte count = (byte) offset;
							Object[] nameOut = new Object[1];
							decodeText(offset, count, (byte) (count + 1), nameOut);
							method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
							ReflectionCache.cache.put(-526705692, method);
						}
						newLeft = (Character) ((Method) method).invoke(null, param);
					} catch (Throwable failure) {
						Throwable cause = failure.getCause();
						if (cause != null) {
							throw cause;
						} else {
							throw failure;
						}
					}
					pair[0] = newLeft;
					p += 0x1;
					key -= 0x9e37;
				}

				// The finished pair is stored at the same positions it was read from.
				decoded[state.index] = pair[0];
				decoded[state.index + 1] = pair[1];

				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					// This lookup passes count itself, not count + 1, as the last argument to
					// decodeText.
					Object method = ReflectionCache.cache.get(-935861298);
					if (method == null) {
						Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
								>> 24) + 22, (char) ExpandableListView.getPackedPositionType(0L),
								1603 - TextUtils.getCapsMode("", 0, 0));
						byte offset = (byte) 0;
						byte count = (byte) offset;
						Object[] nameOut = new Object[1];
						decodeText(offset, count, (byte) count, nameOut);
						method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
						ReflectionCache.cache.put(-935861298, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable failure) {
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					} else {
						throw failure;
					}
				}
				counter = stepA + 65;
				stepB = counter % 128;
			}
			// Keeps the first size chars; a size greater than in.length makes the String
			// constructor throw.
			out[0] = new String(decoded, 0, size);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a reflected member name from encodedBytes.
	private static void decodeText(byte offset, int count, byte seed, Object[] out) {
		// The length is 1 - count * 3, so count 0 gives one byte equal to seed + 114, stored and
		// returned before source is read; a positive count gives a negative length and
		// NegativeArraySizeException.
		int index = 3 - offset * 2;
		byte[] source = encodedBytes;
		int value = seed + 114;
		int length = 1 - count * 3;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int pos;
		if (source == null) {
			pos = 0;
			value = -index + value;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			bytes[pos] = (byte) value;
			if (pos == last) {
				// Each char takes the byte's low 8 bits, with a high byte of 0.
				out[0] = new String(bytes, 0);
				return;
			}
			pos++;
			value = -source[index] + value;
		}
	}

	/**
	 * Rethrows without wrapping, because the cast to T is erased at runtime.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
