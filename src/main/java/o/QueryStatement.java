/*
 * Room insertion adapter that binds one LocalRecord per row. bind casts the entity, and write puts
 * its key into parameter 1, or SQL NULL when the key is null. createQuery supplies the statement
 * SQL, which decodeString builds at call time from an empty char array at offset 0 and then
 * interns. decodeString works like the one in EntityQueryCallable and shares its ReflectionCache
 * keys. decodeChunk builds the reflected method names from ENCODED_BYTES, adding each entry where
 * the other class subtracts.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class QueryStatement extends EntityInsertionAdapter {
	public static final int ENCODED_LENGTH = 76;
	public static final byte[] ENCODED_BYTES = {};

	// Counters updated on each call; their parity selects deliberate failure paths.
	private static int stateCounter = 0;
	private static int stateCounterAlt = 1;
	private static int flagA = 0;
	private static int flagB = 1;
	/**
	 * Differs from EntityQueryCallable's seed, so prepare receives a different key here.
	 */
	private static long seedKey = 9117664781170418159L;

	private RVEHandlerSource target;

	QueryStatement(RVEHandlerSource process, RoomDatabase networking) {
		// Gives the adapter the database that compiles the SQL from createQuery.
		super(networking);
		this.target = process;
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object engine) {
		int counter = flagA + 17;
		flagB = counter % 128;
		if (counter % 2 == 0) {
			write(statement, (LocalRecord) engine);
			throw null;
		} else {
			write(statement, (LocalRecord) engine);
		}

		flagA = ((flagB + 117) % 128);

	}

	/**
	 * Binds only parameter 1, because SQLite statement parameters are numbered from 1.
	 */
	private static void write(SupportSQLiteStatement statement, LocalRecord engine) {
		boolean status = engine.getKey() == null;

		// The 50/55 comparison reduces to whether the key is null; a null key goes to bindNull,
		// never to bindString.
		if ((status ? 50 : 55) != 55) {
			flagA = ((flagB + 41) % 128);
			statement.bindNull(1);

		} else {
			statement.bindString(1, engine.getKey());
			int counter = flagB + 3;
			flagA = counter % 128;
			if (counter % 2 != 0) {
				int quotient = 19 / 0;
			}
		}
	}

	// Decodes an obfuscated string; each character is transformed by reflectively resolved helpers.
	private static void decodeString(int initialOffset, char[] encoded,
			Object[] output) {
		DecodeState decoder = new DecodeState();
		long lookupKey = seedKey ^ 0xF17AC0B275ACD111L;
		char[] decoded = DecodeState.prepare(lookupKey, encoded, initialOffset);
		int variant = 4;
		decoder.read = variant;

		while ((decoder.read < decoded.length ? 59 : 95) == 59) {
			stateCounterAlt = (((stateCounter + 17) % 128));
			decoder.offset = decoder.read - variant;
			int position = decoder.read;
			// The same XOR pairing as in EntityQueryCallable: a char at index i mixes with the one
			// at i % 4.
			long mixed = decoded[decoder.read] ^ decoded[decoder.read % 4];
			long offset = decoder.offset;
			long key = seedKey;
			char charValue;
			try {
				Object[] args = new Object[] { mixed, offset, key };
				// The cache key is shared with EntityQueryCallable, so a Method that either class
				// resolved first is reused here.
				Object method = ReflectionCache.cache.get(-1162548397);
				if (method == null) {
					Class<?> type = (Class<?>) ReflectionCache.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49,
							(char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())),
							TextUtils.getOffsetBefore("", 0) + 1510);
					Object[] name = new Object[1];
					decodeChunk((byte) 1, (byte) 0, (byte) 0, name);
					method = type.getMethod((String) name[0], long.class, long.class, long.class);
					ReflectionCache.cache.put(-1162548397, method);
				}
				// Invoked statically; the Character result is unboxed into the char array.
				charValue = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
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
					Class<?> type = (Class<?>) ReflectionCache.read(3 - View.resolveSize(0, 0),
							(char) TextUtils.getOffsetAfter("", 0),
							1418 - (android.os.Process.myTid() >> 22));
					Object[] name = new Object[1];
					decodeChunk((byte) 0, (byte) 0, (byte) 0, name);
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
			stateCounterAlt = (((stateCounter + 3) % 128));

		}

		// The result leaves out the 4 leading chars that the loop never touches.
		output[0] = new String(decoded, variant, decoded.length - variant);

	}

	private static void decodeChunk(byte magicA, int magicB, int magicC,
			Object[] output) {
		byte[] encodedStream = ENCODED_BYTES;
		// The value starts at 102 for magicA 0 or 106 for magicA 1; with magicC 0 the length is 1,
		// so one byte is stored and the stream is never read.
		int baseValue = 102 + (magicA * 4);
		int inputIndex = 3 - (magicB * 2);
		int length = 1 + (-3 * magicC);
		byte[] output2 = new byte[length];
		int outputIndex = 0;

		if (encodedStream == null) {
			baseValue += length;
		}

		while (true) {
			output2[outputIndex] = (byte) baseValue;

			if (++outputIndex == length) {
				break;
			}

			inputIndex++;
			// Each later byte adds the next stream entry, reading from index 4 on when magicB is
			// 0.
			baseValue += encodedStream[inputIndex];
		}

		output[0] = new String(output2, 0);
	}

	@Override
	public final String createQuery() {
		flagA = ((flagB + 107) % 128);
		// indexOf of two empty strings is 0, so decoding starts at offset 0.
		int encodedStart = TextUtils.indexOf("", "");
		char[] encodedData = {};
		Object[] wrapper = new Object[1];
		decodeString(encodedStart, encodedData, wrapper);
		// Interning makes repeated calls return the same String instance for equal SQL.
		String result = ((String) wrapper[0]).intern();
		flagB = ((flagA + 119) % 128);
		return result;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked generic cast lets any throwable, checked or not, leave without a throws
		// clause.
		throw (T) thrown;
	}

}
