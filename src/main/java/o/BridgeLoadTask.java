/*
 * Runs a prepared Room query as a Callable and turns its first row into a KeyValue made from two
 * string columns, either of which may be null. The two column names are built at run time by
 * decodeChars, which passes each entry of a static char table through reflectively resolved
 * methods, caching each Method in ReflectionCache.methodCache under a fixed integer key.
 * decodeName supplies the names of those methods. Static counters are updated mod 128 along the
 * way, and their parity picks between near-identical branches. The query is released after its
 * single use, so each task should be called at most once.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Holds the database owner and the prepared query that a single call() consumes.
 */
final class BridgeLoadTask implements Callable {

	/**
	 * Byte table read by decodeName, and the only table it ever uses.
	 */
	public static final byte[] EMPTY_BYTES = {};
	public static final int SEED_SIZE;
	private static int decodeIndex;
	private static int decodeStep;
	private static int stateIndex;
	private static int stateCounter;
	/**
	 * Passed unchanged as the third argument of the second reflective transform for every
	 * character.
	 */
	private static long seedValue;
	private static char[] charTable;
	/**
	 * Supplies the RoomDatabase through its networking field.
	 */
	private setHandlers context;
	/**
	 * Released back to Room in loadBridge's finally block, so it must not be reused afterward.
	 */
	private RoomSQLiteQuery connection;

	static {
		SEED_SIZE = 20;
		decodeIndex = 0;
		decodeStep = 1;
		stateIndex = 0;
		stateCounter = 1;
		seedValue = 8766636991198866317L;
		charTable = new char[] {};
	}

	BridgeLoadTask(setHandlers context, RoomSQLiteQuery connection) {
		this.context = context;
		this.connection = connection;
	}

	@Override
	public final Object call() throws Exception {
		// stateIndex plus 93, taken mod 128, becomes stateCounter, and its parity picks the
		// branch. Both branches load the record the same way.
		int v = stateIndex + 93;
		stateCounter = v % 128;

		KeyValue bridge;
		if (v % 2 != 0) {
			bridge = loadBridge();
		} else {
			bridge = loadBridge();
			int unused = 25 / 0;
		}

		// Updates stateIndex from stateCounter in the same mod-128 way before returning the
		// KeyValue, or null for an empty result.
		int ci6 = stateCounter + 121;
		stateIndex = ci6 % 128;
		if (ci6 % 2 == 0)
			return bridge;
		int length = ((Object[]) null).length;
		return bridge;
	}

	// Queries the first row and builds a record from its two columns, or returns null when there is no row.
	private KeyValue loadBridge() throws Exception {
		RoomDatabase database = context.networking;
		// No copy of the cursor is made and no cancellation signal is passed.
		Cursor cur = DBUtil.query(database, connection, false, null);
		KeyValue bridge = null;
		try {
			// getPackedPositionType(0L) is 0, so the first name has length 3. Its offset is 0
			// whenever the elapsed-time clock is positive.
			int firstLength = 3 - ExpandableListView.getPackedPositionType(0L);
			long nanos = SystemClock.elapsedRealtimeNanos();
			Object[] firstName = new Object[1];
			decodeChars(firstLength, 1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
					(char) (31093 - Drawable.resolveOpacity(0, 0)), firstName);
			// Throws IllegalArgumentException if the result has no such column, so a schema
			// mismatch fails before any row is read.
			int firstIndex = CursorUtil.getColumnIndexOrThrow(cur, ((String) firstName[0]).intern());

			Object[] secondName = new Object[1];
			decodeChars(4 - android.os.Process.getGidForName(""), Color.blue(0) + 3,
					(char) (ViewConfiguration.getDoubleTapTimeout() >> 16), secondName);
			int secondIndex = CursorUtil.getColumnIndexOrThrow(cur, ((String) secondName[0]).intern());

			// An empty result leaves bridge null. Only the first row is read, and any further rows
			// are ignored.
			if (cur.moveToFirst()) {
				int ci = stateCounter + 69;
				stateIndex = ci % 128;
				String first;
				if (ci % 2 != 0) {
					boolean isNull = cur.isNull(firstIndex);
					int unused = 87 / 0;
					first = isNull ? null : cur.getString(firstIndex);
				} else {
					first = cur.isNull(firstIndex) ? null : cur.getString(firstIndex);
				}

				// Stays null when the column holds SQL NULL.
				String second = null;
				if (!cur.isNull(secondIndex)) {
					second = cur.getString(secondIndex);
					int ci2 = stateCounter + 11;
					stateIndex = ci2 % 128;
				}

				bridge = new KeyValue(first, second);
				int x4 = stateIndex + 81;
				stateCounter = x4 % 128;
			}
		} finally {
			// Runs even when a column lookup throws, so the cursor is always closed and the pooled
			// query is always returned.
			cur.close();
			connection.release();
		}
		return bridge;
	}

