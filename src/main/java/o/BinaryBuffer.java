/*
 * Serializes and parses a compact binary format on top of one java.nio.ByteBuffer: raw bytes,
 * booleans, shorts, longs, length-prefixed UTF-8 strings, nibble-packed decimal digit strings,
 * five-byte fixed-point decimals and byte-keyed string maps. All data lands in the wrapped buffer,
 * whose position is the shared cursor, so values must be read back in the order they were written
 * and under the same byte order. Writers return this so calls can be chained. Encoding failures
 * surface as unchecked exceptions whose messages come from the private decodeChars and
 * decryptString routines, which resolve helper methods by reflection and cache them.
 */
package o;

import kotlin.text.Charsets;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BinaryBuffer {

	/**
	 * Integer seed passed as the second argument to the reflected per-character transform in
	 * decodeChars; set by initSeeds during class initialisation.
	 */
	private static int seedInt;
	/**
	 * Long seed mixed into every value decryptString produces, through an XOR with a fixed
	 * constant; also set by initSeeds.
	 */
	private static long seedLong;
	/**
	 * Byte table that buildName walks, subtracting successive entries to form each following
	 * character of a name.
	 */
	public static final byte[] dataTable = {};
	public static final int marker;
	/**
	 * Counters advanced only inside decodeChars and decryptString, each kept in 0-127 by the % 128
	 * step applied to non-negative sums.
	 */
	private static int opIndexA;
	private static int opIndexB;
	// counters that only steer branching
	private static int flowIndex;
	/**
	 * Partner of flowIndex: methods read one of the pair, add a constant and store the sum modulo
	 * 128 in one of them, so both stay within 0-127 given their non-negative start values.
	 */
	private static int flowStep;
	/**
	 * The single wrapped buffer; its position, limit and byte order are the only per-instance
	 * state, so every method below moves the same cursor.
	 */
	private final ByteBuffer buffer;

	static {
		marker = 137;
		opIndexA = 0;
		opIndexB = 1;
		flowIndex = 0;
		flowStep = 1;
		// Seeds must be in place before decodeChars or decryptString run, and those run only on
		// the error paths of the encoders and of readVarString.
		initSeeds();
		PointF.length(0.0F, 0.0F);
		PointF.length(0.0F, 0.0F);
		ExpandableListView.getPackedPositionChild(0L);
		int step = flowIndex + 43;
		flowStep = step % 128;
		if ((step % 2 != 0 ? 1 : 0) != 1) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	/**
	 * Creates an instance over a new heap buffer of ln bytes, positioned at 0 with limit equal to
	 * capacity; a negative ln makes ByteBuffer.allocate throw IllegalArgumentException.
	 */
	public static BinaryBuffer allocate(final int ln) {
		BinaryBuffer result;
		try {
			result = new BinaryBuffer(ByteBuffer.allocate(ln));
		} catch (Exception e) {
			throw e;
		}
		try {
			int step = flowStep + 33;
			flowIndex = step % 128;
			int parity = step % 2;
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Wraps an existing array without copying it, so writes through the returned instance change
	 * buf and reads see its current contents; position starts at 0 and limit at buf.length.
	 */
	public static BinaryBuffer wrap(final byte[] buf) {
		ByteBuffer wrapped;
		try {
			wrapped = ByteBuffer.wrap(buf);
		} catch (Exception e) {
			throw e;
		}
		BinaryBuffer result = new BinaryBuffer(wrapped);
		int step = flowIndex + 85;
		flowStep = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 0) {
			return result;
		}
		try {
			((BinaryBuffer) null).superHashCode();
			return result;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Private, so instances come only from allocate and wrap, each of which hands over a freshly
	 * created ByteBuffer.
	 */
	private BinaryBuffer(final ByteBuffer bb) {
		try {
			buffer = bb;
			return;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Returns the next byte as a signed value from -128 to 127 and advances the position by one;
	 * at the limit ByteBuffer.get throws BufferUnderflowException.
	 */
	public final byte readByte() {
		int current;
		try {
			current = flowStep;
		} catch (Exception e) {
			throw e;
		}
		int step = current + 87;
		int nextIndex = step % 128;
		int branch;
		try {
			flowIndex = nextIndex;
			branch = step % 2 != 0 ? 72 : 70;
		} catch (Exception e) {
			throw e;
		}
		byte value;
		if (branch != 72) {
			value = buffer.get();
		} else {
			value = buffer.get();
			try {
				int zero = 13 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return value;
	}

	/**
	 * Writes one byte at the position and advances it; with no room left, put throws
	 * BufferOverflowException.
	 */
	public final BinaryBuffer writeByte(final byte value) {
		int step = flowIndex + 101;
		flowStep = step % 128;
		int parity = step % 2;
		buffer.put(value);
		int nextStep = flowIndex + 5;
		flowStep = nextStep % 128;
		int nextParity = nextStep % 2;
		return this;
	}

	/**
	 * Stores true as 1 and false as 0 in a single byte, matching readBoolean, which treats any
	 * non-zero byte as true.
	 */
	public final BinaryBuffer writeBoolean(final boolean value) {
		int step = flowIndex + 105;
		flowStep = step % 128;
		if ((step % 2 == 0 ? 21 : 71) != 21) {
			ByteBuffer target;
			byte b;
			try {
				target = buffer;
				b = (byte) (value ? 1 : 0);
			} catch (Exception e) {
				throw e;
			}
			try {
				target.put(b);
			} catch (Exception e) {
				throw e;
			}
		} else {
			buffer.put((byte) (value ? 1 : 0));
			try {
				int zero = 48 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowStep + 17;
		flowIndex = nextStep % 128;
		if ((nextStep % 2 != 0 ? 29 : 87) != 87) {
			try {
				((BinaryBuffer) null).superHashCode();
				return this;
			} catch (Throwable e) {
				throw e;
			}
		}
		return this;
	}

	/**
	 * Consumes one byte: 0 gives false, and any other value, for example 2 or -1, gives true.
	 */
	public final boolean readBoolean() {
		int step = flowStep + 81;
		flowIndex = step % 128;
		if ((step % 2 != 0 ? 79 : 51) != 51) {
			byte value = buffer.get();
			int branch;
			try {
				((BinaryBuffer) null).superHashCode();
				branch = value != 0 ? 89 : 45;
			} catch (Throwable e) {
				throw e;
			}
			if (branch != 89) {
				return false;
			}
		} else if (buffer.get() == 0) {
			return false;
		}
		int nextStep = flowStep + 33;
		flowIndex = nextStep % 128;
		int parity = nextStep % 2;
		return true;
	}

	/**
	 * Fills dst completely from the current position, advancing by dst.length; if fewer bytes
	 * remain, ByteBuffer.get throws BufferUnderflowException and transfers nothing.
	 */
	public final BinaryBuffer readBytes(final byte[] dst) {
		try {
			int step = flowStep + 91;
			flowIndex = step % 128;
			Exception error;
			Exception otherError;
			if ((step % 2 != 0 ? 1 : 0) != 1) {
				try {
					buffer.get(dst);
				} catch (Exception e) {
					error = e;
					throw error;
				}
			} else {
				try {
					buffer.get(dst);
				} catch (Exception e) {
					otherError = e;
					throw otherError;
				}
				try {
					int zero = 23 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			int current;
			try {
				current = flowIndex;
			} catch (Exception e) {
				otherError = e;
				throw otherError;
			}
			int nextStep = current + 61;
			int nextValue = nextStep % 128;
			try {
				flowStep = nextValue;
			} catch (Exception e) {
				error = e;
				throw error;
			}
			if ((nextStep % 2 == 0 ? 6 : 84) != 6) {
				return this;
			}
			try {
				((BinaryBuffer) null).superHashCode();
				return this;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable thrown) {
			// sneakyThrow rethrows whatever was caught unchanged, so callers see the original
			// exception type rather than a wrapper.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies every remaining byte of value's buffer into this one and advances both positions by
	 * that count; put throws BufferOverflowException if this buffer has less room, and
	 * IllegalArgumentException if both wrap the same buffer.
	 */
	public final BinaryBuffer writeBuffer(final BinaryBuffer value) {
		int step = flowStep + 67;
		flowIndex = step % 128;
		int parity = step % 2;
		buffer.put(value.buffer);
		int nextStep = flowIndex + 47;
		flowStep = nextStep % 128;
		if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
			return this;
		}
		try {
			int length = ((Object[]) null).length;
			return this;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Writes all of src at the position; an empty array writes nothing, and too little room throws
	 * BufferOverflowException before any byte is written.
	 */
	public final BinaryBuffer writeBytes(final byte[] src) {
		int step = flowStep + 119;
		flowIndex = step % 128;
		int parity = step % 2;
		buffer.put(src);
		int nextStep = flowStep + 29;
		flowIndex = nextStep % 128;
		int nextParity = nextStep % 2;
		return this;
	}

	/**
	 * Sets the byte order for every later multi-byte call: shorts, longs, the int inside decimals
	 * and the long written by writeNumber. Writer and reader must agree, and the ByteBuffer
	 * default is big-endian.
	 */
	public final BinaryBuffer order(final ByteOrder bo) {
		try {
			int current;
			Exception error;
			try {
				current = flowStep;
			} catch (Exception e) {
				error = e;
				throw error;
			}
			int step = current + 123;
			int nextIndex = step % 128;
			try {
				flowIndex = nextIndex;
			} catch (Exception e) {
				error = e;
				throw error;
			}
			int parity = step % 2;
			buffer.order(bo);
			int nextStep = flowIndex + 19;
			flowStep = nextStep % 128;
			if ((nextStep % 2 == 0 ? 31 : 10) != 10) {
				try {
					int zero = 52 / 0;
					return this;
				} catch (Throwable e) {
					throw e;
				}
			}
			return this;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Writes two bytes in the current byte order; in big-endian order 0x1234 is stored as 0x12
	 * then 0x34.
	 */
	public final BinaryBuffer writeShort(final short value) {
		int step = flowStep + 47;
		flowIndex = step % 128;
		int parity = step % 2;
		buffer.putShort(value);
		int nextStep = flowIndex + 73;
		flowStep = nextStep % 128;
		int nextParity = nextStep % 2;
		return this;
	}

	/**
	 * Reads eight bytes in the current byte order as a signed long and advances by eight.
	 */
	public final long readLong() {
		int step = flowIndex + 107;
		flowStep = step % 128;
		int parity = step % 2;
		long value;
		try {
			value = buffer.getLong();
		} catch (Exception e) {
			throw e;
		}
		try {
			int nextStep = flowStep + 33;
			flowIndex = nextStep % 128;
			int nextParity = nextStep % 2;
			return value;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Writes eight bytes in the current byte order; readLong reads them back unchanged.
	 */
	public final BinaryBuffer writeLong(final long value) {
		int step = flowStep + 3;
		flowIndex = step % 128;
		if ((step % 2 != 0 ? 0 : 1) != 0) {
			buffer.putLong(value);
		} else {
			try {
				buffer.putLong(value);
			} catch (Exception e) {
				throw e;
			}
			try {
				int zero = 10 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowIndex + 69;
		flowStep = nextStep % 128;
		int parity = nextStep % 2;
		return this;
	}

	/**
	 * Index of the next byte to read or write, counted from the start of the buffer.
	 */
	public final int position() {
		int step = flowIndex + 43;
		flowStep = step % 128;
		int parity = step % 2;
		int position = buffer.position();
		int nextStep = flowIndex + 73;
		flowStep = nextStep % 128;
		int nextParity = nextStep % 2;
		return position;
	}

	/**
	 * Moves the limit; if the position lies beyond the new limit it is pulled back to it, and a
	 * value below 0 or above capacity makes Buffer.limit throw IllegalArgumentException.
	 */
	public final BinaryBuffer limit(final int newLimit) {
		try {
			int current;
			try {
				current = flowIndex;
			} catch (Exception e) {
				throw e;
			}
			int step = current + 45;
			int nextValue = step % 128;
			Exception error;
			try {
				flowStep = nextValue;
			} catch (Exception e) {
				error = e;
				throw error;
			}
			int parity = step % 2;
			((Buffer) buffer).limit(newLimit);
			try {
				int nextStep = flowIndex + 83;
				flowStep = nextStep % 128;
				if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
					return this;
				}
			} catch (Exception e) {
				error = e;
				throw error;
			}
			try {
				int length = ((Object[]) null).length;
				return this;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sets the position to 0 and keeps the limit, so to read back only what was written, set the
	 * limit to the write position first.
	 */
	public final BinaryBuffer rewind() {
		int step = flowStep + 35;
		flowIndex = step % 128;
		int parity = step % 2;
		((Buffer) buffer).rewind();
		int branch;
		try {
			int nextStep = flowStep + 79;
			flowIndex = nextStep % 128;
			branch = nextStep % 2 != 0 ? 1 : 0;
		} catch (Exception e) {
			throw e;
		}
		if (branch != 1) {
			return this;
		}
		try {
			((BinaryBuffer) null).superHashCode();
			return this;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Bytes between position and limit; a 16-byte buffer at position 10 has 6 remaining.
	 */
	public final int remaining() {
		int step = flowIndex + 61;
		flowStep = step % 128;
		int parity = step % 2;
		int remaining = buffer.remaining();
		int nextStep = flowIndex + 3;
		flowStep = nextStep % 128;
		if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
			try {
				int zero = 4 / 0;
				return remaining;
			} catch (Throwable e) {
				throw e;
			}
		}
		return remaining;
	}

	/**
	 * True while the position is below the limit, that is while remaining() would return more than
	 * 0.
	 */
	public final boolean hasRemaining() {
		int step = flowStep + 99;
		flowIndex = step % 128;
		int parity = step % 2;
		boolean hasRemaining = buffer.hasRemaining();
		try {
			int nextStep = flowStep + 123;
			flowIndex = nextStep % 128;
			int nextParity = nextStep % 2;
			return hasRemaining;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Reads one byte and widens it without sign, so 0xFF, which readByte returns as -1, comes back
	 * as 255; the result always lies in 0-255.
	 */
	public final short readUnsignedByte() {
		int step = flowIndex + 7;
		flowStep = step % 128;
		int parity = step % 2;
		byte value;
		try {
			value = buffer.get();
		} catch (Exception e) {
			throw e;
		}
		short result = (short) (value & 0xff);
		int nextStep = flowIndex + 121;
		flowStep = nextStep % 128;
		if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
			try {
				int length = ((Object[]) null).length;
				return result;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	/**
	 * Reads two bytes in the current byte order; on the & 0xffff path the value comes back
	 * unsigned, so a stored -1 becomes 65535.
	 */
	public final int readShort() {
		int step = flowStep + 7;
		flowIndex = step % 128;
		return (step % 2 != 0 ? 0 : 1) != 0 ? buffer.getShort() & 0xffff
				: buffer.getShort() ^ 0xffff;
	}

	/**
	 * Reads four bytes; on the & 0xffffffffL path the int is widened without sign, so -1 becomes
	 * 4294967295, which readDecimal needs to form the low 32 bits of its 40-bit value.
	 */
	private long readUnsignedInt() {
		int step = flowStep + 81;
		flowIndex = step % 128;
		long value;
		if ((step % 2 != 0 ? 55 : 62) != 55) {
			value = buffer.getInt() & 0xffffffffL;
		} else {
			try {
				value = buffer.getInt() - 4294967295L;
			} catch (Exception e) {
				throw e;
			}
		}
		return value;
	}

	// one length byte followed by that many bytes of text
	public final String readString() {
		int branch;
		try {
			int step = flowStep + 87;
			flowIndex = step % 128;
			branch = step % 2 != 0 ? 68 : 67;
		} catch (Exception e) {
			throw e;
		}
		int ln;
		int nextStep;
		if (branch != 67) {
			ln = buffer.get() & 0x4b9c;
			if (ln <= 0) {
				nextStep = flowStep + 105;
				flowIndex = nextStep % 128;
				int parity = nextStep % 2;
				return "";
			}
		} else {
			// The length byte is masked to 0-255, so a stored byte of -56, written for a 200-byte
			// string, is read as 200.
			ln = buffer.get() & 0xff;
			// A zero length means an empty or null string was written, and no further bytes belong
			// to it.
			if (ln <= 0) {
				nextStep = flowStep + 105;
				flowIndex = nextStep % 128;
				int parity = nextStep % 2;
				return "";
			}
		}
		// Decodes exactly ln bytes as UTF-8; if fewer remain, get throws BufferUnderflowException.
		final byte[] ln1 = new byte[ln];
		buffer.get(ln1);
		return new String(ln1, Charsets.UTF_8);
	}

	/**
	 * Writes a one-byte length followed by the UTF-8 bytes of string. Null is written exactly like
	 * the empty string, as a single 0 byte, and readString returns it as empty.
	 */
	public final BinaryBuffer writeString(final String string) {
		int step = flowIndex + 37;
		flowStep = step % 128;
		byte[] ln1;
		if (step % 2 == 0) {
			int isNull;
			try {
				int length = ((Object[]) null).length;
				isNull = string == null ? 1 : 0;
			} catch (Throwable e) {
				throw e;
			}
			if (isNull != 1) {
				ln1 = string.getBytes(Charsets.UTF_8);
			} else {
				ln1 = new byte[0];
			}
		} else if (string != null) {
			ln1 = string.getBytes(Charsets.UTF_8);
		} else {
			ln1 = new byte[0];
		}
		// The limit applies to encoded bytes, not characters: 255 ASCII characters fit, but 128
		// two-byte characters (256 bytes) are rejected.
		if ((ln1.length <= 255 ? 0 : 1) != 1) {
			int nextStep = flowIndex + 123;
			flowStep = nextStep % 128;
			int parity = nextStep % 2;
			// The cast keeps the low eight bits, so lengths 128-255 are stored as negative bytes
			// that readString masks back.
			buffer.put((byte) ln1.length);
			if (ln1.length > 0) {
				int lastStep = flowStep + 71;
				flowIndex = lastStep % 128;
				int lastParity = lastStep % 2;
				buffer.put(ln1);
			}
			return this;
		}
		// Lengths above 255 end here with UnsupportedOperationException carrying the byte count;
		// nothing has been written to the buffer yet.
		Object[] formatArgs = {ln1.length};
		int key = View.getDefaultSize(0, 0) + 61543;
		char[] encoded = {};
		Object[] decoded = new Object[1];
		decryptString(key, encoded, decoded);
		String message = String.format(((String) decoded[0]).intern(), formatArgs);
		throw new UnsupportedOperationException(message);
	}

	/**
	 * Reads (size + 1) / 2 bytes, so 8 bytes for size 16, and renders each as two nibbles, high
	 * first. appendHexDigit drops leading 0xF nibbles, so the bytes FF FF FF FF FF F1 23 45 give
	 * 12345.
	 */
	private String readHex(final int size) {
		int byteCount = (size + 1) / 2;
		final byte[] ln1 = new byte[byteCount];
		buffer.get(ln1);
		final StringBuilder result = new StringBuilder(size);
		int index = 0;
		int step = flowStep + 75;
		flowIndex = step % 128;
		int parity = step % 2;
		// Each byte adds up to two characters, so the result holds at most byteCount * 2 digits;
		// an odd size still reads a whole final byte.
		while ((index < byteCount ? 6 : 72) != 72) {
			final byte b = ln1[index];
			appendHexDigit(result, (byte) (b >> 4 & 0xf), 9);
			appendHexDigit(result, (byte) (b & 0xf), 9);
			index++;
			int nextStep = flowStep + 9;
			flowIndex = nextStep % 128;
			int nextParity = nextStep % 2;
		}
		return result.toString();
	}

	/**
	 * Public entry to readHex; size counts nibbles, so the buffer advances by (size + 1) / 2
	 * bytes.
	 */
	public final String readHexString(final int size) {
		int step = flowStep + 9;
		flowIndex = step % 128;
		String result;
		if ((step % 2 != 0 ? 0 : 1) != 0) {
			result = readHex(size);
		} else {
			try {
				result = readHex(size);
			} catch (Exception e) {
				throw e;
			}
			try {
				int zero = 29 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	// a leading 0xF nibble is skipped as padding
	private static void appendHexDigit(final StringBuilder s, final byte b, final int maxDigit) {
		int step = flowStep + 35;
		flowIndex = step % 128;
		int parity = step % 2;
		// A 15 is skipped only while the builder is still empty, so padding counts only before the
		// first real digit; after a digit has been appended, any later 15 falls to the range check
		// below.
		if ((s.length() == 0 ? 79 : 96) != 79 || b != 15) {
			// Values 0-9 become the characters '0' to '9' through Character.forDigit; 10 to 15,
			// other than leading padding, throw IllegalArgumentException with the offending nibble
			// in the message.
			if ((b <= 9 ? 61 : 66) != 66) {
				s.append(Character.forDigit(b, 16));
				return;
			}
			Object[] formatArgs = {9, b};
			char[] encoded = {};
			int shift = 35 - (ViewConfiguration.getTouchSlop() >> 8);
			float minVolume = AudioTrack.getMinVolume();
			int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 147;
			long elapsedRealtime = SystemClock.elapsedRealtime();
			int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54;
			Object[] decoded = new Object[1];
			decodeChars(true, encoded, shift, offset, count, decoded);
			String message = String.format(((String) decoded[0]).intern(), formatArgs);
			throw new IllegalArgumentException(message);
		}
		int nextStep = flowStep + 63;
		flowIndex = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	/**
	 * Writes the digits of hex packed by encodeHex into length nibbles, rounded up to an even
	 * count, and advances by that count divided by 2 bytes.
	 */
	public final BinaryBuffer writeHex(final int length, final String hex) {
		int step = flowStep + 29;
		flowIndex = step % 128;
		BinaryBuffer result;
		if ((step % 2 != 0 ? 1 : 0) != 0) {
			result = encodeHex(hex, length);
			try {
				int nullLength = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			try {
				result = encodeHex(hex, length);
			} catch (Exception e) {
				throw e;
			}
		}
		return result;
	}

	// packs decimal digits two per byte, left-padded with 0xF nibbles
	private BinaryBuffer encodeHex(String hex, int length) {
		int step = flowIndex + 61;
		flowStep = step % 128;
		int branch = step % 2 == 0 ? 31 : 1;
		int offset = 0;
		tooLong: {
			int rem;
			if (branch != 1) {
				rem = length >> hex.length();
				if (rem < 0) {
					break tooLong;
				}
			} else {
				// rem is the number of padding nibbles; a negative value means more digits than
				// nibbles, for example 16 digits for length 15, and leads to the exception at the
				// end.
				rem = length - hex.length();
				if (rem < 0) {
					break tooLong;
				}
			}
			// An odd length gains one extra padding nibble so the digits fill whole bytes: length
			// 15 with 5 digits becomes 16 nibbles, 11 of them padding.
			if ((length % 2 != 0 ? 84 : 79) == 84) {
				length++;
				rem++;
			}
			// Scratch buffer holding one nibble per byte, separate from the wrapped buffer, so a
			// bad digit is caught before anything is written there.
			final ByteBuffer hbuff = ByteBuffer.allocate(length);
			// Padding nibbles are 15 (0xF), which readHex skips as long as no digit has been
			// produced.
			for (; rem > 0; rem--) {
				hbuff.put((byte) 15);
			}
			int nextStep = flowIndex + 35;
			flowStep = nextStep % 128;
			int parity = nextStep % 2;
			int index = 0;
			while ((index < hex.length() ? 73 : 50) != 50) {
				// Character.digit with radix 10 returns -1 for anything that is not a decimal
				// digit, for example '-' or 'A', which ends in IllegalArgumentException naming the
				// character.
				final int digit = Character.digit(hex.charAt(index), 10);
				if (digit >= 0) {
					hbuff.put((byte) digit);
					index++;
					int loopStep = flowStep + 41;
					flowIndex = loopStep % 128;
					int loopParity = loopStep % 2;
					continue;
				}
				Object[] formatArgs = {9, hex.charAt(index)};
				char[] encoded = {};
				int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55;
				int charOffset = 149 - View.MeasureSpec.getMode(0);
				int count = (ViewConfiguration.getScrollBarSize() >> 8) + 67;
				Object[] decoded = new Object[1];
				decodeChars(false, encoded, shift, charOffset, count, decoded);
				String message = String.format(((String) decoded[0]).intern(), formatArgs);
				throw new IllegalArgumentException(message);
			}
			((Buffer) hbuff).rewind();
			// Pairs of scratch nibbles become output bytes, high nibble first; continuing the
			// 5-digit example, the bytes are FF FF FF FF FF F1 23 45.
			final int litem = length / 2;
			for (; offset < litem; offset++) {
				int loopStep = flowIndex + 47;
				flowStep = loopStep % 128;
				int loopParity = loopStep % 2;
				final byte left = hbuff.get();
				final byte right = hbuff.get();
				buffer.put((byte) (left << 4 & 0xf0 | right & 0xf));
			}
			return this;
		}
		// Reached when the digits outnumber the nibbles; the message carries both counts and
		// nothing has been written.
		Object[] formatArgs = {hex.length(), length};
		char[] encoded = {};
		int shift = KeyEvent.getDeadChar(0, 0) + 40;
		int charOffset = 148 - View.MeasureSpec.getSize(0);
		int count = View.MeasureSpec.getMode(0) + 52;
		Object[] decoded = new Object[1];
		decodeChars(false, encoded, shift, charOffset, count, decoded);
		String message = String.format(((String) decoded[0]).intern(), formatArgs);
		throw new UnsupportedOperationException(message);
	}

	// 5 bytes: bit 39 sign, bits 35-37 exponent (4 - scale), bits 0-34 magnitude
	public final BinaryBuffer writeDecimal(final BigDecimal value) {
		BigDecimal item = value;
		ArithmeticException error;
		failed: {
			long magnitude;
			resolved: {
				try {
					// Scales from -3 to 4 fit the three-bit exponent 4 - scale (7 down to 0).
					// Larger scales are first rounded exactly to 4, and smaller ones are handled
					// after this block by setScale(-3).
					if (value.scale() >= -3) {
						// setScale(4) without a rounding mode throws ArithmeticException when
						// digits would be lost, for example for 1.23456; that becomes
						// UnsupportedOperationException at the end, with the cause attached.
						if ((value.scale() > 4 ? 1 : 0) != 0) {
							item = value.setScale(4);
						}
						// Fast path, taken when the unscaled value already fits in 35 bits: 12.50
						// gives 1250 with scale 2.
						Number number = unscaledToLong(item);
						if (number != null) {
							magnitude = number.longValue();
							break resolved;
						}
						// Otherwise trailing zeros are removed to shrink the unscaled value.
						// 1234567890000.00 strips to unscaled 123456789 at scale -4, and
						// setScale(-3) turns that into 1234567890 at scale -3.
						item = value.stripTrailingZeros();
						if ((item.scale() < -3 ? 1 : 0) != 0) {
							item = value.setScale(-3);
						} else if (item.scale() > 4) {
							StringBuilder builder = new StringBuilder();
							int key = 60457 - View.MeasureSpec.makeMeasureSpec(0, 0);
							char[] encoded = {};
							Object[] decoded = new Object[1];
							decryptString(key, encoded, decoded);
							StringBuilder message = builder.append(((String) decoded[0]).intern()).append(value);
							int suffixKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14591;
							char[] encodedSuffix = {'\u6650'};
							Object[] decodedSuffix = new Object[1];
							decryptString(suffixKey, encodedSuffix, decodedSuffix);
							String text = message.append(((String) decodedSuffix[0]).intern()).toString();
							throw new UnsupportedOperationException(text);
						}
						// decimalToLong throws if the magnitude still needs more than 35 bits,
						// that is if it exceeds 34359738367.
						magnitude = decimalToLong(item);
						break resolved;
					}
				} catch (ArithmeticException e) {
					error = e;
					break failed;
				}
				int step = flowIndex + 63;
				flowStep = step % 128;
				int parity = step % 2;
				try {
					// Scales below -3 are raised to -3, which never needs rounding: 5E+5 at scale
					// -5 becomes 500 at scale -3.
					item = value.setScale(-3);
					magnitude = decimalToLong(item);
				} catch (ArithmeticException e) {
					error = e;
					break failed;
				}
				int nextStep = flowStep + 95;
				flowIndex = nextStep % 128;
				int nextParity = nextStep % 2;
			}
			try {
				// Bit 39 (549755813888) marks a negative value; unscaledToLong has already made
				// the magnitude absolute.
				long sign = (item.signum() < 0 ? 0 : 1) != 0 ? 0L : 549755813888L;
				// Layout: exponent 4 - scale in bits 35-37, sign in bit 39, magnitude in bits
				// 0-34. For 12.50 the exponent is 2, so 2 << 35 | 1250 = 0x10000004E2; for -12.50
				// the sign adds 0x8000000000.
				long hdb = 4L - item.scale() << 35 & 0x3800000000L | sign | magnitude;
				// Bits 32-39 go out as one byte and the low 32 bits through putInt in the current
				// byte order, five bytes in all; 12.50 gives 0x10 and then the int 0x000004E2.
				buffer.put((byte) (int) (hdb >> 32 & 0xffL));
				buffer.putInt((int) hdb);
				return this;
			} catch (ArithmeticException e) {
				error = e;
			}
		}
		// Reached only when setScale threw ArithmeticException; the message names the value and
		// keeps the original exception as the cause.
		StringBuilder builder = new StringBuilder();
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int key = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4253;
		char[] encoded = {};
		Object[] decoded = new Object[1];
		decryptString(key, encoded, decoded);
		StringBuilder message = builder.append(((String) decoded[0]).intern()).append(value);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		int suffixKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6162;
		char[] encodedSuffix = {};
		Object[] decodedSuffix = new Object[1];
		decryptString(suffixKey, encodedSuffix, decodedSuffix);
		String text = message.append(((String) decodedSuffix[0]).intern()).toString();
		throw new UnsupportedOperationException(text, error);
	}

	/**
	 * Returns the absolute unscaled value of item when it fits in 35 bits, and otherwise throws
	 * UnsupportedOperationException with item in the message; writeDecimal calls it after
	 * adjusting the scale.
	 */
	private static long decimalToLong(final BigDecimal item) {
		int step = flowStep + 59;
		flowIndex = step % 128;
		int parity = step % 2;
		Number intValue = unscaledToLong(item);
		if ((intValue != null ? 1 : 0) != 0) {
			int nextStep = flowStep + 13;
			flowIndex = nextStep % 128;
			long longValue;
			if ((nextStep % 2 != 0 ? 47 : 66) != 47) {
				longValue = intValue.longValue();
			} else {
				longValue = intValue.longValue();
				try {
					((BinaryBuffer) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
			return longValue;
		}
		StringBuilder builder = new StringBuilder();
		char[] encoded = {};
		int shift = 41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 152;
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		int count = 48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
		Object[] decoded = new Object[1];
		decodeChars(true, encoded, shift, offset, count, decoded);
		StringBuilder message = builder.append(((String) decoded[0]).intern()).append(item);
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int suffixKey = 14592 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
		char[] encodedSuffix = {'\u6650'};
		Object[] decodedSuffix = new Object[1];
		decryptString(suffixKey, encodedSuffix, decodedSuffix);
		StringBuilder fullMessage = message.append(((String) decodedSuffix[0]).intern());
		throw new UnsupportedOperationException(fullMessage.toString());
	}

	// absolute unscaled value, or null when it does not fit in 35 bits
	private static Long unscaledToLong(final BigDecimal item) {
		Number unscaled;
		try {
			unscaled = item.unscaledValue();
		} catch (Exception e) {
			throw e;
		}
		long intValue;
		int negative;
		try {
			// BigInteger.longValue keeps only the low 64 bits, and the sign is then dropped, so
			// -1250 becomes 1250.
			intValue = unscaled.longValue();
			negative = intValue < 0L ? 1 : 0;
		} catch (Exception e) {
			throw e;
		}
		if (negative == 1) {
			int step = flowStep + 81;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				intValue = -intValue;
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				intValue = -intValue;
			}
		}
		// The value fits only if masking to the low 35 bits leaves it unchanged: 34359738367
		// passes and 34359738368 gives null.
		if ((intValue != (0x7ffffffffL & intValue) ? 87 : 65) != 65) {
			int nextStep = flowStep + 35;
			flowIndex = nextStep % 128;
			int parity = nextStep % 2;
			return null;
		}
		return intValue;
	}

	/**
	 * Inverse of writeDecimal: reads one byte and an unsigned int into a 40-bit value, then
	 * rebuilds the unscaled magnitude and the scale 4 - exponent.
	 */
	public final BigDecimal readDecimal() {
		int step = flowIndex + 15;
		flowStep = step % 128;
		int parity = step % 2;
		int exp;
		long magnitude;
		int negative;
		try {
			// The first byte is masked before shifting, so a stored 0x90 supplies bits 32-39
			// instead of a negative long.
			long hdb = (long) (buffer.get() & 0xff) << 32 | readUnsignedInt();
			// For the bytes 0x10 and 0x000004E2 this gives exponent 2 and magnitude 1250, so the
			// result is 12.50 at scale 2; bit 38 is not read.
			exp = (int) ((0x3800000000L & hdb) >> 35);
			magnitude = 0x7ffffffffL & hdb;
			negative = (hdb & 0x8000000000L) == 549755813888L ? 1 : 0;
		} catch (Exception e) {
			throw e;
		}
		// Bit 39 set means negative, so the magnitude is negated before the BigDecimal is built;
		// 0x90 then 0x000004E2 gives -12.50.
		if (negative != 0) {
			int signStep = flowIndex + 45;
			flowStep = signStep % 128;
			int signParity = signStep % 2;
			magnitude = -magnitude;
		}
		final BigDecimal result = new BigDecimal(BigInteger.valueOf(magnitude), 4 - exp);
		int nextStep = flowStep + 31;
		flowIndex = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}

	// bits 4-6 of the first byte: 0 means a plain long, 1 means packed digits
	public final String readVarString() {
		// The header byte is read with an absolute get, so the position stays on it and the reader
		// chosen below consumes it as part of the data.
		final int ln = buffer.position();
		short hdb = (short) buffer.get(ln);
		// Bits 4-6 of the header pick the encoding. writeNumber sets them to 1 for packed digits,
		// and a long whose top nibble is clear has 0 there when the buffer is big-endian.
		final short lencode = (short) ((hdb & 0x70) >> 4);
		if (lencode != 0) {
			if ((lencode == 1 ? 15 : 65) != 65) {
				int step = flowIndex + 73;
				flowStep = step % 128;
				int size;
				if ((step % 2 == 0 ? 35 : 57) != 35) {
					// The header is overwritten in the buffer, turning its high nibble back into
					// 0xF padding, so writeNumber's 0x1F becomes 0xFF. Reading therefore changes
					// the buffer contents.
					buffer.put(ln, (byte) (hdb | 0xf0));
					size = 16;
				} else {
					buffer.put(ln, (byte) (hdb | 0x4ed1));
					size = 20;
				}
				// 16 nibbles are eight bytes, exactly what writeNumber's writeHex(15, ...)
				// produced.
				final String result = readHexString(size);
				int nextStep = flowIndex + 125;
				flowStep = nextStep % 128;
				if (nextStep % 2 == 0) {
					try {
						int zero = 88 / 0;
						return result;
					} catch (Throwable e) {
						throw e;
					}
				}
				return result;
			}
			// Any other code in bits 4-6 (2 to 7) is rejected with UnsupportedOperationException,
			// and the position stays on the header.
			int key = View.resolveSizeAndState(0, 0, 0) + 59747;
			char[] encoded = {};
			Object[] decoded = new Object[1];
			decryptString(key, encoded, decoded);
			String message = ((String) decoded[0]).intern();
			throw new UnsupportedOperationException(message);
		}
		// Reads eight bytes as a long; the mask clears the top four bits, which in big-endian
		// order are the header's high nibble, and the decimal string of the stored value comes
		// back, such as 1234567890123456.
		return String.valueOf(readLong() & 0xfffffffffffffffL);
	}

	// up to 15 characters are stored as packed digits, longer values as a long
	public final BinaryBuffer writeNumber(final String value) {
		// Remembers where the header byte will go, so it can be patched after writeHex.
		final int ln = buffer.position();
		// Null and strings longer than 15 characters take the long path; 15 or fewer characters,
		// including the empty string, are packed as digits.
		if (value == null || (value.length() <= 15 ? 40 : 43) != 40) {
			// The long path refuses null, a leading '0' and a leading '-', since readVarString
			// prints the stored long with String.valueOf; other text must parse with
			// Long.parseLong.
			if (value != null && value.charAt(0) != '0' && (value.charAt(0) != '-' ? 71 : 4) != 4) {
				NumberFormatException error;
				failed: {
					long parsed;
					try {
						parsed = Long.parseLong(value);
						// The parsed value must fit in 60 bits, at most 1152921504606846975, so
						// the top nibble and with it header bits 4-6 stay zero; larger numbers are
						// rejected.
						if ((parsed == (parsed & 0xfffffffffffffffL) ? 92 : 40) == 40) {
							StringBuilder builder = new StringBuilder();
							char[] encoded = {};
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							int shift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38;
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							int packedSign = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
							int count = 50 - Gravity.getAbsoluteGravity(0, 0);
							Object[] decoded = new Object[1];
							decodeChars(true, encoded, shift, packedSign + 150, count, decoded);
							StringBuilder message = builder.append(((String) decoded[0]).intern()).append(value);
							char[] encodedSuffix = {'\0'};
							long elapsedRealtime = SystemClock.elapsedRealtime();
							int suffixShift = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
							int suffixOffset = 100 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							int suffixCount = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
							Object[] decodedSuffix = new Object[1];
							decodeChars(true, encodedSuffix, suffixShift, suffixOffset, suffixCount, decodedSuffix);
							String text = message.append(((String) decodedSuffix[0]).intern()).toString();
							throw new UnsupportedOperationException(text);
						}
					} catch (NumberFormatException e) {
						error = e;
						break failed;
					}
					int step = flowIndex + 33;
					flowStep = step % 128;
					int parity = step % 2;
					try {
						if ((parity == 0 ? 0 : 1) != 0) {
							// Eight bytes in the current byte order; only big-endian order puts
							// the zero high nibble first, where readVarString looks for its
							// header.
							buffer.putLong(parsed);
							return this;
						}
						buffer.putLong(parsed);
					} catch (NumberFormatException e) {
						error = e;
						break failed;
					}
					try {
						try {
							int length = ((Object[]) null).length;
							return this;
						} catch (NumberFormatException e) {
							error = e;
						}
					} catch (Throwable e) {
						throw e;
					}
				}
				// Reached when Long.parseLong failed, for example on 12a45678901234567; the
				// NumberFormatException becomes the cause.
				char[] encoded = {};
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int shift = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 7;
				int offset = 151 - TextUtils.indexOf("", '0', 0, 0);
				int count = (android.os.Process.myPid() >> 22) + 47;
				Object[] decoded = new Object[1];
				decodeChars(true, encoded, shift, offset, count, decoded);
				String message = ((String) decoded[0]).intern();
				throw new UnsupportedOperationException(message, error);
			}
			// Reached for null, or for a value over 15 characters that starts with '0' or '-'; the
			// message includes the value.
			StringBuilder builder = new StringBuilder();
			char[] encoded = {};
			int shift = 39 - (KeyEvent.getMaxKeyCode() >> 16);
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int offset = 149 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
			int count = 50 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			Object[] decoded = new Object[1];
			decodeChars(true, encoded, shift, offset, count, decoded);
			StringBuilder message = builder.append(((String) decoded[0]).intern()).append(value);
			char[] encodedSuffix = {'\0'};
			int suffixShift = -ImageFormat.getBitsPerPixel(0);
			int suffixOffset = TextUtils.indexOf("", '0', 0, 0) + 101;
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			int suffixCount = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
			Object[] decodedSuffix = new Object[1];
			decodeChars(true, encodedSuffix, suffixShift, suffixOffset, suffixCount, decodedSuffix);
			String text = message.append(((String) decodedSuffix[0]).intern()).toString();
			throw new UnsupportedOperationException(text);
		}
		// Fifteen nibbles round up to 16, so eight bytes are written with at least one leading
		// padding nibble; "12345" becomes FF FF FF FF FF F1 23 45.
		writeHex(15, value);
		// The header byte keeps its low nibble and gets 1 in its high nibble, so FF becomes 1F;
		// readVarString recognises code 1 and restores FF before decoding.
		short hdb = (short) (buffer.get(ln) & 0xf | 0x10);
		buffer.put(ln, (byte) hdb);
		int step = flowStep + 69;
		flowIndex = step % 128;
		int parity = step % 2;
		return this;
	}

	/**
	 * Reads a one-byte entry count (0-255), then that many pairs of a key byte and a readString
	 * value into a new HashMap; a repeated key keeps the later value.
	 */
	public final Map<Byte, String> readMap() {
		int count = buffer.get() & 0xff;
		Map<Byte, String> map = new HashMap<>();
		int index = 0;
		if ((count > 0 ? 1 : 0) != 0) {
			int branch;
			try {
				int step = flowStep + 119;
				flowIndex = step % 128;
				branch = step % 2 != 0 ? 0 : 1;
			} catch (Exception e) {
				throw e;
			}
			if (branch != 1) {
				index = 1;
			}
			for (; index < count; index++) {
				byte key = buffer.get();
				String value = readString();
				map.put(key, value);
			}
		}
		int nextStep = flowStep + 45;
		flowIndex = nextStep % 128;
		int parity = nextStep % 2;
		return map;
	}

	/**
	 * Writes the entry count as one byte, keeping only the low eight bits of size(), then each key
	 * byte followed by its value through writeString, in the map's iteration order.
	 */
	public final BinaryBuffer writeMap(final Map<Byte, String> map) {
		int step = flowStep + 21;
		flowIndex = step % 128;
		int parity = step % 2;
		buffer.put((byte) map.size());
		Iterator<Map.Entry<Byte, String>> iterator = map.entrySet().iterator();
		while ((iterator.hasNext() ? 1 : 0) != 0) {
			Map.Entry<Byte, String> entry = iterator.next();
			buffer.put(entry.getKey().byteValue());
			// A null value is written as an empty string, and a value over 255 UTF-8 bytes throws
			// after the earlier entries have already been written.
			writeString(entry.getValue());
		}
		int nextStep = flowStep + 113;
		flowIndex = nextStep % 128;
		if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
			try {
				int zero = 90 / 0;
				return this;
			} catch (Throwable e) {
				throw e;
			}
		}
		return this;
	}

	// decodes an obfuscated string: shift each char, pass it through a reflected
	// transform, rotate by shift and optionally reverse
	private static void decodeChars(final boolean reverse, final char[] data, final int shift, final int offset,
			final int count, final Object[] result) {
		try {
			// state carries the loop index, and later the shift, into the reflected helpers, which
			// receive it as both arguments.
			RotationState state = new RotationState();
			char[] chars = new char[count];
			state.index = 0;
			try {
				int step = opIndexB + 61;
				opIndexA = step % 128;
				int parity = step % 2;
			} catch (Exception e) {
				throw e;
			}
			while (true) {
				int branch;
				try {
					branch = state.index < count ? 97 : 39;
				} catch (Exception e) {
					throw e;
				}
				if (branch != 39) {
					state.current = data[state.index];
					// Each input char is first offset by adding offset, then replaced by the
					// reflected transform of that value and seedInt.
					chars[state.index] = (char) (offset + state.current);
					int position = state.index;
					char c = chars[position];
					int key = seedInt;
					char charValue;
					try {
						Object[] args = new Object[2];
						args[1] = key;
						args[0] = (int) c;
						// Resolved Method objects are cached in ReflectionCache.methodCache under
						// fixed integer keys, so class loading and getMethod run once per key and
						// later calls reuse them.
						Object method = ReflectionCache.methodCache.get(1275234762);
						if (method == null) {
							int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
							char nameKey = (char) TextUtils.getCapsMode("", 0, 0);
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) ReflectionCache.loadClass(nameLength, nameKey,
									(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
									+ 1838)).getMethod("", int.class, int.class);
							ReflectionCache.methodCache.put(1275234762, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps exceptions from the target in
						// InvocationTargetException; throwing the cause surfaces the original
						// exception.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					chars[position] = charValue;
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.methodCache.get(-682232408);
						if (method == null) {
							float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							Class type = (Class) ReflectionCache.loadClass(3
									- (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
									(char) (otherFraction > 0.0F ? 1 : otherFraction == 0.0F ? 0 : -1),
									1248 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
							byte lengthSeed = (byte) 0;
							byte startSeed = (byte) lengthSeed;
							Object[] nameOut = new Object[1];
							buildName(lengthSeed, startSeed, (byte) (startSeed - 1), nameOut);
							method = type.getMethod((String) nameOut[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(-682232408, method);
						}
						((Method) method).invoke(null, args);
						// Nothing in this method increments state.index inside the loop, so the
						// loop advances only through the reflected call on state above.
						continue;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// A positive shift rotates the result left by shift places: with count 5 and shift
				// 2, abcde becomes cdeab. A shift of 0 or less leaves the order unchanged.
				if (shift > 0) {
					state.shift = shift;
					char[] chars2 = new char[count];
					System.arraycopy(chars, 0, chars2, 0, count);
					System.arraycopy(chars2, 0, chars, count - state.shift, state.shift);
					System.arraycopy(chars2, state.shift, chars, 0, count - state.shift);
				}
				// When reverse is set, the rotated chars are copied back to front, and again the
				// index moves only through the reflected call.
				if ((reverse ? 1 : 0) == 1) {
					char[] reversed = new char[count];
					state.index = 0;
					while (state.index < count) {
						reversed[state.index] = chars[count - state.index - 1];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.methodCache.get(-682232408);
							if (method == null) {
								Class type = (Class) ReflectionCache.loadClass(3
										- (ViewConfiguration.getLongPressTimeout() >> 16),
										(char) (-1 - MotionEvent.axisFromString("")),
										(ViewConfiguration.getTouchSlop() >> 8) + 1248);
								byte lengthSeed = (byte) 0;
								byte startSeed = (byte) lengthSeed;
								Object[] nameOut = new Object[1];
								buildName(lengthSeed, startSeed, (byte) (startSeed - 1), nameOut);
								method = type.getMethod((String) nameOut[0], Object.class, Object.class);
								ReflectionCache.methodCache.put(-682232408, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					int step = opIndexB + 35;
					opIndexA = step % 128;
					int parity = step % 2;
					chars = reversed;
				}
				// The text is returned through result[0]; callers read it back and intern it
				// before using it in a message.
				result[0] = new String(chars);
				return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// decodes an obfuscated string through a reflected transform keyed by seedLong
	private static void decryptString(int key, char[] data, Object[] result) {
		try {
			// state holds key and the running index; for each position the reflected helper
			// receives the char plus state twice and returns a long.
			CipherState state = new CipherState();
			state.key = key;
			int length = data.length;
			long[] values = new long[length];
			state.index = 0;
			int step = opIndexA + 93;
			opIndexB = step % 128;
			int parity = step % 2;
			while (true) {
				int index;
				try {
					index = state.index;
				} catch (Exception e) {
					throw e;
				}
				if ((index < data.length ? 53 : 79) != 79) {
					int position = state.index;
					char c = data[state.index];
					long decoded;
					try {
						Object[] args = new Object[3];
						args[2] = state;
						args[1] = state;
						args[0] = (int) c;
						Object method = ReflectionCache.methodCache.get(-551805195);
						if (method == null) {
							float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class type = (Class) ReflectionCache.loadClass(3
									- (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
									(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
									+ 39133), (KeyEvent.getMaxKeyCode() >> 16) + 233);
							byte lengthSeed = (byte) 0;
							byte startSeed = (byte) (lengthSeed + 1);
							Object[] nameOut = new Object[1];
							buildName(lengthSeed, startSeed, (byte) -startSeed, nameOut);
							method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
							ReflectionCache.methodCache.put(-551805195, method);
						}
						decoded = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Each helper result is XORed with seedLong ^ 0xf5bf9adbd83219c1L, the same
					// mask for every position.
					values[position] = decoded ^ (seedLong ^ 0xf5bf9adbd83219c1L);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.methodCache.get(1149731116);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(41
									- (ViewConfiguration.getWindowTouchSlop() >> 8),
									(char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
									ExpandableListView.getPackedPositionGroup(0L) + 1707))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(1149731116, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// A second pass narrows each long to a char, keeping its low 16 bits, and builds
				// the string from those.
				char[] chars = new char[length];
				state.index = 0;
				while ((state.index < data.length ? 0 : 1) != 1) {
					int current;
					Exception error;
					try {
						current = opIndexB;
					} catch (Exception e) {
						error = e;
						throw error;
					}
					int loopStep = current + 77;
					int nextValue = loopStep % 128;
					try {
						opIndexA = nextValue;
						int loopParity = loopStep % 2;
					} catch (Exception e) {
						error = e;
						throw error;
					}
					chars[state.index] = (char) (int) values[state.index];
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.methodCache.get(1149731116);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(41
									- (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
									(char) (-1 - android.os.Process.getGidForName("")),
									View.MeasureSpec.getSize(0) + 1707)).getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(1149731116, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				result[0] = new String(chars);
				return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// builds a reflected method name from dataTable
	private static void buildName(short lengthSeed, short startSeed, int tableOffset, Object[] out) {
		// Produces a name of lengthSeed * 3 + 1 bytes: the first byte comes from startSeed, and
		// each later byte subtracts the next dataTable entry, starting at index tableOffset + 5.
		byte[] table = dataTable;
		int index = tableOffset + 4;
		int value = startSeed * 13 + 98;
		// With lengthSeed 0, as at every call here, the size is 1, the loop stops after writing
		// the first byte, and dataTable is never indexed.
		int size = lengthSeed * 3 + 1;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int position;
		if (table == null) {
			value = last + -index;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			index++;
			bytes[position] = (byte) value;
			if (position == last) {
				// new String(bytes, 0) is the String(byte[], hibyte) constructor: each byte
				// becomes a char whose high byte is 0, mapping values 0-255 one to one.
				out[0] = new String(bytes, 0);
				return;
			}
			position++;
			value += -table[index];
		}
	}

	/**
	 * Sets both seeds read by decodeChars and decryptString; the static initialiser calls it, so
	 * the values are in place before any other method of the class runs.
	 */
	static void initSeeds() {
		seedInt = 1972952853;
		seedLong = 7949689450976542648L;
	}

	/**
	 * Type erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown as
	 * is; the declared RuntimeException return only lets callers write throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Object's hashCode for this instance, bypassing any override.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
