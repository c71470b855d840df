/*
 * Stores and reads money request records of type ARiverTrackWatchDogEventConstant through Room,
 * acting as the QueryExecutor backed by one RoomDatabase. Inserts go through queryArray, which
 * runs an EntityInsertionAdapter inside a transaction. That adapter's createQuery supplies the
 * SQL, and bindRecord fills nine positional parameters, turning both customer objects into JSON
 * with CustomerJsonConverter and the status into a name with EnumNameHelper. Reads acquire a
 * RoomSQLiteQuery from SQL text built at run time and hand it to CoroutinesRoom.execute, and
 * queryByName maps the first cursor row back into a record. SQL and column names come from
 * decoding routines that call helper methods found by reflection and cached in
 * ReflectionCache.methods, so only the first decode of each kind pays for the lookup.
 */
package o;

import app.MoneyRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RVEThreadService implements QueryExecutor {

	/**
	 * Step table that decodeString walks while building method names; each entry read is added to
	 * the previous output byte.
	 */
	public static final byte[] NAME_BYTES = {};
	public static final int NAME_SEED = 88;

	/**
	 * Counters used by decodeName; every update takes a sum modulo 128, so both stay in 0 to 127.
	 */
	private static int cipherCounter = 0;
	private static int cipherCounterNext = 1;
	/**
	 * Counters shared by the accessors and the DAO methods, updated modulo 128 in the same way;
	 * being static, they are shared by every instance.
	 */
	static int flowCounter = 0;
	static int flowCounterNext = 1;
	/**
	 * Character table that decodeName maps char by char before slicing; when it is null the
	 * mapping pass is skipped.
	 */
	private static char[] encodedChars = new char[]{};

	/**
	 * Converts RequestMoneyCustomer values to and from JSON for the two customer columns,
	 * parameters 5 and 8 on insert.
	 */
	private final CustomerJsonConverter filterRegistry = new CustomerJsonConverter();
	/**
	 * Only reached through getEnumNames; the status conversion itself goes through
	 * EnumNameHelper's static toName and fromName.
	 */
	final EnumNameHelper enumNames = new EnumNameHelper();
	/**
	 * Database that every query and transaction in this class runs against.
	 */
	final RoomDatabase netUtil;
	/**
	 * Insert adapter built in the constructor; queryArray's callback reaches it through
	 * getRowBinder.
	 */
	private final EntityInsertionAdapter<ARiverTrackWatchDogEventConstant> rowBinder;
	/**
	 * Shared statement built by RVEThreadService$5 from this service and the database.
	 */
	final SharedSQLiteStatement txHelper;

	/**
	 * Lets the anonymous callbacks read netUtil; besides returning the field it rewrites
	 * flowCounterNext twice, and the second write wins. With flowCounter 30 the first gives 133 %
	 * 128 = 5, then the second gives 121.
	 */
	static RoomDatabase getNetUtil(RVEThreadService service) {
		int next = flowCounter + 103;
		flowCounterNext = next % 128;
		boolean even = next % 2 == 0;
		RoomDatabase netUtil = service.netUtil;
		if (even) {
			((RVEThreadService) null).superHashCode();
		}
		int after = flowCounter + 91;
		flowCounterNext = after % 128;
		return netUtil;
	}

	/**
	 * Gives the binder and the query callback the shared JSON converter; it reads the field and
	 * sets flowCounterNext to flowCounter + 9 modulo 128.
	 */
	static CustomerJsonConverter getFilterRegistry(RVEThreadService service) {
		int next = flowCounter + 9;
		flowCounterNext = next % 128;
		boolean even = next % 2 == 0;
		CustomerJsonConverter filterRegistry = service.filterRegistry;
		if (even) {
			((RVEThreadService) null).superHashCode();
		}
		return filterRegistry;
	}

	/**
	 * Accessor for txHelper; unlike most of the others it writes flowCounter from flowCounterNext,
	 * then flowCounterNext from the new flowCounter, so the two counters feed each other.
	 */
	static SharedSQLiteStatement getTxHelper(RVEThreadService service) {
		int next = flowCounterNext + 21;
		flowCounter = next % 128;
		SharedSQLiteStatement txHelper = service.txHelper;
		if (next % 2 != 0) {
			int failed = 7 / 0;
		}
		int after = flowCounter + 91;
		flowCounterNext = after % 128;
		if (after % 2 == 0) {
			int failed = 9 / 0;
		}
		return txHelper;
	}

	/**
	 * Accessor that queryArray's insert callback uses to reach rowBinder; the return type is raw,
	 * so callers pass the record array unchecked.
	 */
	static EntityInsertionAdapter getRowBinder(RVEThreadService service) {
		int next = flowCounter + 113;
		flowCounterNext = next % 128;
		EntityInsertionAdapter<ARiverTrackWatchDogEventConstant> rowBinder = service.rowBinder;
		int after = flowCounter + 43;
		flowCounterNext = after % 128;
		if (after % 2 == 0) {
			((RVEThreadService) null).superHashCode();
		}
		return rowBinder;
	}

	/**
	 * Callers discard the result; they call this for its counter update and then use
	 * EnumNameHelper statically.
	 */
	static EnumNameHelper getEnumNames(RVEThreadService service) {
		int next = flowCounterNext + 119;
		flowCounter = next % 128;
		boolean odd = next % 2 != 0;
		EnumNameHelper enumNames = service.enumNames;
		if (odd) {
			int nullLength = ((Object[]) null).length;
		}
		return enumNames;
	}

	/**
	 * Stores the database first, because both helpers built below receive it.
	 */
	public RVEThreadService(RoomDatabase netUtil) {
		this.netUtil = netUtil;
		// Insert adapter: Room takes the SQL from createQuery and calls bind for each record, so
		// bind's parameter order must match the columns that SQL lists.
		this.rowBinder = new EntityInsertionAdapter(netUtil) {
			public static final byte[] BINDER_NAME_BYTES = {};
			public static final int BINDER_NAME_SEED = 136;
			private static int textCounter = 0;
			private static int textCounterNext = 1;
			private static int binderCounter = 0;
			private static int binderCounterNext = 1;
			// Key folded into the XOR mask that decodeText applies to each value it produces.
			private static long textKey = -363839646102496873L;

			@Override
			public final void bind(SupportSQLiteStatement statement, Object item) {
				// Room passes the element as Object; the cast expects every inserted item to be an
				// ARiverTrackWatchDogEventConstant and throws ClassCastException otherwise.
				int next = binderCounterNext + 21;
				binderCounter = next % 128;
				bindRecord(statement, (ARiverTrackWatchDogEventConstant) item);
				int after = binderCounter + 57;
				binderCounterNext = after % 128;
				if (after % 2 == 0) {
					int failed = 33 / 0;
				}
			}

			// Fills parameters 1 to 9 in the same order that queryRecord hands values back to the
			// constructor: four strings, the requester as JSON, two strings, the recipient as JSON
			// and the status name. Each null value is bound as SQL NULL instead of a string.
			private void bindRecord(SupportSQLiteStatement statement, ARiverTrackWatchDogEventConstant record) {
				String id = record.getFirst();
				if (id == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, record.getFirst());
					int next = binderCounter + 79;
					binderCounterNext = next % 128;
				}
				if (record.getSecond() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, record.getSecond());
				}
				if (record.getThird() == null) {
					int next = binderCounter + 63;
					binderCounterNext = next % 128;
					statement.bindNull(3);
				} else {
					statement.bindString(3, record.getThird());
				}
				if (record.getFourth() != null) {
					statement.bindString(4, record.getFourth());
				} else {
					statement.bindNull(4);
				}
				// The requester object is stored as JSON text; a null JSON result binds NULL at
				// parameter 5.
				String requester = RVEThreadService.getFilterRegistry(RVEThreadService.this).toJson(record.getCustomer());
				if (requester != null) {
					statement.bindString(5, requester);
				} else {
					int next = binderCounterNext + 85;
					binderCounter = next % 128;
					statement.bindNull(5);
				}
				if (record.getFifth() == null) {
					int next = binderCounter + 41;
					binderCounterNext = next % 128;
					if (next % 2 == 0) {
						statement.bindNull(21);
					} else {
						statement.bindNull(6);
					}
				} else {
					statement.bindString(6, record.getFifth());
				}
				if (record.getSixth() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, record.getSixth());
					int next = binderCounterNext + 117;
					binderCounter = next % 128;
				}
				// The recipient goes through the same converter into parameter 8.
				String recipient = RVEThreadService.getFilterRegistry(RVEThreadService.this).toJson(record.getSecondCustomer());
				if (recipient == null) {
					int next = binderCounter + 17;
					binderCounterNext = next % 128;
					if (next % 2 != 0) {
						statement.bindNull(8);
					} else {
						statement.bindNull(30);
					}
				} else {
					statement.bindString(8, recipient);
				}
				// The status is stored by its enum name at parameter 9; a null name binds NULL and
				// returns before the trailing counter update.
				RVEThreadService.getEnumNames(RVEThreadService.this);
				String status = EnumNameHelper.toName(record.getStatus());
				if (status == null) {
					statement.bindNull(9);
					return;
				}
				statement.bindString(9, status);
				int next = binderCounter + 77;
				binderCounterNext = next % 128;
			}

			// Decodes the given characters with reflectively resolved, cached helper methods.
			private static void decodeText(int key, char[] chars, Object[] out) {
				// The state object carries key and index between the reflective calls; neither
				// loop body increments state.index itself, so each loop ends only when the second
				// reflective call moves it forward.
				LongCipherState state = new LongCipherState();
				state.key = key;
				int length = chars.length;
				// The first pass makes one long per input char, so an empty input yields an empty
				// string.
				long[] values = new long[length];
				state.index = 0;
				while (state.index < chars.length) {
					int position = state.index;
					char c = chars[state.index];
					long value;
					try {
						Object[] args = {(int) c, state, state};
						// Lookups are cached under a fixed int key, so class loading and getMethod
						// run only on the first miss; the class arguments are computed from
						// platform calls.
						Object method = ReflectionCache.methods.get(-551805195);
						if (method == null) {
							long packed = ExpandableListView.getPackedPositionForChild(0, 0);
							int classId = 2 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
							char classKey = (char) (39134 - View.resolveSize(0, 0));
							long threadTime = SystemClock.currentThreadTimeMillis();
							Class type = (Class) ReflectionCache.loadClass(classId, classKey,
									(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 232);
							byte base = (byte) 0;
							byte offset = (byte) (base - 1);
							Object[] name = new Object[1];
							buildMethodName(base, offset, (byte) (offset + 1), name);
							// The target takes an int and two Objects and returns a boxed Long.
							method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
							ReflectionCache.methods.put(-551805195, method);
						}
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(error);
					}
					// Every value is XORed with the same 64-bit mask derived from textKey before
					// it is stored.
					values[position] = value ^ (textKey ^ 0xf5bf9adbd83219c1L);
					try {
						Object[] args = {state, state};
						Object method = ReflectionCache.methods.get(1149731116);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 41,
									(char) View.combineMeasuredStates(0, 0), 1707 - Gravity.getAbsoluteGravity(0, 0)))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(1149731116, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(error);
					}
				}
				char[] result = new char[length];
				state.index = 0;
				while (state.index < chars.length) {
					int next = textCounterNext + 41;
					textCounter = next % 128;
					// Casting the long to char keeps only its low 16 bits.
					result[state.index] = (char) (int) values[state.index];
					try {
						Object[] args = {state, state};
						Object method = ReflectionCache.methods.get(1149731116);
						if (method == null) {
							int classId = 40 - TextUtils.indexOf("", '0', 0, 0);
							char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
							long uptimeMillis = SystemClock.uptimeMillis();
							method = ((Class) ReflectionCache.loadClass(classId, classKey,
									1708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(1149731116, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(error);
					}
				}
				String text = new String(result);
				int after = textCounterNext + 85;
				textCounter = after % 128;
				// The decoded text is handed back through out[0].
				out[0] = text;
			}

			// Builds a method name as a running sum: the first byte is 111 - base*3, and each
			// later byte adds the next entry of BINDER_NAME_BYTES, read after position is
			// incremented. The length is size*2 + 1. With size 0, as decodeText passes, one byte
			// is written and the table is never read.
			private static void buildMethodName(short base, int offset, byte size, Object[] out) {
				int value = 111 - base * 3;
				byte[] source = BINDER_NAME_BYTES;
				int length = size * 2 + 1;
				int position = offset + 4;
				byte[] result = new byte[length];
				int index = 0;
				if (source == null) {
					value = position + length;
				}
				while (true) {
					position++;
					int nextIndex = index + 1;
					result[index] = (byte) value;
					if (nextIndex == length) {
						// The hibyte String constructor makes each char (0 << 8) | (byte & 0xff),
						// so every char falls in 0 to 255.
						out[0] = new String(result, 0);
						return;
					}
					byte step = source[position];
					index = nextIndex;
					value = step + value;
				}
			}

			@Override
			public final String createQuery() {
				int next = binderCounterNext + 33;
				binderCounter = next % 128;
				Object decoded;
				if (next % 2 != 0) {
					int key = 22440 % (ViewConfiguration.getTouchSlop() + 68);
					char[] chars = {};
					Object[] out = new Object[1];
					decodeText(key, chars, out);
					decoded = out[0];
				} else {
					int key = 3299 - (ViewConfiguration.getTouchSlop() >> 8);
					char[] chars = {};
					Object[] out = new Object[1];
					decodeText(key, chars, out);
					decoded = out[0];
				}
				String query = ((String) decoded).intern();
				int after = binderCounterNext + 121;
				binderCounter = after % 128;
				return query;
			}
		};
		this.txHelper = new RVEThreadService$5(this, netUtil);
	}

	@Override
	public final Object queryArray(final ARiverTrackWatchDogEventConstant[] records, Continuation<? super Unit> continuation) {
		Object result = CoroutinesRoom.execute(this.netUtil, true, new Callable() {
			private static int counter;
			private static int counterNext = 1;

			@Override
			public final Object call() throws Exception {
				int next = counterNext + 71;
				counter = next % 128;
				Unit unit;
				if (next % 2 != 0) {
					unit = runInsert();
					int failed = 64 / 0;
				} else {
					unit = runInsert();
				}
				return unit;
			}

			// Opens a transaction, inserts every record, marks success and ends the transaction.
			// endTransaction commits only after setTransactionSuccessful, so a failure anywhere
			// rolls back the whole array.
			private Unit runInsert() throws Exception {
				int next = counter + 11;
				counterNext = next % 128;
				RVEThreadService.getNetUtil(RVEThreadService.this).beginTransaction();
				Unit unit;
				try {
					RVEThreadService.getRowBinder(RVEThreadService.this).insert(records);
					SupportSQLiteOpenHelper openHelper = RVEThreadService.getNetUtil(RVEThreadService.this).getOpenHelper();
					// A null helper makes the Kotlin intrinsic throw
					// UninitializedPropertyAccessException, so the lines after it are not reached
					// and the catch block ends the transaction.
					if (openHelper == null) {
						Intrinsics.throwUninitializedPropertyAccessException("");
						openHelper = null;
						int after = counter + 7;
						counterNext = after % 128;
					}
					openHelper.getWritableDatabase().setTransactionSuccessful();
					unit = Unit.INSTANCE;
				} catch (Throwable error) {
					RVEThreadService.getNetUtil(RVEThreadService.this).endTransaction();
					throw error;
				}
				// On the success path this end commits the inserted records.
				RVEThreadService.getNetUtil(RVEThreadService.this).endTransaction();
				return unit;
			}
		}, continuation);
		int next = flowCounterNext + 121;
		flowCounter = next % 128;
		if (next % 2 == 0) {
			return result;
		}
		((RVEThreadService) null).superHashCode();
		return result;
	}

	@Override
	public final Object queryAll(Continuation<? super Unit> continuation) {
		Object result = CoroutinesRoom.execute(this.netUtil, true, new RVEThreadService$2(this), continuation);
		int next = flowCounter + 103;
		flowCounterNext = next % 128;
		if (next % 2 == 0) {
			int nullLength = ((Object[]) null).length;
		}
		return result;
	}

	@Override
	public final Object queryList(Continuation<? super List<ARiverTrackWatchDogEventConstant>> continuation) {
		int next = flowCounterNext + 125;
		flowCounter = next % 128;
		int[] params = {};
		byte[] mask = {};
		Object[] out = new Object[1];
		decodeName(true, params, mask, out);
		RoomSQLiteQuery connection = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
		// CancellationSignal exists only from API 16, so older devices pass null and the query
		// cannot be cancelled.
		CancellationSignal cancellationSignal = Build.VERSION.SDK_INT >= 16
				? DBUtil.createCancellationSignal() : null;
		Object result = CoroutinesRoom.execute(this.netUtil, false, cancellationSignal,
				new RVEThreadService$4(this, connection), continuation);
		int after = flowCounterNext + 15;
		flowCounter = after % 128;
		return result;
	}

	@Override
	public final Object queryByName(String key, Continuation<? super ARiverTrackWatchDogEventConstant> continuation) {
		int next = flowCounterNext + 27;
		flowCounter = next % 128;
		RoomSQLiteQuery connection;
		// Both branches bind the key the same way; they differ only in the reverse flag passed to
		// decodeName.
		if (next % 2 != 0) {
			int[] params = {};
			byte[] mask = {};
			Object[] out = new Object[1];
			decodeName(false, params, mask, out);
			connection = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
			if (key != null) {
				connection.bindString(1, key);
			} else {
				connection.bindNull(1);
			}
		} else {
			int[] params = {};
			byte[] mask = {};
			Object[] out = new Object[1];
			decodeName(true, params, mask, out);
			connection = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
			if (key != null) {
				connection.bindString(1, key);
			} else {
				connection.bindNull(1);
			}
		}
		CancellationSignal cancellationSignal = null;
		if (Build.VERSION.SDK_INT >= 16) {
			int after = flowCounter + 37;
			flowCounterNext = after % 128;
			cancellationSignal = DBUtil.createCancellationSignal();
		}
		// Final copy so that the anonymous callable can capture the query and release it when
		// done.
		final RoomSQLiteQuery query = connection;
		return CoroutinesRoom.execute(this.netUtil, false, cancellationSignal, new Callable() {
			public static final byte[] QUERY_NAME_BYTES = {};
			public static final int QUERY_NAME_SEED = 171;
			private static int charCounter = 0;
			private static int charCounterNext = 1;
			private static int queryCounter = 0;
			private static int queryCounterNext = 1;
			// Keys that decodeChars folds into every char it outputs.
			private static int intKey = -477508964;
			private static char charKey = '\uca9c';
			private static long longKey = 5630030711898124354L;

			@Override
			public final Object call() throws Exception {
				int next = queryCounterNext + 97;
				queryCounter = next % 128;
				ARiverTrackWatchDogEventConstant record = queryRecord();
				int after = queryCounterNext + 89;
				queryCounter = after % 128;
				return record;
			}

			// Resolves every column index before reading, so a missing column throws
			// IllegalArgumentException even when the result is empty; after that only the first
			// row is read.
			private ARiverTrackWatchDogEventConstant queryRecord() throws Exception {
				int next = queryCounterNext + 65;
				queryCounter = next % 128;
				Cursor cursor = DBUtil.query(RVEThreadService.getNetUtil(RVEThreadService.this), query, false, null);
				try {
					Object[] idName = new Object[1];
					decodeChars(new char[]{'\ufade', '\u92b3', '\u6f85', '\ub2f9'}, new char[]{},
							View.resolveSizeAndState(0, 0, 0), new char[]{},
							(char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 51494), idName);
					// Column names are decoded and interned; getColumnIndexOrThrow fails fast on
					// any name the cursor lacks.
					int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());

					Object[] nameName = new Object[1];
					decodeChars(new char[]{}, new char[]{}, KeyEvent.getMaxKeyCode() >> 16, new char[]{},
							(char) (ViewConfiguration.getTouchSlop() >> 8), nameName);
					int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameName[0]).intern());

					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					Object[] amountName = new Object[1];
					decodeChars(new char[]{}, new char[]{},
							2129110474 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
							new char[]{}, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), amountName);
					int amountColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) amountName[0]).intern());

					float scrollFriction = ViewConfiguration.getScrollFriction();
					Object[] messageName = new Object[1];
					decodeChars(new char[]{}, new char[]{},
							(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25870909, new char[]{},
							(char) (ViewConfiguration.getScrollDefaultDelay() >> 16), messageName);
					int messageColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) messageName[0]).intern());

					Object[] requesterName = new Object[1];
					decodeChars(new char[]{}, new char[]{}, TextUtils.getCapsMode("", 0, 0), new char[]{},
							(char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), requesterName);
					int requesterColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) requesterName[0]).intern());

					Object[] dateName = new Object[1];
					decodeChars(new char[]{}, new char[]{}, -822105635 - (ViewConfiguration.getTouchSlop() >> 8),
							new char[]{}, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), dateName);
					int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) dateName[0]).intern());

					Object[] referenceName = new Object[1];
					decodeChars(new char[]{}, new char[]{}, -1 - (byte) KeyEvent.getModifierMetaStateMask(),
							new char[]{}, (char) (TextUtils.lastIndexOf("", '0', 0) + 11394), referenceName);
					int referenceColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) referenceName[0]).intern());

					long elapsedRealtime = SystemClock.elapsedRealtime();
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					Object[] recipientName = new Object[1];
					decodeChars(new char[]{}, new char[]{},
							(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, new char[]{},
							(char) (9411 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
							recipientName);
					int recipientColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) recipientName[0]).intern());

					Object[] statusName = new Object[1];
					decodeChars(new char[]{}, new char[]{}, Color.rgb(0, 0, 0) + 16777216, new char[]{},
							(char) (11771 - (ViewConfiguration.getPressedStateDuration() >> 16)), statusName);
					int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) statusName[0]).intern());

					// With no row this returns null, and the finally block still closes the cursor
					// and releases the query.
					if (!cursor.moveToFirst()) {
						return null;
					}
					int found = queryCounterNext + 123;
					queryCounter = found % 128;
					String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
					String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
					String amount = cursor.isNull(amountColumn) ? null : cursor.getString(amountColumn);
					String message;
					if (cursor.isNull(messageColumn)) {
						message = null;
					} else {
						message = cursor.getString(messageColumn);
						int step = queryCounterNext + 15;
						queryCounter = step % 128;
					}
					String requesterText = cursor.isNull(requesterColumn) ? null : cursor.getString(requesterColumn);
					// Customer columns hold JSON text; fromJson turns the requester text, which
					// may be null, back into an object.
					RequestMoneyCustomer requester = RVEThreadService.getFilterRegistry(RVEThreadService.this).fromJson(requesterText);
					String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
					String reference;
					if (!cursor.isNull(referenceColumn)) {
						reference = cursor.getString(referenceColumn);
					} else {
						int step = queryCounter + 41;
						queryCounterNext = step % 128;
						reference = null;
					}
					String recipientText;
					if (!cursor.isNull(recipientColumn)) {
						recipientText = cursor.getString(recipientColumn);
					} else {
						int step = queryCounter + 27;
						queryCounterNext = step % 128;
						recipientText = null;
					}
					RequestMoneyCustomer recipient = RVEThreadService.getFilterRegistry(RVEThreadService.this).fromJson(recipientText);
					String statusText = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
					RVEThreadService.getEnumNames(RVEThreadService.this);
					// The status is restored from its stored name by the static helper.
					MoneyRequest.Status status = EnumNameHelper.fromName(statusText);
					// The argument order mirrors the binder's parameters 1 to 9.
					return new ARiverTrackWatchDogEventConstant(id, name, amount, message, requester, date, reference, recipient, status);
				} finally {
					// Closes the cursor and returns the pooled RoomSQLiteQuery on every path,
					// including thrown errors, so the pooled query can be reused.
					cursor.close();
					query.release();
				}
			}

			// Decodes the given characters with reflectively resolved, cached helper methods.
			private static void decodeChars(char[] seed, char[] input, int shift, char[] keyChars, char mask, Object[] out) {
				// Works on copies of keyChars and seed, so the caller's arrays stay unchanged.
				// Before the loop, key[0] is XORed with mask and table[2] is raised by shift.
				CharCipherState state = new CharCipherState();
				int keyLength = keyChars.length;
				char[] key = new char[keyLength];
				int seedLength = seed.length;
				char[] table = new char[seedLength];
				System.arraycopy(keyChars, 0, key, 0, keyLength);
				System.arraycopy(seed, 0, table, 0, seedLength);
				key[0] ^= mask;
				table[2] += (char) shift;
				int inputLength = input.length;
				char[] result = new char[inputLength];
				state.index = 0;
				// Each pass makes two reflective reads from state, passes key and table values
				// through two more calls, then writes one output char, so the output is as long as
				// the input.
				while (state.index < inputLength) {
					int next = charCounter + 63;
					charCounterNext = next % 128;
					int first;
					try {
						Object[] args = {state};
						Object method = ReflectionCache.methods.get(-1863018288);
						if (method == null) {
							int classId = TextUtils.indexOf("", '0', 0) + 4;
							char classKey = (char) (10171 - KeyEvent.keyCodeFromString(""));
							float minVolume = AudioTrack.getMinVolume();
							Class type = (Class) ReflectionCache.loadClass(classId, classKey,
									1272 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
							byte base = (byte) 0;
							byte offset = (byte) base;
							Object[] name = new Object[1];
							decodeMethodName(base, offset, (byte) (offset + 2), name);
							method = type.getMethod((String) name[0], Object.class);
							ReflectionCache.methods.put(-1863018288, method);
						}
						first = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(error);
					}
					int second;
					try {
						Object[] args = {state};
						Object method = ReflectionCache.methods.get(1841754705);
						if (method == null) {
							int classId = 87 - TextUtils.indexOf("", "", 0);
							float minVolume = AudioTrack.getMinVolume();
							Class type = (Class) ReflectionCache.loadClass(classId,
									(char) (6549 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
									451 - TextUtils.indexOf("", '0', 0));
							byte base = (byte) 0;
							byte offset = (byte) base;
							Object[] name = new Object[1];
							decodeMethodName(base, offset, (byte) offset, name);
							method = type.getMethod((String) name[0], Object.class);
							ReflectionCache.methods.put(1841754705, method);
						}
						second = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(error);
					}
					// key is read at state.index % 4, cycling through its first four slots; each
					// key char is multiplied by 32718 before it is passed on.
					int product = key[state.index % 4] * 32718;
					char tableChar = table[first];
					try {
						Object[] args = {state, product, (int) tableChar};
						Object method = ReflectionCache.methods.get(1039328721);
						if (method == null) {
							Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 3,
									(char) (ExpandableListView.getPackedPositionChild(0L) + 1),
									(ViewConfiguration.getWindowTouchSlop() >> 8) + 1600);
							byte base = (byte) 0;
							byte offset = (byte) base;
							Object[] name = new Object[1];
							decodeMethodName(base, offset, (byte) (offset | 0x36), name);
							method = type.getMethod((String) name[0], Object.class, int.class, int.class);
							ReflectionCache.methods.put(1039328721, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(error);
					}
					int secondProduct = key[second] * 32718;
					char secondTableChar = table[first];
					char mixed;
					try {
						Object[] args = {secondProduct, (int) secondTableChar};
						Object method = ReflectionCache.methods.get(447078612);
						if (method == null) {
							Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
									(char) ((android.os.Process.myPid() >> 22) + 40748),
									1565 - (ViewConfiguration.getJumpTapTimeout() >> 16));
							byte base = (byte) 0;
							byte offset = (byte) base;
							Object[] name = new Object[1];
							decodeMethodName(base, offset, (byte) (offset | 0x37), name);
							method = type.getMethod((String) name[0], int.class, int.class);
							ReflectionCache.methods.put(447078612, method);
						}
						mixed = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(error);
					}
					// The mixed char and state.value are written back into table and key, so each
					// output char depends on the ones before it.
					table[second] = mixed;
					key[second] = state.value;
					int position = state.index;
					char inputChar = input[state.index];
					// The output char XORs the updated key slot, the input char and three masks
					// derived from the class keys; the cast keeps 16 bits.
					result[position] = (char) (int) (key[second] ^ inputChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
							^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
							^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
					state.index++;
					int after = charCounter + 111;
					charCounterNext = after % 128;
				}
				out[0] = new String(result);
			}

			// Uses the same running-sum scheme as buildMethodName, over QUERY_NAME_BYTES. The
			// start value is 122 - shift, the length is offset*2 + 1, and reading starts at
			// position base*2 + 4. Every call here passes offset 0, so one byte is produced and
			// the table is not read.
			private static void decodeMethodName(short base, int offset, byte shift, Object[] out) {
				int position = base * 2 + 4;
				int length = offset * 2 + 1;
				byte[] source = QUERY_NAME_BYTES;
				int value = 122 - shift;
				byte[] result = new byte[length];
				int last = length - 1;
				int index = 0;
				if (source == null) {
					position++;
					value = last + value;
				}
				while (true) {
					result[index] = (byte) value;
					if (index == last) {
						out[0] = new String(result, 0);
						return;
					}
					index++;
					byte step = source[position];
					position++;
					value += step;
				}
			}
		}, continuation);
	}

	/**
	 * Reports an empty list of required type converters; both branches return
	 * Collections.emptyList().
	 */
	public static List<Class<?>> getRequiredConverters() {
		int next = flowCounter + 31;
		flowCounterNext = next % 128;
		List<Class<?>> list;
		if (next % 2 != 0) {
			list = Collections.emptyList();
		} else {
			list = Collections.emptyList();
			int failed = 37 / 0;
		}
		return list;
	}

	// Decodes a string from the encoded character table with reflectively resolved, cached helper methods.
	private static void decodeName(boolean reverse, int[] params, byte[] mask, Object[] out) {
		// params holds start, length, shift and rotation in slots 0 to 3. The steps run in a fixed
		// order: map the table, slice it, mask, rotate, reverse, then shift.
		IndexHolder position = new IndexHolder();
		int start = params[0];
		int length = params[1];
		int shift = params[2];
		int rotation = params[3];
		char[] source = encodedChars;
		// Each table char is replaced by a reflective mapping before slicing, so the slice indexes
		// mapped chars.
		if (source != null) {
			int sourceLength = source.length;
			char[] mapped = new char[sourceLength];
			for (int i = 0; i < sourceLength; i++) {
				int next = cipherCounterNext + 117;
				cipherCounter = next % 128;
				char c = source[i];
				char mappedChar;
				try {
					Object[] args = {(int) c};
					Object method = ReflectionCache.methods.get(-147554735);
					if (method == null) {
						float pointLength = PointF.length(0.0F, 0.0F);
						int classId = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41;
						char classKey = (char) TextUtils.getTrimmedLength("");
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						method = ((Class) ReflectionCache.loadClass(classId, classKey,
								(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1707))
								.getMethod("", int.class);
						ReflectionCache.methods.put(-147554735, method);
					}
					mappedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable error) {
					Throwable cause = error.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(error);
				}
				mapped[i] = mappedChar;
			}
			source = mapped;
		}
		char[] chars = new char[length];
		// Takes length chars from start; if start + length runs past the table, this throws
		// ArrayIndexOutOfBoundsException.
		System.arraycopy(source, start, chars, 0, length);
		// With a mask, each char is transformed together with the previous output char, so the
		// outputs chain. A mask value of 1 picks one helper and any other value picks a second.
		if (mask != null) {
			int next = cipherCounterNext + 47;
			cipherCounter = next % 128;
			char[] masked = new char[length];
			position.index = 0;
			int step = cipherCounter + 113;
			cipherCounterNext = step % 128;
			char previous = '\0';
			while (position.index < length) {
				if (mask[position.index] == 1) {
					int branch = cipherCounter + 43;
					cipherCounterNext = branch % 128;
					if (branch % 2 == 0) {
						int target = position.index;
						char current = chars[position.index];
						char maskedChar;
						try {
							Object[] args = {(int) current, (int) previous};
							Object method = ReflectionCache.methods.get(-95519441);
							if (method == null) {
								Class type = (Class) ReflectionCache.loadClass(3 - Color.red(0),
										(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
										(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 865);
								byte base = (byte) 5;
								byte offset = (byte) (base - 5);
								Object[] name = new Object[1];
								decodeString(base, offset, (byte) offset, name);
								method = type.getMethod((String) name[0], int.class, int.class);
								ReflectionCache.methods.put(-95519441, method);
							}
							maskedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw sneakyThrow(cause);
							}
							throw sneakyThrow(error);
						}
						masked[target] = maskedChar;
						int nullLength = ((Object[]) null).length;
					} else {
						int target = position.index;
						char current = chars[position.index];
						char maskedChar;
						try {
							Object[] args = {(int) current, (int) previous};
							Object method = ReflectionCache.methods.get(-95519441);
							if (method == null) {
								long elapsedRealtime = SystemClock.elapsedRealtime();
								float minVolume = AudioTrack.getMinVolume();
								Class type = (Class) ReflectionCache.loadClass(
										4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
										(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
										865 - (ViewConfiguration.getLongPressTimeout() >> 16));
								byte base = (byte) 5;
								byte offset = (byte) (base - 5);
								Object[] name = new Object[1];
								decodeString(base, offset, (byte) offset, name);
								method = type.getMethod((String) name[0], int.class, int.class);
								ReflectionCache.methods.put(-95519441, method);
							}
							maskedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw sneakyThrow(cause);
							}
							throw sneakyThrow(error);
						}
						masked[target] = maskedChar;
					}
				} else {
					int target = position.index;
					char current = chars[position.index];
					char maskedChar;
					try {
						Object[] args = {(int) current, (int) previous};
						Object method = ReflectionCache.methods.get(1704763257);
						if (method == null) {
							Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 3,
									(char) (10171 - TextUtils.getOffsetAfter("", 0)), 1272 - Color.green(0));
							byte base = (byte) NAME_BYTES.length;
							byte offset = (byte) (base - 4);
							Object[] name = new Object[1];
							decodeString(base, offset, (byte) offset, name);
							method = type.getMethod((String) name[0], int.class, int.class);
							ReflectionCache.methods.put(1704763257, method);
						}
						maskedChar = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(error);
					}
					masked[target] = maskedChar;
				}
				// The char just produced becomes previous for the next position. The loop body
				// never advances position.index itself, so the loop ends only through the
				// reflective call that follows.
				previous = masked[position.index];
				try {
					Object[] args = {position, position};
					Object method = ReflectionCache.methods.get(-599858753);
					if (method == null) {
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
						char classKey = (char) (17998 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class type = (Class) ReflectionCache.loadClass(classId, classKey,
								1416 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
						byte base = (byte) 0;
						byte offset = (byte) base;
						Object[] name = new Object[1];
						decodeString(base, offset, (byte) offset, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.methods.put(-599858753, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable error) {
					Throwable cause = error.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(error);
				}
			}
			chars = masked;
		}
		// Rotates left by rotation. For length 5 and rotation 2, split is 3, so copy[0..1] lands
		// at 3..4 and copy[2..4] at 0..2, and abcde becomes cdeab. rotation must not exceed
		// length.
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			int split = length - rotation;
			System.arraycopy(copy, 0, chars, split, rotation);
			System.arraycopy(copy, rotation, chars, 0, split);
		}
		// Reverses the chars; starting from index 0, abc becomes cba.
		if (reverse) {
			int next = cipherCounterNext + 93;
			cipherCounter = next % 128;
			char[] reversed = new char[length];
			if (next % 2 == 0) {
				position.index = 0;
			} else {
				position.index = 1;
			}
			while (position.index < length) {
				reversed[position.index] = chars[length - position.index - 1];
				position.index++;
			}
			chars = reversed;
		}
		// Moves each char down by a parameter value; char arithmetic wraps modulo 65536.
		if (shift > 0) {
			position.index = 0;
			while (position.index < length) {
				int next = cipherCounter + 119;
				cipherCounterNext = next % 128;
				int nextIndex;
				if (next % 2 == 0) {
					chars[position.index] = (char) (chars[position.index] - params[3]);
					nextIndex = position.index / 1;
				} else {
					chars[position.index] = (char) (chars[position.index] - params[2]);
					nextIndex = position.index + 1;
				}
				position.index = nextIndex;
			}
		}
		out[0] = new String(chars);
	}

	/**
	 * Running-sum name builder over NAME_BYTES. The first byte is 117 - base, the length is 1 -
	 * offset*3, and reading starts at position 4 - start*4. Offset 0 gives one byte with no table
	 * read; offset -1 gives four.
	 */
	private static void decodeString(int base, int offset, int start, Object[] out) {
		int value = 117 - base;
		byte[] source = NAME_BYTES;
		int position = 4 - start * 4;
		int length = 1 - offset * 3;
		byte[] result = new byte[length];
		int last = length - 1;
		int index = 0;
		if (source == null) {
			value += position;
			position++;
		}
		while (true) {
			result[index] = (byte) value;
			int nextIndex = index + 1;
			if (index == last) {
				out[0] = new String(result, 0);
				return;
			}
			value += source[position];
			position++;
			index = nextIndex;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so checked exceptions escape without a throws clause.
		// Callers write throw sneakyThrow(...) so that the compiler sees the path end.
		throw (T) thrown;
	}

	/**
	 * Calls Object.hashCode directly, bypassing any override.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
