/*
 * Runs a Room query against the database held by an RVEHandlerSource and maps every result row
 * into a LocalRecord, returning the rows as a list. Before reading rows, it decodes each of
 * nineteen column names at runtime with decodeChars or decodeBlocks and resolves it to a cursor
 * index. Both decoders get helper methods by reflection, loaded through ReflectionCache and stored
 * in its methodCache under fixed integer keys, so each lookup happens once per process. The static
 * counters guardA, guardB and opIndexNext are shared by all calls, and the parity of guardB also
 * picks where decodeBlocks starts reading its keys.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Produces the LocalRecord list for one query; the query object is released when reading ends.
 */
final class CursorMimeTypeCallable implements Callable {

	/**
	 * Shared counters that the decoders update modulo 128; guardB's parity decides whether
	 * decodeBlocks skips key element zero.
	 */
	private static int guardA = 0;
	private static int guardB = 1;

	/**
	 * Equals the base constant that decryptString subtracts its seed from.
	 */
	public static final int keyOffset						= 105;

	/**
	 * Each entry is passed through a reflected method before use; the static array itself is never
	 * replaced, only a local decoded copy.
	 */
	private static char[] charTable						= { };
	/**
	 * Supplies both the substitution table and the cipher keys in decodeBlocks, each decoded
	 * element by element.
	 */
	private static int[]  intTable						= { };

	/**
	 * Only read; added to small constants whose remainder modulo 128 goes into opIndexNext.
	 */
	private static int opIndex							= 0;
	private static int opIndexNext						= 1;

	/**
	 * Delta bytes read by decryptString; decodeBlocks takes its element three as the seed for one
	 * method name.
	 */
	public static final byte[] keyBytes						= { };
	/**
	 * Provides the database, through getDatabase, and the converters that parse list columns.
	 */
	private RVEHandlerSource source;
	/**
	 * Released in readRows' finally block, so it is spent after one read.
	 */
	private RoomSQLiteQuery connection;

	/**
	 * Selects the decodeChars branch: byte input if set, otherwise char input if useIntPath is
	 * set, otherwise int input.
	 */
	private static boolean useCharPath					= true;
	/**
	 * Passed through a reflected method; the result is subtracted from every table character in
	 * decodeChars.
	 */
	private static int seedValue						= 1750093971;
	private static boolean useIntPath					= true;

	/**
	 * Only stores its arguments; the query runs when call is invoked.
	 */
	CursorMimeTypeCallable(final RVEHandlerSource source, final RoomSQLiteQuery connection) {
		this.source = source;
		this.connection = connection;
	}

	@Override
	public final Object call() throws Exception {
		// With opIndex at 0 this gives 85, and opIndexNext becomes 85.
		int counter = opIndex + 85;
		opIndexNext = counter % 128;
		final List<LocalRecord> list = readRows();
		// With opIndex at 0 this gives 91; 91 is odd, so the block below is skipped.
		counter = opIndex + 91;
		opIndexNext = counter % 128;
		if (counter % 2 == 0) {
			// Opaque guard: opIndex is never changed, so this branch is not taken
			int length = ((Object[]) null).length;
		}
		return list;
	}

