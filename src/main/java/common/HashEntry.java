/*
 * A map entry that caches its key's hash and links to the next entry of its chain; findEntry walks
 * that chain. equals, getKey, getValue, hashCode and toString read the fields and advance static
 * counters shared by every instance. toString places a string produced by decodeChars between the
 * key and the value. decodeChars builds its output from a copied key and character set, and each
 * step goes through methods that are resolved reflectively, cached in ReflectionCache.methodCache
 * and applied to a shared CipherState.
 */
package common;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import o.CipherState;
import o.ReflectionCache;

// Map entry that keeps its hash and links to the next entry of the same chain.
class HashEntry implements Map.Entry<Object, Object> {
	/**
	 * Counters shared by all instances. Methods advance them modulo 128, and some branches test
	 * their parity.
	 */
	private static int decodeCounter = 0;
	private static int decodeCounterAlt = 1;
	private static int flowCounter = 0;
	private static int flowCounterAlt = 1;
	/**
	 * Each of these three masks is XORed with the same long constant, and the results are folded
	 * into every character decodeChars writes.
	 */
	private static int keyMaskInt = -1462534164;
	private static char keyMaskChar = '\uca9c';
	private static long keyMaskLong = -227277162837063012L;
	/**
	 * Hash stored at construction, so findEntry can compare ints before it calls equals on keys.
	 */
	final int hash;
	final Object key;
	volatile Object value;
	/**
	 * Chain link that findEntry follows until it reaches null.
	 */
	volatile HashEntry next;
	public static final int magic = 111;
	/**
	 * Byte source whose elements decodeString adds to its running value.
	 */
	public static final byte[] encodedBytes = new byte[]{};

