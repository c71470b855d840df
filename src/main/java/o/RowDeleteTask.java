/*
 * Runs one parameterised update/delete statement as a Callable and returns Unit. execute() builds
 * the SQL from strings produced by decodeChars plus one placeholder per list value, compiles it on
 * owner.networking, and binds the tag first and then each value. It then executes the statement
 * inside a transaction that is marked successful through the open helper's writable database and
 * is ended in a finally block. decodeChars resolves its cipher steps by reflection through
 * ReflectionCache, using member names built by decodeText. The static counters stateA, stateB,
 * stepA and stepB are shared by every instance and rewritten on each call.
 */
package o;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import o.DecodeState;
import o.ReflectionCache;

final class RowDeleteTask implements Callable {

	/**
	 * Key chars used in each cipher round: A and B are XORed with a long constant and narrowed to
	 * char, while C and D are passed to the reflected step unchanged.
	 */
	private static char keyCharD;
	private static char keyCharC;
	private static char keyCharB;
	private static char keyCharA;

	/**
	 * Branch counters shared by all instances; each update adds a constant to the other counter
	 * and takes the result modulo 128, so the values stay within 0..127.
	 */
	private static int stateB;
	private static int stepB;

	private static int stateA;
	private static int stepA;
	/**
	 * Supplies the database, through its networking field, that compiles the statement and runs
	 * the transaction.
	 */
	private getHandlers owner;

	/**
	 * Values bound after the tag, one per placeholder; null elements are bound as SQL NULL.
	 */
	private List values;
	private String tag;

	public static final byte[] encodedBytes = {};
	public static final int cipherSeed;

	static {
		cipherSeed = 0xe2;
		stepA = 0x0;
		stepB = 0x1;
		stateA = 0x0;
		stateB = 0x1;
		keyCharA = (char) 0xde63;
		keyCharB = (char) 0x1b3;
		keyCharC = (char) 0xf944;
		keyCharD = (char) 0x3158;
	}

	/**
	 * Stores references only; no SQL runs until call().
	 */
	RowDeleteTask(getHandlers owner, List values, String tag) {
		this.owner = owner;
		this.values = values;
		this.tag = tag;
	}

	/**
	 * Delegates to execute() and returns its Unit, updating the shared counters before and after
	 * the call.
	 */
	@Override
	public final Object call() throws Exception {
		int counter = stateB + 93;
		stateA = counter % 128;
		Unit result = execute();
		counter = stateA + 91;
		stateB = counter % 128;
		if (counter % 2 == 0) {
			// Deliberately dereferences null on this path.
			((RowDeleteTask) null).superHashCode();
			return result;
		}
		return result;
	}