	/**
	 * Resolves every column index before the first row is read, then walks the cursor once,
	 * building one LocalRecord per row in cursor order.
	 */
	private List<LocalRecord> readRows() throws Exception {
		int firstColumn, secondColumn, thirdColumn, fourthColumn, fifthColumn, sixthColumn, seventhColumn, eighthColumn;
		int ninthColumn, tenthColumn, eleventhColumn, twelfthColumn, thirteenthColumn, fourteenthColumn, fifteenthColumn, sixteenthColumn;
		int seventeenthColumn, eighteenthColumn, nineteenthColumn;
		// Passing false keeps the cursor as returned instead of copying it, and the null signal
		// means the query cannot be cancelled.
		final Cursor cursor = DBUtil.query(RVEHandlerSource.getDatabase(this.source), this.connection, false, null);
		try {
			// Column names are decoded at runtime before the lookup
			Object[] name = new Object[1];
			// Each decoder writes into name[0], and the next decode overwrites it, so every lookup
			// must directly follow its decode; shifting a platform delay under 65536 right by 16
			// gives 0, so the offset here is 127.
			decodeChars(null, new byte[]{}, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, name);
			// getColumnIndexOrThrow fails with an exception when the decoded name is not a column
			// of the result, and the finally block still runs.
			firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			// The first argument to decodeBlocks is how many decoded characters form the name.
			decodeBlocks(12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new int[]{}, name);
			secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			// After boot the elapsed time is positive, so its signum is 1 and the length is 16.
			decodeBlocks(17 - Long.signum(SystemClock.elapsedRealtimeNanos()), new int[]{}, name);
			thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeChars(null, new byte[]{}, 127 - TextUtils.indexOf("", "", 0), null, name);
			fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeBlocks(TextUtils.getOffsetBefore("", 0) + 18, new int[]{}, name);
			fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeBlocks(15 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new int[]{}, name);
			sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeBlocks(18 - View.resolveSize(0, 0), new int[]{}, name);
			seventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeBlocks(TextUtils.getOffsetBefore("", 0) + 14, new int[]{}, name);
			eighthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeChars(null, new byte[]{}, 127 - (ViewConfiguration.getTapTimeout() >> 16), null, name);
			ninthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeBlocks(TextUtils.indexOf("", "", 0) + 37, new int[]{}, name);
			tenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			float scrollFriction = ViewConfiguration.getScrollFriction();
			// A positive scroll friction makes the sign 1, giving a length of 13.
			decodeBlocks(14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), new int[]{}, name);
			eleventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeBlocks(View.resolveSize(0, 0) + 14, new int[]{}, name);
			twelfthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			// The group of packed position 0 is 0, so the length is 17.
			decodeBlocks(17 - ExpandableListView.getPackedPositionGroup(0L), new int[]{}, name);
			thirteenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			// Positive elapsed CPU time gives a signum of 1, so the offset is 127.
			decodeChars(null, new byte[]{}, Long.signum(android.os.Process.getElapsedCpuTime()) + 126, null, name);
			fourteenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeChars(null, new byte[]{}, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, name);
			fifteenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeBlocks(18 - View.MeasureSpec.getMode(0), new int[]{}, name);
			sixteenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			// A character not found in an empty string yields -1, so the length is 14.
			decodeBlocks(TextUtils.indexOf("", '0', 0) + 15, new int[]{}, name);
			seventeenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			decodeChars(null, new byte[]{}, TextUtils.getTrimmedLength("") + 127, null, name);
			eighteenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			// A non-negative thread time compares greater than -1, giving 1 and a length of 11.
			decodeBlocks(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 10, new int[]{}, name);
			nineteenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
			// Sized to the row count so the list need not grow while rows are added.
			final List<LocalRecord> list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				final LocalRecord entity = new LocalRecord();
				entity.setText1(cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn));
				entity.setText2(cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn));
				entity.setText3(cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn));
				entity.setText4(cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn));
				entity.setText5(cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn));
				final String sixth;
				if (cursor.isNull(sixthColumn)) {
					sixth = null;
				} else {
					sixth = cursor.getString(sixthColumn);
					int counter = opIndex + 1;
					opIndexNext = counter % 128;
				}
				entity.setText6(sixth);
				final String seventh;
				if (!cursor.isNull(seventhColumn)) {
					seventh = cursor.getString(seventhColumn);
				} else {
					int counter = opIndex + 61;
					opIndexNext = counter % 128;
					// Counter is 61 when opIndex is 0, which is odd, so this block does not run.
					if (counter % 2 == 0) {
						int length = ((Object[]) null).length;
					}
					seventh = null;
				}
				entity.setText7(seventh);
				entity.setText8(cursor.isNull(eighthColumn) ? null : cursor.getString(eighthColumn));
				entity.setText9(cursor.isNull(ninthColumn) ? null : cursor.getString(ninthColumn));
				// Stored as an integer column; any nonzero value becomes true.
				entity.setFlag1(cursor.getInt(tenthColumn) != 0);
				entity.setText10(cursor.isNull(eleventhColumn) ? null : cursor.getString(eleventhColumn));
				final String twelfth;
				if (!cursor.isNull(twelfthColumn)) {
					twelfth = cursor.getString(twelfthColumn);
				} else {
					int counter = opIndex + 97;
					opIndexNext = counter % 128;
					// Counter is 97 here, odd, so superHashCode is not reached.
					if (counter % 2 == 0) {
						((CursorMimeTypeCallable) null).superHashCode();
					}
					twelfth = null;
				}
				entity.setText11(twelfth);
				entity.setText12(cursor.isNull(thirteenthColumn) ? null : cursor.getString(thirteenthColumn));
				final String fourteenth;
				if (!cursor.isNull(fourteenthColumn)) {
					fourteenth = cursor.getString(fourteenthColumn);
				} else {
					int counter = opIndex + 59;
					opIndexNext = counter % 128;
					fourteenth = null;
				}
				// The string, null included, is handed as is to the source's converter, which
				// produces the list value.
				entity.setConverted1(RVEHandlerSource.getConverters(this.source).parseList(fourteenth));
				// Read with getLong and no null check, unlike the text columns.
				entity.setNumber1(cursor.getLong(fifteenthColumn));
				entity.setFlag2(cursor.getInt(sixteenthColumn) != 0);
				entity.setConverted2(RVEHandlerSource.getConverters(this.source).parseList(cursor.isNull(seventeenthColumn) ? null : cursor.getString(seventeenthColumn)));
				entity.setConverted3(RVEHandlerSource.getConverters(this.source).parseList(cursor.isNull(eighteenthColumn) ? null : cursor.getString(eighteenthColumn)));
				entity.setNumber2(cursor.getLong(nineteenthColumn));
				list.add(entity);
			}
			return list;
		} finally {
			// Runs after success or failure, so the cursor is closed and the query released even
			// when a column lookup throws.
			cursor.close();
			this.connection.release();
		}
	}

	// Decodes a string through the static character table into out[0]
	private static void decodeChars(int[] intInput, byte[] byteInput, int offset, char[] charInput, Object[] out) {
		// Every failure, including checked ones from reflection, leaves through rethrow unchanged.
		try {
			DecodePosition position = new DecodePosition();
			// The table is decoded into a local copy only; later calls decode charTable again.
			char[] table = charTable;

			if (table != null) {
				int length = table.length;
				char[] decoded = new char[length];

				for (int i = 0; i < length; i++) {
					try {
						Object[] args = {(int) table[i]};
						// The cached Method is reused; on a miss it is loaded, looked up and
						// stored under the same key.
						Object method = ReflectionCache.methodCache.get(898008510);
						if (method == null) {
							long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
							method = ((Class<?>) ReflectionCache.loadClass(20 - ExpandableListView.getPackedPositionType(0L),
									(char) (android.os.Process.getGidForName("") + 1),
									1687 - Long.signum(packedPosition))).getMethod("", int.class);
							ReflectionCache.methodCache.put(898008510, method);
						}
						decoded[i] = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps a thrown exception; rethrowing the cause surfaces the
						// helper's own exception instead of the wrapper.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				// Only advances the shared counter; the decoded table is what matters from here
				// on.
				int counter = guardB + 95;
				guardA = counter % 128;
				table = decoded;
			}

			int seed;
			try {
				Object[] args = {seedValue};
				Object method = ReflectionCache.methodCache.get(-13824172);
				if (method == null) {
					float minVolume = AudioTrack.getMinVolume();
					Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 4,
							(char) (View.MeasureSpec.getSize(0) + 53771),
							(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1562);
					Object[] methodName = new Object[1];
					decryptString(0, (byte) 0x28, 0, methodName);
					method = type.getMethod((String) methodName[0], int.class);
					ReflectionCache.methodCache.put(-13824172, method);
				}
				seed = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			char[] charBuf;
			// useCharPath is initialised to true and never assigned, so the byte-input branch is
			// the one taken.
			if (useCharPath) {
				position.size = byteInput.length;
				charBuf = new char[position.size];
				position.index = 0;

				while (position.index < position.size) {
					// Input is read back to front: for size 3, index 0 reads element 2. The table
					// index is the input value plus offset, so offset 127 with a byte of -120
					// selects entry 7, and the seed is subtracted from that entry.
					charBuf[position.index] = (char) (table[byteInput[position.size - 1 - position.index] + offset] - seed);
					// The invoked method advances the position
					try {
						Object[] args = {position, position};
						Object method = ReflectionCache.methodCache.get(15937872);
						if (method == null) {
							Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - Gravity.getAbsoluteGravity(0, 0),
									(char) ((ViewConfiguration.getTapTimeout() >> 16) + 44459),
									TextUtils.indexOf("", '0', 0) + 1270);
							Object[] methodName = new Object[1];
							decryptString(0, (byte) 0x20, 0, methodName);
							method = type.getMethod((String) methodName[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(15937872, method);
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

				String result = new String(charBuf);
				int counter = guardA + 101;
				guardB = counter % 128;
				out[0] = result;
			} else if (useIntPath) {
				// Same reversal as the byte path, but the offset is subtracted from each char
				// rather than added.
				position.size = charInput.length;
				charBuf = new char[position.size];
				position.index = 0;

				while (position.index < position.size) {
					int counter = guardA + 67;
					guardB = counter % 128;
					charBuf[position.index] = (char) (table[charInput[position.size - 1 - position.index] - offset] - seed);
					// The invoked method advances the position
					try {
						Object[] args = {position, position};
						Object method = ReflectionCache.methodCache.get(15937872);
						if (method == null) {
							long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							Class<?> type = (Class<?>) ReflectionCache.loadClass(-16777213 - Color.rgb(0, 0, 0),
									(char) (TextUtils.indexOf("", "") + 44459),
									Long.signum(packedPosition) + 1270);
							Object[] methodName = new Object[1];
							decryptString(0, (byte) 0x20, 0, methodName);
							method = type.getMethod((String) methodName[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(15937872, method);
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

				out[0] = new String(charBuf);
			} else {
				position.size = intInput.length;
				charBuf = new char[position.size];

				// Unlike the other branches, the index is advanced here directly, not by a
				// reflected call.
				for (position.index = 0; position.index < position.size; position.index = position.index + 1) {
					charBuf[position.index] = (char) (table[intInput[position.size - 1 - position.index] - offset] - seed);
				}

				out[0] = new String(charBuf);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Decodes a string from 32-bit blocks with a 16-round Feistel cipher into out[0]
	private static void decodeBlocks(int length, int[] input, Object[] out) {
		// Any failure is rethrown unchanged through rethrow.
		try {
			CipherState cipherState = new CipherState();
			char[] block = new char[4];
			// Two characters are produced per input integer, and each block consumes two integers.
			char[] result = new char[input.length * 2];
			int[] table = intTable;

			if (table != null) {
				int tableLength = table.length;
				int[] decoded = new int[tableLength];

				for (int i = 0; i < tableLength; i++) {
					try {
						Object[] args = {table[i]};
						Object method = ReflectionCache.methodCache.get(-499357890);
						if (method == null) {
							Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - (ViewConfiguration.getTouchSlop() >> 8),
									(char) (-1 - ImageFormat.getBitsPerPixel(0)),
									Long.signum(SystemClock.uptimeMillis()) + 864);
							Object[] methodName = new Object[1];
							decryptString(0, (byte) 1, 0, methodName);
							method = type.getMethod((String) methodName[0], int.class);
							ReflectionCache.methodCache.put(-499357890, method);
						}
						decoded[i] = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				table = decoded;
			}

			// The key count follows the decoded table's length, so at least eighteen entries are
			// needed for keys 16 and 17 below.
			int keyCount = table.length;
			int[] keys = new int[keyCount];
			int[] keySource = intTable;

			if (keySource != null) {
				int counter = guardB + 19;
				guardA = counter % 128;
				// With guardB at 1 the counter is 20, even, so reading starts at 0; with an odd
				// counter, element 0 is skipped and stays 0 in the decoded keys.
				int start = counter % 2 != 0 ? 1 : 0;
				int[] decoded = new int[keySource.length];

				for (int i = start; i < keySource.length; i++) {
					counter = guardA + 81;
					guardB = counter % 128;
					try {
						Object[] args = {keySource[i]};
						Object method = ReflectionCache.methodCache.get(-499357890);
						if (method == null) {
							Class<?> type = (Class<?>) ReflectionCache.loadClass(Long.signum(SystemClock.uptimeMillis()) + 2,
									(char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1),
									864 - TextUtils.indexOf("", '0', 0, 0));
							Object[] methodName = new Object[1];
							decryptString(0, (byte) 1, 0, methodName);
							method = type.getMethod((String) methodName[0], int.class);
							ReflectionCache.methodCache.put(-499357890, method);
						}
						decoded[i] = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					counter = guardB + 97;
					guardA = counter % 128;
				}

				keySource = decoded;
			}

			// Copies the decoded keys into a working array, since permuteKeys rearranges them for
			// each block.
			System.arraycopy(keySource, 0, keys, 0, keyCount);
			cipherState.index = 0;

			while (cipherState.index < input.length) {
				int counter = guardA + 123;
				guardB = counter % 128;
				// Each integer is split into high and low 16-bit chars, then rejoined into the
				// left and right 32-bit halves.
				block[0] = (char) (input[cipherState.index] >> 16);
				block[1] = (char) input[cipherState.index];
				block[2] = (char) (input[cipherState.index + 1] >> 16);
				block[3] = (char) input[cipherState.index + 1];
				cipherState.left = (block[0] << 16) + block[1];
				cipherState.right = (block[2] << 16) + block[3];
				// Keys are permuted before each block and again after it, so every block is
				// decoded with a different key order.
				CipherState.permuteKeys(keys);

				// Each round XORs the left half with its round key, mixes it with roundFunction,
				// obtains a value through a reflected call, and shifts the halves along.
				for (int round = 0; round < 16; round++) {
					counter = guardB + 123;
					guardA = counter % 128;
					cipherState.left ^= keys[round];
					int mixed = CipherState.roundFunction(cipherState.left);
					int value;
					try {
						Object[] args = {cipherState, mixed, cipherState, cipherState};
						Object method = ReflectionCache.methodCache.get(222621426);
						if (method == null) {
							float complexValue = TypedValue.complexToFloat(0);
							Class<?> type = (Class<?>) ReflectionCache.loadClass(41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
									(char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 806),
									Color.argb(0, 0, 0, 0) + 671);
							byte key = keyBytes[3];
							Object[] methodName = new Object[1];
							decryptString(0, key, (byte) (key - 2), methodName);
							method = type.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
							ReflectionCache.methodCache.put(222621426, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cipherState.left = cipherState.right;
					cipherState.right = value;
				}

				// Swapping back undoes the last round's exchange before keys 16 and 17 are XORed
				// into the halves.
				int swap = cipherState.left;
				cipherState.left = cipherState.right;
				cipherState.right = swap;
				cipherState.right ^= keys[16];
				cipherState.left ^= keys[17];
				// The unsigned shift keeps the sign bit from spreading into the high character.
				block[0] = (char) (cipherState.left >>> 16);
				block[1] = (char) cipherState.left;
				block[2] = (char) (cipherState.right >>> 16);
				block[3] = (char) cipherState.right;
				CipherState.permuteKeys(keys);
				// Writes the block's four characters starting at twice the current block index.
				result[cipherState.index * 2] = block[0];
				result[cipherState.index * 2 + 1] = block[1];
				result[cipherState.index * 2 + 2] = block[2];
				result[cipherState.index * 2 + 3] = block[3];
				// The invoked method advances the block index
				try {
					Object[] args = {cipherState, cipherState};
					Object method = ReflectionCache.methodCache.get(-735829337);
					if (method == null) {
						Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 41,
								(char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
								871 - TextUtils.indexOf("", "", 0, 0));
						Object[] methodName = new Object[1];
						decryptString(0, (byte) 0, 0, methodName);
						method = type.getMethod((String) methodName[0], Object.class, Object.class);
						ReflectionCache.methodCache.put(-735829337, method);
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

			// Keeps only the first length characters; a length larger than the result array throws
			// and is rethrown.
			out[0] = new String(result, 0, length);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Builds a string by accumulating deltas from keyBytes
	private static void decryptString(int keyStart, short seed, int halfLength, Object[] out) {
		// Keys are read from index keyStart times two plus four onward, one delta per output byte
		// after the first.
		int keyIndex = keyStart * 2 + 4;
		// The first byte is 105 minus the seed; each later byte adds the next key delta to the
		// previous value.
		int value = 105 - seed;
		byte[] key = keyBytes;
		// halfLength 0 gives a single byte, so those calls use only the seed and no deltas.
		int size = halfLength * 2 + 1;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int position;
		if (key == null) {
			int next = keyIndex;
			next++;
			position = 0;
			value = keyIndex + value;
			keyIndex = next;
		} else {
			position = 0;
		}
		while (true) {
			bytes[position] = (byte) value;
			if (position == last) {
				// This String constructor treats the second argument as the high byte of each
				// char, so every char is the low eight bits of its byte value.
				out[0] = new String(bytes, 0);
				return;
			}
			position++;
			byte delta = key[keyIndex];
			keyIndex++;
			value = delta + value;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Calls Object's hashCode directly, bypassing any override.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