	// Decodes a string; part of the key schedule runs through reflectively loaded methods.
	private static void decodeChars(char[] charSet, char[] output, int magic, char[] secretIndex, char secretStep, Object[] result) {
		// Works on copies, so the caller's key and character set arrays are never changed. Before
		// the loop, the first key element is XORed with secretStep and the third set element is
		// shifted by magic.
		try {
			CipherState cipherState = new CipherState();
			char[] interneSecretKey = new char[secretIndex.length];
			char[] interneCharSet = new char[charSet.length];
			System.arraycopy(secretIndex, 0, interneSecretKey, 0, secretIndex.length);
			System.arraycopy(charSet, 0, interneCharSet, 0, charSet.length);
			interneSecretKey[0] = (char) (interneSecretKey[0] ^ secretStep);
			interneCharSet[2] = (char) (interneCharSet[2] + magic);
			char[] passwordChar = new char[output.length];
			// Each pass of the loop writes one output character at cipherState.index. The
			// reflective calls read cipherState, and some of them change it.
			cipherState.index = 0;
			while (cipherState.index < passwordChar.length) {
				int keyLookup;
				try {
					Object[] args = {cipherState};
					// Looked up once: the class comes from ReflectionCache.loadClass and the
					// method name from decodeString. The method is stored under this key, so later
					// passes skip the lookup.
					Object method = ReflectionCache.methodCache.get(-1863018288);
					if (method == null) {
						Class<?> owner = (Class<?>) ReflectionCache.loadClass(3 - Gravity.getAbsoluteGravity(0, 0),
								(char) (10171 - Color.blue(0)),
								View.MeasureSpec.getSize(0) + 1272);
						byte seed = 0;
						Object[] name = new Object[1];
						decodeString(seed, seed, (byte) (seed + 2), name);
						method = owner.getMethod((String) name[0], Object.class);
						ReflectionCache.methodCache.put(-1863018288, method);
					}
					// The returned index selects a character from the copied set.
					keyLookup = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable invokeError) {
					// Rethrows the invoked method's own exception instead of the reflection
					// wrapper, so it reaches the outer catch unchanged.
					Throwable cause = invokeError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw invokeError;
				}

				int swapIndex;
				try {
					Object[] args = {cipherState};
					Object method = ReflectionCache.methodCache.get(1841754705);
					if (method == null) {
						Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 87,
								(char) (6549 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
								451 - TextUtils.lastIndexOf("", '0', 0));
						byte seed = 0;
						Object[] name = new Object[1];
						decodeString(seed, seed, seed, name);
						method = owner.getMethod((String) name[0], Object.class);
						ReflectionCache.methodCache.put(1841754705, method);
					}
					// This index picks both the key element that gets scaled and the set slot that
					// is overwritten below.
					swapIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable invokeError) {
					Throwable cause = invokeError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw invokeError;
				}

				// The key element is chosen by position modulo 4, so passes 0, 1, 2, 3, 4 read
				// elements 0, 1, 2, 3, 0.
				int cryptInt = interneSecretKey[cipherState.index % 4] * 32718;
				char lookupChar = interneCharSet[keyLookup];
				try {
					Object[] args = {cipherState, cryptInt, (int) lookupChar};
					Object method = ReflectionCache.methodCache.get(1039328721);
					if (method == null) {
						Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 3,
								(char) (ViewConfiguration.getEdgeSlop() >> 16),
								(ViewConfiguration.getScrollBarSize() >> 8) + 1600);
						byte seed = 0;
						Object[] name = new Object[1];
						decodeString(seed, seed, (byte) (seed | 0x36), name);
						method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
						ReflectionCache.methodCache.put(1039328721, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable invokeError) {
					Throwable cause = invokeError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw invokeError;
				}

				int keyRotation = interneSecretKey[swapIndex] * 32718;
				char rotatedCharSet = interneCharSet[keyLookup];
				char mixedChar;
				try {
					Object[] args = {keyRotation, (int) rotatedCharSet};
					Object method = ReflectionCache.methodCache.get(447078612);
					if (method == null) {
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						Class<?> owner = (Class<?>) ReflectionCache.loadClass(3 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
								(char) ((KeyEvent.getMaxKeyCode() >> 16) + 40748),
								1565 - TextUtils.indexOf("", "", 0, 0));
						byte seed = 0;
						Object[] name = new Object[1];
						decodeString(seed, seed, (byte) (seed | 0x37), name);
						method = owner.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.methodCache.put(447078612, method);
					}
					mixedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable invokeError) {
					Throwable cause = invokeError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw invokeError;
				}

				// Both arrays are updated in place, so later passes see the mixed character and
				// cipherState.mixed.
				interneCharSet[swapIndex] = mixedChar;
				interneSecretKey[swapIndex] = cipherState.mixed;
				int position = cipherState.index;
				char inputChar = output[cipherState.index];
				// Output character = updated key element XOR input character XOR the three masks,
				// each mask unmasked by the long constant and narrowed to its own type.
				passwordChar[position] = (char) (int) (interneSecretKey[swapIndex] ^ inputChar ^ (keyMaskLong ^ 0xfcd88c9fe389ca9cL)
						^ (int) (keyMaskInt ^ 0xfcd88c9fe389ca9cL)
						^ (char) (int) (keyMaskChar ^ 0xfcd88c9fe389ca9cL));
				cipherState.index++;
				int counter = decodeCounter + 25;
				decodeCounterAlt = counter % 128;
			}

			String decoded = new String(passwordChar);
			int counter = decodeCounter + 33;
			decodeCounterAlt = counter % 128;

			// The result is returned through result[0], not through a return value.
			result[0] = decoded;
		} catch (Throwable thrown) {
			// Passes any throwable on unwrapped, whether checked or not.
			throw sneakyThrow(thrown);
		}
	}

	private static void decodeString(short magic, int length, byte step, Object[] result) {
		// Builds length*3+1 bytes. The first byte is 122 - step, and each later byte adds the next
		// encodedBytes element, starting at index 4 - magic*4. With length 0, as in every call
		// here, exactly one byte is produced and the table is never read.
		int textLength = length * 3 + 1;
		int keyIndex = 4 - magic * 4;
		int current = 122 - step;
		byte[] source = encodedBytes;
		byte[] cryptText = new byte[textLength];
		int index = -1;
		int lastIndex = textLength - 1;
		if (source == null) {
			current = lastIndex + keyIndex;
			keyIndex++;
			index = -1;
		}
		while (true) {
			index++;
			cryptText[index] = (byte) current;
			if (index == lastIndex) {
				// This String constructor takes a high byte of 0, so each char is the low eight
				// bits of one byte.
				result[0] = new String(cryptText, 0);
				return;
			}
			current += source[keyIndex];
			keyIndex++;
		}
	}

	HashEntry(int hash, Object key, Object value, HashEntry next) {
		this.hash = hash;
		this.key = key;
		this.value = value;
		this.next = next;
	}

	@Override
	public final boolean equals(Object other) {
		int counter = flowCounterAlt + 125;
		flowCounter = counter % 128;
		// The result stays false for a null key, a null value or a non-entry argument. Keys and
		// values match by identity first, then by equals.
		boolean result = false;
		compare:
		if (other instanceof Map.Entry) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
			Object otherKey = entry.getKey();
			if (otherKey == null) {
				break compare;
			}
			Object otherValue = entry.getValue();
			if (otherValue == null) {
				break compare;
			}
			Object ownKey = this.key;
			if (otherKey != ownKey) {
				int branch = flowCounter + 39;
				flowCounterAlt = branch % 128;
				boolean keysEqual = otherKey.equals(ownKey);
				if (branch % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				if (!keysEqual) {
					break compare;
				}
			}
			Object ownValue = this.value;
			if (otherValue == ownValue || otherValue.equals(ownValue)) {
				int branch = flowCounter + 75;
				flowCounterAlt = branch % 128;
				result = true;
			}
		}

		int tail = flowCounterAlt + 1;
		flowCounter = tail % 128;
		if (tail % 2 != 0) {
			int length = ((Object[]) null).length;
		}

		return result;
	}

	@Override
	public final Object getKey() {
		int counter = flowCounter + 81;
		flowCounterAlt = counter % 128;
		// Only reads the field; the counters are updated around the read.
		Object currentKey = this.key;
		int branch = flowCounter + 109;
		flowCounterAlt = branch % 128;

		return currentKey;
	}

	@Override
	public final Object getValue() {
		int counter = flowCounter + 125;
		flowCounterAlt = counter % 128;
		Object currentValue = this.value;
		int branch = flowCounterAlt + 45;
		flowCounter = branch % 128;
		if (branch % 2 != 0) {
			int failure = 84 / 0;
		}

		return currentValue;
	}

	@Override
	public final int hashCode() {
		int counter = flowCounterAlt + 39;
		flowCounter = counter % 128;
		// Key and value hashes are combined with OR when the counter is odd and with XOR when it
		// is even. Both key and value must be non-null.
		int hashValue;
		if (counter % 2 != 0) {
			hashValue = this.key.hashCode() | this.value.hashCode();
		} else {
			hashValue = this.key.hashCode() ^ this.value.hashCode();
		}

		int branch = flowCounterAlt + 55;
		flowCounter = branch % 128;
		if (branch % 2 != 0) {
			((HashEntry) null).superHashCode();
		}

		return hashValue;
	}

	HashEntry findEntry(int searchHash, Object searchKey) {
		// A null search key returns null without walking the chain. Otherwise the first entry,
		// starting with this one, whose hash matches and whose key is identical or equal is
		// returned, or null if none matches.
		if (searchKey != null) {
			int counter = flowCounter + 89;
			flowCounterAlt = counter % 128;

			HashEntry entry = this;
			do {
				if (entry.hash == searchHash) {
					Object entryKey = entry.key;
					if (entryKey == searchKey) {
						return entry;
					}

					if (entryKey != null) {
						int branch = flowCounter + 45;
						flowCounterAlt = branch % 128;
						if (searchKey.equals(entryKey)) {
							return entry;
						}
					}
				}

				entry = entry.next;
			} while (entry != null);
		}
		return null;
	}

	@Override
	public final Object setValue(Object newValue) {
		// Entries cannot be changed through Map.Entry; only the volatile field changes the value.
		throw new UnsupportedOperationException();
	}

	@Override
	public final String toString() {
		// The result is the key, then the interned decoded string, then the value, with no further
		// separators.
		StringBuilder builder = (new StringBuilder()).append(this.key);
		long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		int offset = -721996534 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
		char step = (char) (17605 - android.os.Process.getGidForName(""));
		Object[] decoded = new Object[1];
		decodeChars(new char[]{}, new char[]{'\u8f0b'}, offset, new char[]{}, step, decoded);

		String text = builder.append(((String) decoded[0]).intern()).append(this.value).toString();
		int counter = flowCounter + 31;
		flowCounterAlt = counter % 128;
		return text;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable leave without a throws clause. Returning
		// RuntimeException lets callers write throw sneakyThrow(...), so the compiler sees the
		// branch end.
		throw (T) thrown;
	}

	private int superHashCode() {
		// Returns Object's identity-based hash, bypassing the overridden hashCode.
		return super.hashCode();
	}
}