	/**
	 * Steps run in a fixed order: build the text, compile, bind, then begin the transaction, so a
	 * compile or bind failure happens before any transaction is opened.
	 */
	private Unit execute() throws Exception {
		try {
			int counter = stateA + 117;
			stateB = counter % 128;

			// Pieces are appended in the order prefix, separator, clause, placeholders, suffix,
			// and each decoded piece is interned.
			StringBuilder itemIds = StringUtil.newStringBuilder();
			int prefixLength = 36 - (ViewConfiguration.getEdgeSlop() >> 0x10);
			char[] prefixChars = {};
			Object[] prefixOut = new Object[1];
			decodeChars(prefixLength, prefixChars, prefixOut);
			String prefix = ((String) prefixOut[0]).intern();
			itemIds.append(prefix);

			int separatorLength = Gravity.getAbsoluteGravity(0, 0) + 0x1;
			char[] separatorChars = {(char) 0xed24, (char) 0x56cd};
			Object[] separatorOut = new Object[1];
			decodeChars(separatorLength, separatorChars, separatorOut);
			String separator = ((String) separatorOut[0]).intern();
			itemIds.append(separator);

			int clauseLength = 0xe - Color.green(0);
			char[] clauseChars = {};
			Object[] clauseOut = new Object[1];
			decodeChars(clauseLength, clauseChars, clauseOut);
			String clause = ((String) clauseOut[0]).intern();
			itemIds.append(clause);

			// Appends one placeholder per value; for example, three values give three
			// placeholders, which are later bound at indexes 2, 3 and 4.
			StringUtil.appendPlaceholders(itemIds, values.size());
			int itemIdEnd = 0x1 - (ViewConfiguration.getFadingEdgeLength() >> 0x10);
			char[] suffixChars = {(char) 0x9268, (char) 0xdcbd};
			Object[] suffixOut = new Object[1];
			decodeChars(itemIdEnd, suffixChars, suffixOut);
			String suffix = ((String) suffixOut[0]).intern();

			String query = itemIds.append(suffix).toString();
			SupportSQLiteStatement statement = owner.networking.compileStatement(query);
			String boundTag = tag;
			// The tag always takes parameter index 1, and a null tag is bound as NULL rather than
			// skipped, so the indexes after it do not shift.
			if ((boundTag == null ? 1 : 0) != 1) {
				statement.bindString(1, boundTag);
			} else {
				counter = stateB + 41;
				stateA = counter % 128;
				statement.bindNull(1);
			}

			Iterator<String> iterator = values.iterator();
			// Values start at index 2 because index 1 holds the tag; idx also advances for null
			// elements, which keeps each value aligned with its placeholder.
			int idx = 2;
			while ((iterator.hasNext() ? 1 : 0) == 1) {
				counter = stateA + 69;
				stateB = counter % 128;
				String string = iterator.next();
				if ((string == null ? 1 : 0) != 1) {
					statement.bindString(idx, string);
				} else {
					statement.bindNull(idx);
				}
				idx++;
			}

			// The transaction begins only after every parameter has been bound.
			owner.networking.beginTransaction();

			try {
				statement.executeUpdateDelete();

				SupportSQLiteOpenHelper openHelper = owner.networking.getOpenHelper();
				// Intrinsics.throwUninitializedPropertyAccessException always throws, so a null
				// helper ends in an exception and the writable-database call below runs only with
				// a real helper.
				if (openHelper == null) {
					counter = stateA + 125;
					stateB = counter % 128;
					if (counter % 2 == 0) {
						Intrinsics.throwUninitializedPropertyAccessException("");
						// Deliberately dereferences null on this path.
						((RowDeleteTask) null).superHashCode();
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("");
					}
					openHelper = null;
				}

				// Marking the transaction successful here is what lets endTransaction commit it;
				// if executeUpdateDelete throws, this step is skipped.
				openHelper.getWritableDatabase().setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				// Runs after both success and failure, so the transaction begun above is always
				// ended.
				owner.networking.endTransaction();
			}
		} catch (Throwable thrown) {
			// Rethrows the original throwable as it is, checked or not, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	// Decodes a string from char pairs; each round's cipher step is resolved by reflection and cached.
	private static void decodeChars(int size, char[] in, Object[] out) {
		// Works on two chars at a time, so in.length is expected to be even; with an odd length,
		// in[index + 1] throws.
		try {
			DecodeState state = new DecodeState();

			char[] decoded = new char[in.length];
			state.index = 0x0;
			char[] pair = new char[2];
			// The loop body never changes state.index itself, so ending the loop depends on the
			// reflected call made after each pair.
			while ((state.index < in.length ? 0 : 1) != 1) {
				int counter = stepA + 81;
				stepB = counter % 128;
				pair[0] = in[state.index];
				pair[1] = in[state.index + 1];
				// Each pair gets sixteen rounds, each updating the right half and then the left
				// half from the other half and the current round key.
				for (int p = 0x0, key = 0xe390; (p < 0x10 ? 0 : 1) != 1; key -= 0x9e37, p++) {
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
						// The step method is resolved once and stored in ReflectionCache.cache
						// under a fixed key, so later rounds, pairs and calls skip the class load
						// and the name lookup.
						Object method = ReflectionCache.cache.get(-526705692);
						if (method == null) {
							int nameLength = 3 - Color.argb(0, 0, 0, 0);
							float complexToFloat = TypedValue.complexToFloat(0);
							long uptimeMillis = SystemClock.uptimeMillis();
							Class cls = (Class) ReflectionCache.loadClass(nameLength,
									(char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40748),
									(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1564);
							byte seed = (byte) 1;
							byte offset = (byte) -seed;
							Object[] nameOut = new Object[1];
							decodeText(seed, offset, (byte) (offset + 1), nameOut);
							method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
							ReflectionCache.cache.put(-526705692, method);
						}
						// The reflected step returns a boxed Character, which is unboxed here into
						// the new half.
						newRight = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable failure) {
						// Reflection wraps the callee's exception in InvocationTargetException;
						// rethrowing getCause() lets the callee's own exception reach the caller
						// instead.
						Throwable cause = failure.getCause();
						if (cause != null) {
							throw cause;
						} else {
							throw failure;
						}
					}
					pair[1] = newRight;

					char left = pair[0];
					int mixedRight = pair[1] + key
							^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
					int shiftedRight = pair[1] >>> 5;
					char leftKey = keyCharC;
					char newLeft;
					try {
						Object[] args = new Object[4];
						args[3] = (int) leftKey;
						args[2] = shiftedRight;
						args[1] = mixedRight;
						args[0] = (int) left;
						// Uses the same cache key as the right-half step, so whichever lookup runs
						// first fills the cache for both.
						Object method = ReflectionCache.cache.get(-526705692);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(3
									- TextUtils.indexOf("", ""),
									(char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40748),
									TextUtils.lastIndexOf("", '0') + 1566);
							byte seed = (byte) 1;
							byte offset = (byte) -seed;
							Object[] nameOut = new Object[1];
							decodeText(seed, offset, (byte) (offset + 1), nameOut);
							method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
							ReflectionCache.cache.put(-526705692, method);
						}
						newLeft = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable failure) {
						Throwable cause = failure.getCause();
						if (cause != null) {
							throw cause;
						} else {
							throw failure;
						}
					}
					pair[0] = newLeft;
				}

				// The halves are written to the output at their original positions only after all
				// rounds are done.
				decoded[state.index] = pair[0];
				decoded[state.index + 1] = pair[1];

				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					// A second reflected method, cached under its own key, receives the shared
					// DecodeState as both arguments.
					Object method = ReflectionCache.cache.get(-935861298);
					if (method == null) {
						Class cls = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("",
								0, 0) + 22, (char) KeyEvent.normalizeMetaState(0),
								1603 - View.resolveSize(0, 0));
						byte seed = (byte) 0;
						byte offset = (byte) (seed - 1);
						Object[] nameOut = new Object[1];
						decodeText(seed, offset, (byte) (offset + 1), nameOut);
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
				counter = stepA + 15;
				stepB = counter % 128;
			}
			// Keeps only the first size chars; if size exceeds in.length, the String constructor
			// throws.
			out[0] = new String(decoded, 0, size);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a reflected member name from encodedBytes.
	private static void decodeText(short seed, byte offset, byte count, Object[] out) {
		// With count 0 the length is 1, so the loop stores one byte equal to seed + 114 and
		// returns without reading source; larger counts subtract successive source bytes from the
		// running value.
		int index = offset + 4;
		int value = seed + 114;
		byte[] source = encodedBytes;
		int length = count * 2 + 1;
		byte[] bytes = new byte[length];
		int pos;
		if (source == null) {
			value += -index;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			bytes[pos] = (byte) value;
			pos++;
			index++;
			if (pos == length) {
				// This byte-array constructor with a high byte of 0 makes each char equal to the
				// byte's low 8 bits.
				out[0] = new String(bytes, 0);
				return;
			}
			value += -source[index];
		}
	}

	/**
	 * The cast to T is erased, so any throwable passes through without a checked-exception check;
	 * the RuntimeException return type only lets callers write throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Calls Object.hashCode directly, bypassing any override.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
