/*
 * Defines a Room migration from schema version 3 to 4 that runs one SQL statement whose text is
 * rebuilt at run time rather than stored as a literal. migrate asks decodeString for the
 * statement. decodeString maps each char of encodedText, and also prefixKey, through a static
 * method found by reflection. It then walks the input in pairs, swapping each pair for cells of
 * the mapped table laid out as a grid width columns wide, and finally XOR-masks every char.
 * Reflected methods are looked up by names built in decodeChunk and cached in
 * ReflectionCache.methods under fixed int keys. Any failure leaves unchecked through rethrow.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DebugPanelBridgeExtension$Migration extends Migration {
	DebugPanelBridgeExtension$Migration() {
		// Room runs this migration when a database at version 3 has to be brought to version 4.
		super(3, 4);
	}

	/**
	 * Byte deltas read by decodeChunk: each name byte after the first is the previous byte plus
	 * the next entry.
	 */
	public static final byte[] encodedTable256 = {};
	public static final int declaredLength = 42;
	private static int decodeIndexA = 0;
	private static int decodeIndexB = 1;
	private static int state = 0;
	private static int stateB = 1;
	/**
	 * Mapped through the same reflected method as encodedText; the mapped char becomes the grid
	 * width.
	 */
	private static char prefixKey = '\ub73a';
	/**
	 * Source of the substitution grid; when non-null, each char is mapped first and the mapped
	 * copy is indexed as row * width + column.
	 */
	private static char[] encodedText = {};

	@Override
	public final void migrate(SupportSQLiteDatabase database) {
		int i = state + 67;
		stateB = i % 128;
		int i1 = i % 2;
		Intrinsics.checkNotNullParameter(database, "");
		// The byte subtracted from the chars of equal pairs and from a trailing odd char.
		byte key = (byte) (MotionEvent.axisFromString("") + 104);
		char[] input = {};
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// Output length is 76 moved by the sign of the timeout: 77 for a positive timeout, 76 for
		// zero.
		int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 76;
		Object[] obj = new Object[1];
		decodeString(key, input, length, obj);
		// The statement runs on the database being migrated; any SQL failure propagates out of
		// migrate.
		database.execSQL(((String) obj[0]).intern());
		int i3 = state + 63;
		stateB = i3 % 128;
		if (i3 % 2 != 0) {
			return;
		}
		try {
			Object arg5 = null;
			arg5.hashCode();
		} catch (Throwable e) {
			throw e;
		}
	}

	// Decodes a string: character pairs are substituted through a lookup grid, then every char is XOR-masked.
	private static void decodeString(byte key, char[] input, int length, Object[] result) {
		// The string comes back through result[0]; any throwable inside, checked or not, is passed
		// to rethrow.
		try {
			DecoderState decoder = new DecoderState();
			char[] decodedString = DebugPanelBridgeExtension$Migration.encodedText;
			// When encodedText is null, the grid is indexed without the mapping step.
			if (decodedString != null) {
				int tableLength = decodedString.length;
				char[] mappedTable = new char[tableLength];
				for (int i2 = 0; i2 < tableLength; i2++) {
					char c = decodedString[i2];
					char mapped;
					try {
						Object[] args = {(int) c};
						// The mapping method is cached under key -270175727, and the width step
						// below reuses the same entry.
						Object method = ReflectionCache.methods.get(-270175727);
						if (method == null) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							Class cls = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L
									? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2,
									(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44458),
									TextUtils.lastIndexOf("", '0', 0, 0) + 1270);
							byte lengthKey = (byte) 0;
							byte valueKey = (byte) (lengthKey + 2);
							Object[] name = new Object[1];
							decodeChunk(lengthKey, valueKey, (byte) (valueKey - 2), name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.methods.put(-270175727, method);
						}
						// Invoked as a static method with a null receiver; the boxed Character it
						// returns is unboxed here.
						mapped = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps exceptions from the invoked method, so its cause is
						// rethrown when present to surface the method's own failure.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mappedTable[i2] = mapped;
				}
				decodedString = mappedTable;
			}
			char c = DebugPanelBridgeExtension$Migration.prefixKey;
			char width;
			try {
				Object[] args = {(int) c};
				Object method = ReflectionCache.methods.get(-270175727);
				if (method == null) {
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					int classKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3;
					char classChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44459);
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Class cls = (Class) ReflectionCache.loadClass(classKey, classChar,
							(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1269);
					byte lengthKey = (byte) 0;
					byte valueKey = (byte) (lengthKey + 2);
					Object[] name = new Object[1];
					decodeChunk(lengthKey, valueKey, (byte) (valueKey - 2), name);
					method = cls.getMethod((String) name[0], int.class);
					ReflectionCache.methods.put(-270175727, method);
				}
				width = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// input must hold at least length chars, or the reads below go out of bounds.
			char[] output = new char[length];
			int count;
			// An odd length leaves one char outside every pair: length 77 gives count 76 and
			// output[76] = input[76] - key.
			if (length % 2 == 0) {
				count = length;
			} else {
				count = length - 1;
				output[count] = (char) (input[count] - key);
			}
			if (count > 1) {
				int i3 = DebugPanelBridgeExtension$Migration.decodeIndexA + 55;
				DebugPanelBridgeExtension$Migration.decodeIndexB = i3 % 128;
				int i4 = i3 % 2;
				decoder.index = 0;
				int i5 = DebugPanelBridgeExtension$Migration.decodeIndexA + 35;
				DebugPanelBridgeExtension$Migration.decodeIndexB = i5 % 128;
				int i6 = i5 % 2;
				while (decoder.index < count) {
					decoder.first = input[decoder.index];
					decoder.second = input[decoder.index + 1];
					// Equal pairs skip the grid, and key is subtracted from each char.
					if (decoder.first == decoder.second) {
						output[decoder.index] = (char) (decoder.first - key);
						output[decoder.index + 1] = (char) (decoder.second - key);
					} else {
						int column;
						try {
							Object[] args = {decoder, decoder, (int) width, decoder, decoder, (int) width, decoder,
									decoder, (int) width, decoder, decoder, (int) width, decoder};
							Object method = ReflectionCache.methods.get(540449222);
							if (method == null) {
								Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
										>> 16) + 43, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 50484),
										View.MeasureSpec.getMode(0) + 320);
								byte lengthKey = (byte) 0;
								byte valueKey = (byte) (lengthKey + 3);
								Object[] name = new Object[1];
								decodeChunk(lengthKey, valueKey, (byte) (valueKey - 3), name);
								method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
										Object.class, Object.class, int.class, Object.class, Object.class,
										int.class, Object.class, Object.class, int.class, Object.class);
								ReflectionCache.methods.put(540449222, method);
							}
							// The returned column is compared with decoder.secondColumn to pick
							// one of the three grid rules below.
							column = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (column != decoder.secondColumn) {
							// Same row: both columns step one to the left, wrapping around; with
							// width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
							if (decoder.firstRow == decoder.secondRow) {
								decoder.firstColumn = (decoder.firstColumn + width - 1) % width;
								decoder.secondColumn = (decoder.secondColumn + width - 1) % width;
								int firstPosition = decoder.firstRow * width + decoder.firstColumn;
								int secondPosition = decoder.secondRow * width + decoder.secondColumn;
								output[decoder.index] = decodedString[firstPosition];
								output[decoder.index + 1] = decodedString[secondPosition];
							} else {
								// Different rows and columns: each char takes the other's column
								// in its own row, the opposite corners of their rectangle.
								int firstPosition = decoder.firstRow * width + decoder.secondColumn;
								int secondPosition = decoder.secondRow * width + decoder.firstColumn;
								output[decoder.index] = decodedString[firstPosition];
								output[decoder.index + 1] = decodedString[secondPosition];
							}
						} else {
							int i7 = DebugPanelBridgeExtension$Migration.decodeIndexA + 125;
							DebugPanelBridgeExtension$Migration.decodeIndexB = i7 % 128;
							int i8 = i7 % 2;
							int firstPosition;
							try {
								Object[] args = {decoder, decoder, (int) width, (int) width, decoder, decoder,
										(int) width, (int) width, decoder, (int) width, decoder};
								// Same column: a second reflected method, cached under key
								// -761177570, gives the first position, while the second position
								// uses secondRow and secondColumn as they stand.
								Object method = ReflectionCache.methods.get(-761177570);
								if (method == null) {
									int classKey = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									Class cls = (Class) ReflectionCache.loadClass(classKey,
											(char) (12496
											- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
											1577 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
									byte lengthKey = (byte) 0;
									byte valueKey = lengthKey;
									Object[] name = new Object[1];
									decodeChunk(lengthKey, valueKey, valueKey, name);
									method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
											int.class, Object.class, Object.class, int.class, int.class,
											Object.class, int.class, Object.class);
									ReflectionCache.methods.put(-761177570, method);
								}
								firstPosition = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							int secondPosition = decoder.secondRow * width + decoder.secondColumn;
							output[decoder.index] = decodedString[firstPosition];
							output[decoder.index + 1] = decodedString[secondPosition];
						}
					}
					// Advances by whole pairs, so an odd trailing char set earlier is never
					// overwritten.
					decoder.index += 2;
				}
			}
			// The mask covers all length chars after substitution, including the trailing odd
			// char.
			for (int i = 0; i < length; i++) {
				output[i] ^= 0x359a;
			}
			result[0] = new String(output);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Builds a name from running sums over encodedTable256.
	private static void decodeChunk(int lengthKey, byte valueKey, short offsetKey, Object[] result) {
		byte[] bArr = DebugPanelBridgeExtension$Migration.encodedTable256;
		// Every call here passes offsetKey 0, so index starts at 3.
		int index = 3 - offsetKey * 3;
		// With lengthKey 0, as in every call here, length is 1, so the loop writes value once and
		// returns before reading bArr.
		int length = 1 - lengthKey * 2;
		// value starts at valueKey + 107; for example, valueKey 2 gives 109.
		int value = valueKey + 107;
		byte[] bArr2 = new byte[length];
		int last = length - 1;
		int position;
		if (bArr == null) {
			position = 0;
			value = last + value;
		} else {
			position = 0;
		}
		while (true) {
			bArr2[position] = (byte) value;
			if (position == last) {
				// The high-byte constructor with 0 makes each char equal to its byte's unsigned
				// value, 0 to 255.
				result[0] = new String(bArr2, 0);
				return;
			}
			index++;
			position++;
			// Each further byte is a running sum of table entries, wrapping when cast to byte.
			value = bArr[index] + value;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable leaves unchanged, and callers
		// can write throw rethrow(...) to satisfy flow analysis.
		throw (T) thrown;
	}

}