	// Decodes a string of the given length from the char table into result[0].
	private static void decodeChars(int length, int offset, char key, Object[] result) {
		// Every throwable goes through rethrow, so checked exceptions from reflection escape
		// without being declared.
		try {
			// holder.read is the loop index. Nothing in the loops increments it directly; only the
			// reflective call that receives the holder can advance it.
			IndexHolder holder = new IndexHolder();
			long[] values = new long[length];
			holder.read = 0;
			while (holder.read < length) {
				int n3 = decodeStep + 31;
				decodeIndex = n3 % 128;
				// The parity of decodeStep+31 picks one of two copies of the same three reflective
				// steps. Both copies write values[position].
				if (n3 % 2 != 0) {
					int position = holder.read;
					char source = charTable[offset % holder.read];
					long mixed;
					try {
						Object[] args = { (int) source };
						// On a cache miss, the class comes from ReflectionCache.read and the
						// method name from decodeName. The Method is then cached, so later
						// characters skip the lookup.
						Object method = ReflectionCache.methodCache.get(45042844);
						if (method == null) {
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							Class<?> type = (Class<?>) ReflectionCache.read(3 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
									(char) (TextUtils.indexOf("", '0', 0, 0) + 1), View.MeasureSpec.getMode(0) + 1571);
							byte b = (byte) 0;
							byte b1 = b;
							Object[] name = new Object[1];
							decodeName(b, b1, b1, name);
							method = type.getMethod((String) name[0], int.class);
							ReflectionCache.methodCache.put(45042844, method);
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}

					long index = holder.read;
					// The transform also receives the character's index, so the same table char
					// can yield different values at different positions.
					long seed = seedValue;
					long decoded;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = seed;
						args[1] = index;
						args[0] = mixed;
						Object method = ReflectionCache.methodCache.get(1271561666);
						if (method == null) {
							int size = TextUtils.getTrimmedLength("") + 3;
							char tag = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 10171);
							float complexToFloat = TypedValue.complexToFloat(0);
							Class<?> type = (Class<?>) ReflectionCache.read(size, tag,
									(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1272);
							byte b = (byte) 0;
							byte b1 = b;
							Object[] name = new Object[1];
							decodeName(b, b1, (byte) (b1 + 1), name);
							method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
							ReflectionCache.methodCache.put(1271561666, method);
						}
						decoded = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					values[position] = decoded;

					try {
						Object[] args = new Object[2];
						args[1] = holder;
						args[0] = holder;
						Object method = ReflectionCache.methodCache.get(-214946341);
						if (method == null) {
							method = ((Class<?>) ReflectionCache.read(26 - (ViewConfiguration.getTouchSlop() >> 8),
									(char) (26878 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
									-16775404 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(-214946341, method);
						}
						((Method) method).invoke(null, args);
						// Skips the second copy below, so each iteration runs exactly one copy.
						continue;
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				}

				int position = holder.read;
				// Reads a window of length chars starting at offset in charTable.
				char source = charTable[offset + holder.read];
				long mixed;
				try {
					Object[] args = { (int) source };
					Object method = ReflectionCache.methodCache.get(45042844);
					if (method == null) {
						int size = 3 - (ViewConfiguration.getTapTimeout() >> 16);
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Class<?> type = (Class<?>) ReflectionCache.read(size,
								(char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
								1570 - TextUtils.indexOf("", '0', 0));
						byte b = (byte) 0;
						byte b1 = b;
						Object[] name = new Object[1];
						decodeName(b, b1, b1, name);
						method = type.getMethod((String) name[0], int.class);
						ReflectionCache.methodCache.put(45042844, method);
					}
					mixed = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}

				long index = holder.read;
				long seed = seedValue;
				long decoded;
				try {
					Object[] args = new Object[4];
					args[3] = (int) key;
					args[2] = seed;
					args[1] = index;
					args[0] = mixed;
					Object method = ReflectionCache.methodCache.get(1271561666);
					if (method == null) {
						int size = 2 - TextUtils.indexOf("", '0', 0);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Class<?> type = (Class<?>) ReflectionCache.read(size,
								(char) (10172 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
								1272 - View.MeasureSpec.getSize(0));
						byte b = (byte) 0;
						byte b1 = b;
						Object[] name = new Object[1];
						decodeName(b, b1, (byte) (b1 + 1), name);
						method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
						ReflectionCache.methodCache.put(1271561666, method);
					}
					decoded = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				// Stores the transformed value at the position captured before the holder is
				// advanced.
				values[position] = decoded;

				try {
					Object[] args = new Object[2];
					args[1] = holder;
					args[0] = holder;
					Object method = ReflectionCache.methodCache.get(-214946341);
					if (method == null) {
						method = ((Class<?>) ReflectionCache.read(KeyEvent.normalizeMetaState(0) + 26,
								(char) (26878 - TextUtils.getOffsetBefore("", 0)),
								TextUtils.lastIndexOf("", '0', 0) + 1813)).getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(-214946341, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			}

			// The second pass turns each long into a char by keeping its low 16 bits.
			char[] chars = new char[length];
			// Reset because the first pass left holder.read at length.
			holder.read = 0;
			while (holder.read < length) {
				int step = decodeStep + 55;
				decodeIndex = step % 128;
				// The parity of decodeStep+55 picks between two copies, both of which copy
				// values[read] into chars.
				if (step % 2 != 0) {
					chars[holder.read] = (char) (int) values[holder.read];
					try {
						Object[] args = new Object[2];
						args[1] = holder;
						args[0] = holder;
						Object method = ReflectionCache.methodCache.get(-214946341);
						if (method == null) {
							float complexToFloat = TypedValue.complexToFloat(0);
							method = ((Class<?>) ReflectionCache.read(26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									(char) (26878 - (ViewConfiguration.getEdgeSlop() >> 16)),
									1812 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(-214946341, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					((BridgeLoadTask) null).superHashCode();
					continue;
				}
				chars[holder.read] = (char) (int) values[holder.read];
				try {
					Object[] args = new Object[2];
					args[1] = holder;
					args[0] = holder;
					Object method = ReflectionCache.methodCache.get(-214946341);
					if (method == null) {
						method = ((Class<?>) ReflectionCache.read(26 - (android.os.Process.myTid() >> 22),
								(char) (26878 - TextUtils.indexOf("", "")),
								1812 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(-214946341, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			}

			// The string goes out through result[0], because Java has no output parameters.
			// Callers cast result[0] to String.
			String str = new String(chars);
			int val = decodeStep + 73;
			decodeIndex = val % 128;
			result[0] = str;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Builds a string from the byte table into result[0].
	private static void decodeName(byte offset, byte count, int start, Object[] result) {
		// For count 0, which every caller passes, the length is 1. A positive count would make the
		// length negative, and new byte[] rejects a negative length with
		// NegativeArraySizeException.
		int length = 1 - count * 4;
		byte[] table = EMPTY_BYTES;
		int position = offset * 2 + 4;
		// The first byte is start*2+119: 119 for start 0 and 121 for start 1. The two method names
		// built with different starts therefore differ.
		int value = start * 2 + 119;
		byte[] bytes = new byte[length];
		int index = -1;
		int last = length - 1;
		if (table == null) {
			value = position + last;
			position++;
		}
		// Each byte after the first adds the next table byte to the previous value. With length 1
		// the loop returns after writing one byte and never reads the table.
		while (true) {
			index++;
			bytes[index] = (byte) value;
			if (index == last) {
				// The hibyte of 0 maps each byte b to the char (b & 0xff).
				result[0] = new String(bytes, 0);
				return;
			}
			value += table[position];
			position++;
		}
	}

	// Throws a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged. The
		// RuntimeException return type lets callers write throw rethrow(t) to satisfy flow
		// analysis.
		throw (T) thrown;
	}

	/**
	 * Returns Object's identity hash, bypassing any override of hashCode.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
