/*
 * Runs a Room query against the database that an RVEHandlerSource holds and turns each result row
 * into a LocalRecord. call passes straight to query. query looks up five column indexes by names
 * that decodeString produces, reads five nullable text columns from every row, then closes the
 * cursor and releases the query in a finally block. decodeString fills a char array through
 * DecodeState.prepare and rewrites its chars from index 4 on, using methods found by reflection
 * and cached in ReflectionCache.cache; the result comes back through a one-element array. The
 * static counters are shared by every instance and every call.
 */
package o;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class EntityQueryCallable implements Callable {
	public static final int ENCODED_LENGTH = 157;

	/**
	 * Byte stream that decodeChunkAlt walks, subtracting each entry in turn from a running value.
	 */
	public static final byte[] ENCODED_BYTES = {};

	// Counters updated on each call; their parity selects deliberate failure paths.
	private static int stateCounter = 0;
	private static int stateCounterAlt = 1;
	private static int flagA = 0;
	private static int flagB = 1;
	/**
	 * Passed as the third argument to every char transformation, and XORed with a constant to form
	 * the key given to DecodeState.prepare.
	 */
	private static long seedKey = -3663754793655392990L;

	/**
	 * Supplies the database through RVEHandlerSource.getDatabase.
	 */
	private RVEHandlerSource process;
	/**
	 * Prepared query, released in query's finally block, so one instance serves one call.
	 */
	private RoomSQLiteQuery connection;

	EntityQueryCallable(RVEHandlerSource process,
			RoomSQLiteQuery connection) {
		this.process = process;
		this.connection = connection;
	}

	@Override
	public final Object call() throws Exception {
		flagB = (((flagA + 97) % 128));
		List result = query();
		flagB = ((flagA + 5) % 128);
		return result;
	}

	private List<LocalRecord> query() throws Exception {
		// In DBUtil.query, false asks for no cursor copy and null means no cancellation signal.
		Cursor cursor = DBUtil.query(
				RVEHandlerSource.getDatabase(this.process), this.connection,
				false, null);

		try {
			// Out-parameter reused for every column name that decodeString writes into slot 0.
			Object[] name = new Object[1];

			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			decodeString(Long.signum(packedPosition) + 1, new char[0], name);
			// getColumnIndexOrThrow throws IllegalArgumentException if the column is absent, and
			// the finally block still runs.
			int colProvider = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

			// TextUtils.indexOf of two empty strings is 0, so the offset here is 1.
			decodeString(TextUtils.indexOf("", "") + 1, new char[0], name);
			int colSmallSubscript = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

			decodeString(-(byte) KeyEvent.getModifierMetaStateMask(), new char[0], name);
			int colSmallSign = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

			// Searching an empty string gives -1, which negated gives offset 1.
			decodeString(-TextUtils.indexOf("", '0', 0), new char[0], name);
			int colBigSign = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

			// Any pid below 2^22 shifts to 0, which gives offset 1.
			decodeString(1 - (android.os.Process.myPid() >> 22), new char[0], name);
			int colCurrencyMark = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

			// Presized to the row count; a query with no rows returns this empty list.
			List<LocalRecord> entities = new ArrayList<>(cursor.getCount());

			while (cursor.moveToNext()) {
				flagB = ((flagA + 91) % 128);

				String alpha2Country;
				// The isNull check maps SQL NULL to a Java null, not to whatever getString would
				// return.
				if (!cursor.isNull(colProvider)) {
					alpha2Country = cursor.getString(colProvider);
				} else {
					flagA = ((flagB + 63) % 128);
					alpha2Country = null;
				}

				String currencyCode;
				if (!cursor.isNull(colSmallSubscript)) {
					currencyCode = cursor.getString(colSmallSubscript);
				} else {
					flagB = ((flagA + 91) % 128);
					currencyCode = null;
				}

				String currencyMark;
				if (!cursor.isNull(colSmallSign)) {
					currencyMark = cursor.getString(colSmallSign);
				} else {
					currencyMark = null;
				}

				String currencySubscript;
				if (!cursor.isNull(colBigSign)) {
					currencySubscript = cursor.getString(colBigSign);
				} else {
					flagA = (((flagB + 5) % 128));
					currencySubscript = null;
				}

				String countryName;
				if (!cursor.isNull(colCurrencyMark)) {
					countryName = cursor.getString(colCurrencyMark);
				} else {
					int counter = flagA + 121;
					flagB = counter % 128;
					if (counter % 2 == 0) {
						((EntityQueryCallable) null).superHashCode();
					}
					countryName = null;
				}

				// Arguments follow the order in which the columns were resolved above.
				entities.add(new LocalRecord(alpha2Country, currencyCode,
							currencyMark, currencySubscript, countryName));
			}

			return entities;
		} finally {
			// Cursor and query are both released even when a column lookup or row read throws.
			cursor.close();
			this.connection.release();
		}
	}

	// Decodes an obfuscated string; each character is transformed by reflectively resolved helpers.
	private static void decodeString(int initialOffset,
							 char[] encoded,
							 Object[] output) {
		DecodeState decoder = new DecodeState();
		// The key handed to prepare differs from seedKey itself, which is still used raw for each
		// char.
		long lookupKey = seedKey ^ 0xF17AC0B275ACD111L;
		char[] decoded = DecodeState.prepare(lookupKey, encoded, initialOffset);
		// The first 4 chars of the prepared array are never rewritten and are left out of the
		// result.
		int variant = 4;
		decoder.read = variant;

		while ((decoder.read < decoded.length ? 91 : 28) == 91) {
			stateCounter = ((stateCounterAlt + 81) % 128);
			decoder.offset = decoder.read - variant;
			int position = decoder.read;
			// Each char is XORed with one of the first four chars, chosen by read % 4; for
			// example, index 6 pairs with index 2, and its offset within the result is 2.
			long mixed = decoded[decoder.read] ^ decoded[decoder.read % 4];
			long offset = decoder.offset;
			long key = seedKey;
			char charValue;
			try {
				Object[] args = new Object[] { mixed, offset, key };
				// The Method is resolved once and then cached under a fixed key, and
				// QueryStatement uses the same key, so whichever class resolves it first fills the
				// entry.
				Object method = ReflectionCache.cache.get(-1162548397);
				if (method == null) {
					Class<?> type = (Class<?>) ReflectionCache.read(TextUtils.getOffsetAfter("", 0) + 49,
							(char) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1),
							Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1509);
					Object[] name = new Object[1];
					decodeChunkAlt((byte) 0, (byte) 0, (byte) 1, name);
					method = type.getMethod((String) name[0], long.class, long.class, long.class);
					ReflectionCache.cache.put(-1162548397, method);
				}
				// Called as a static method (null receiver); it returns a boxed Character that is
				// unboxed here.
				charValue = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				// Reflection wraps the target's exception, so the cause is rethrown to let callers
				// see the original exception.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(e);
			}
			decoded[position] = charValue;

			// Advances the decoder to the next character.
			try {
				Object[] args = new Object[] { decoder, decoder };
				Object method = ReflectionCache.cache.get(1319151859);
				if (method == null) {
					long threadTime = SystemClock.currentThreadTimeMillis();
					float length = PointF.length(0.0F, 0.0F);
					long cpuTime = android.os.Process.getElapsedCpuTime();
					Class<?> type = (Class<?>) ReflectionCache.read(4 - Long.compare(threadTime, -1L),
							(char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
							Long.signum(cpuTime) + 1417);
					Object[] name = new Object[1];
					decodeChunkAlt((byte) 0, (byte) 0, (byte) 0, name);
					method = type.getMethod((String) name[0], Object.class, Object.class);
					ReflectionCache.cache.put(1319151859, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(e);
			}
		}

		// Skips the 4 leading chars that took no part in the rewrite.
		String result = new String(decoded, variant, decoded.length - variant);
		int counter = stateCounterAlt + 3;
		stateCounter = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}

		output[0] = result;
	}

	private static void decodeChunkAlt(byte magicA,
                                          int magicB,
                                          byte magicC,
                                          Object[] output) {
		// Calls pass magicA 0, so the chunk has one byte and the loop stores baseValue once and
		// exits before reading encodedData.
		int chunkLength = 1 - (3 * magicA);
		int baseValue = 102 + (4 * magicC);
		byte[] encodedData = ENCODED_BYTES;
		int currentIndex = 3 - (magicB * 2);
		byte[] chunk = new byte[chunkLength];
		int lastIndex = chunkLength - 1;
		int index = 0;

		if (encodedData == null) {
			baseValue = lastIndex - baseValue;
		}

		while (true) {
			currentIndex = currentIndex + 1;
			chunk[index] = (byte) baseValue;

			if (index++ == lastIndex) {
				break;
			}

			// Each later byte is the previous value minus the next stream entry, starting at index
			// 4 when magicB is 0.
			baseValue = baseValue + -encodedData[currentIndex];
		}

		// new String(bytes, 0) sets each char's high byte to 0, so each byte maps to one char.
		output[0] = new String(chunk, 0);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic erasure makes this cast unchecked, so checked exceptions pass without a throws
		// clause; the return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
