/*
 * Implements the EntryDao operations on a Room database: batch insert, delete all and load all,
 * each run as a suspending call through CoroutinesRoom.execute with the caller's continuation.
 * Insertion runs in a write transaction opened by an inline Callable that uses the statementBinder
 * adapter. Deletion and loading pass the work to TransactionCallable and CursorRowsTask, each of
 * which receives this DAO. The query text for getAll is built at run time by decodeChars, which
 * calls helper methods loaded by reflection, caches them in ReflectionCache.methodCache and shares
 * one DecodeState between those calls.
 */
package data;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.Build;
import android.os.CancellationSignal;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import o.DecodeState;
import o.ReflectionCache;

import kotlin.coroutines.Continuation;
public final class EntryDaoImpl implements EntryDao {
	/**
	 * Offset table read by decodeBytes; each byte after the first adds its next entry to a running
	 * value.
	 */
	public static final byte[] EMPTY_BYTES = {};
	public static final int DECODE_SEED = 114;
	// Counters only read by the padding branch checks of the string decoder.
	private static int charCounterA = 0;
	private static int charCounterB = 1;
	// Counters only read by the padding branch checks of the DAO methods.
	static int counterB = 0;
	static int counterA = 1;
	/**
	 * Combined with a fixed constant and XORed into every long returned by the first reflective
	 * helper in decodeChars.
	 */
	private static long charKey = -7398492316473915381L;
	final RoomDatabase database;
	/**
	 * Adapter whose insert(entries) writes the whole batch inside runInsert's transaction.
	 */
	private final EntityInsertionAdapter<Entry> statementBinder;
	private final EntityDeletionOrUpdateAdapter<Entry> uriStatementBinder;
	/**
	 * Other classes in the package reach this statement only through the static accessor
	 * getStringDecoder.
	 */
	private final SharedSQLiteStatement stringDecoder;

	/**
	 * Returns the stringDecoder field of the dao passed in, not of any shared instance.
	 */
	static SharedSQLiteStatement getStringDecoder(EntryDaoImpl dao) {
		SharedSQLiteStatement sharedStatement;
		try {
			counterB = (counterA + 57) % 128;
			int i = counterB % 2;
			sharedStatement = dao.stringDecoder;
			counterA = (counterB + 77) % 128;
			if (counterA % 2 != 0) {
				return sharedStatement;
			}
			int length = ((Object[]) null).length;
		} catch (Exception th) {
			throw th;
		}
		return sharedStatement;
	}

	/**
	 * The two binders and the statement all get this DAO and the same database, so every one of
	 * them works on one RoomDatabase.
	 */
	public EntryDaoImpl(RoomDatabase utilNetworking) {
		this.database = utilNetworking;
		this.statementBinder = new StatementBinder(this, utilNetworking);
		this.uriStatementBinder = new UriStatementBinder(this, utilNetworking);
		this.stringDecoder = new StringDecoder(this, utilNetworking);
	}

	@Override
	public final Object insertAll(Entry[] entries, Continuation<? super Unit> nameFilter) {
			RoomDatabase utilNetworking = this.database;
			EntryDaoImpl dao = this;
			// Passing true runs the callable as a transaction call. The Object returned is Unit or
			// the coroutine suspension marker, and it is handed back to the caller unchanged.
			Object result = CoroutinesRoom.execute(utilNetworking, true, new Callable<Unit>() {
				private static int callCounterA;
				private static int callCounterB = 1;

				@Override
				public final Unit call() throws Exception {
					callCounterB = (callCounterA + 103) % 128;
					int i = callCounterB % 2;
					Unit voidResult = runInsert();
					int i2;
					try {
						callCounterB = (callCounterA + 21) % 128;
						if (callCounterB % 2 == 0) {
							i2 = 59;
						} else {
							i2 = 78;
						}
					} catch (Exception th) {
						throw th;
					}
					if (i2 != 78) {
						int length = ((Object[]) null).length;
						return voidResult;
					}
					return voidResult;
				}

				// Inserts the entries inside a transaction and always ends it.
				private Unit runInsert() throws Exception {
					Unit voidResult;
					dao.database.beginTransaction();
					try {
						dao.statementBinder.insert(entries);
						// setTransactionSuccessful is called on the open helper's writable
						// database, so the helper is needed here.
						SupportSQLiteOpenHelper threadScheduler = dao.database.getOpenHelper();
						if (threadScheduler == null) {
							callCounterB = (callCounterA + 55) % 128;
							int i = callCounterB % 2;
							// Intrinsics throws at this point, so a null helper never reaches
							// setTransactionSuccessful.
							Intrinsics.throwUninitializedPropertyAccessException("");
							threadScheduler = null;
						}
						threadScheduler.getWritableDatabase().setTransactionSuccessful();
						voidResult = Unit.INSTANCE;
					} catch (Throwable th) {
						dao.database.endTransaction();
						throw th;
					}
					dao.database.endTransaction();
					callCounterB = (callCounterA + 111) % 128;
					int i2 = callCounterB % 2;
					return voidResult;
				}

			}, nameFilter);
			counterB = (counterA + 49) % 128;
			int i = counterB % 2;
			return result;
	}

	@Override
	public final Object deleteAll(Continuation<? super Unit> nameFilter) {
		Object result;
		try {
			// Deletion is delegated to TransactionCallable, which is given this DAO and run with
			// inTransaction set to true.
			result = CoroutinesRoom.execute(this.database, true, new TransactionCallable(this), nameFilter);
		} catch (Exception th) {
			throw th;
		}
		counterA = (counterB + 125) % 128;
		if (counterA % 2 == 0) {
			int i = 68 / 0;
		}
		return result;
	}

	@Override
	public final Object getAll(Continuation<? super List<Entry>> nameFilter) {
		Object[] objArr = new Object[1];
		// decodeChars writes the query text into objArr[0]. Color.alpha(0) is 0, so the key passed
		// is 25073.
		decodeChars(Color.alpha(0) + 25073, new char[]{}, objArr);
		// The interned query is taken from Room's statement pool with zero bind arguments.
		RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 0);
		CancellationSignal cancellationSignal = null;
		// Cancellation signals exist only from API 16 on. On older devices null is passed, and the
		// read cannot be cancelled.
		if (Build.VERSION.SDK_INT >= 16) {
			counterA = (counterB + 79) % 128;
			if (counterA % 2 == 0) {
				cancellationSignal = DBUtil.createCancellationSignal();
				int length = ((Object[]) null).length;
			} else {
				cancellationSignal = DBUtil.createCancellationSignal();
			}
			counterB = (counterA + 5) % 128;
			int i = counterB % 2;
		}
		// false means the read runs outside a transaction, and CursorRowsTask gets the acquired
		// sqlQuery.
		return CoroutinesRoom.execute(this.database, false, cancellationSignal, new CursorRowsTask(this, sqlQuery), nameFilter);
	}

	// Decodes an encoded string through reflectively loaded helpers and stores it in objArr[0].
	private static void decodeChars(int i, char[] cArr, Object[] objArr) {
		// One DecodeState holds the key and the current index for every reflective call. Neither
		// loop increments state.index itself, so both loops rely on the second helper to advance
		// it.
		DecodeState state = new DecodeState();
		state.key = i;
		int length = cArr.length;
		long[] decoded = new long[length];
		state.index = 0;
		while (state.index < cArr.length) {
			int i1 = charCounterB + 43;
			charCounterA = i1 % 128;
			int i2 = i1 % 2;
			int index = state.index;
			char c = cArr[state.index];
			long value;
			try {
				Object[] args = new Object[3];
				args[2] = state;
				args[1] = state;
				args[0] = (int) c;
				// Methods are cached under integer ids, so loadClass and getMethod run only the
				// first time each id is missed.
				Object method = ReflectionCache.methodCache.get(-551805195);
				if (method == null) {
					Class cls = (Class) ReflectionCache.loadClass(2 - android.os.Process.getGidForName(""),
							(char) (39134 - TextUtils.indexOf("", "", 0, 0)),
							(ViewConfiguration.getScrollDefaultDelay() >> 16) + 233);
					byte b = (byte) 0;
					byte b1 = b;
					Object[] nameOut = new Object[1];
					decodeBytes(b, b1, b1, nameOut);
					method = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
					ReflectionCache.methodCache.put(-551805195, method);
				}
				// The first helper turns the current char and the shared state into a long.
				value = (Long) ((Method) method).invoke(null, args);
			} catch (Throwable th) {
				// Method.invoke wraps a helper's exception in InvocationTargetException. The cause
				// is unwrapped and rethrown unchecked, so callers see the original exception.
				Throwable cause = th.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(th);
			}
			// Entries are stored at the index read before the helper calls, which keeps each value
			// aligned with its source char.
			decoded[index] = value ^ (charKey ^ 0xf5bf9adbd83219c1L);
			try {
				Object[] args = new Object[2];
				args[1] = state;
				args[0] = state;
				Object method = ReflectionCache.methodCache.get(1149731116);
				if (method == null) {
					int i3 = Color.blue(0) + 41;
					float scrollFriction = ViewConfiguration.getScrollFriction();
					double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					method = ((Class) ReflectionCache.loadClass(i3,
							(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
							1707 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
							.getMethod("", Object.class, Object.class);
					ReflectionCache.methodCache.put(1149731116, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable th) {
				Throwable cause = th.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(th);
			}
		}
		// In the second pass each decoded long is narrowed through int to char, which keeps only
		// its low 16 bits.
		char[] chars = new char[length];
		state.index = 0;
		int i1 = charCounterB + 23;
		charCounterA = i1 % 128;
		int i2 = i1 % 2;
		while (state.index < cArr.length) {
			int i3 = charCounterA + 101;
			charCounterB = i3 % 128;
			int i4 = i3 % 2;
			int index = state.index;
			int index1 = state.index;
			chars[index] = (char) (int) decoded[index1];
			try {
				Object[] args = new Object[2];
				args[1] = state;
				args[0] = state;
				Object method = ReflectionCache.methodCache.get(1149731116);
				if (method == null) {
					method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 42,
							(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
							TextUtils.getTrimmedLength("") + 1707)).getMethod("", Object.class, Object.class);
					ReflectionCache.methodCache.put(1149731116, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable th) {
				Throwable cause = th.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(th);
			}
		}
		// The result goes back through the single-slot array because the method returns void.
		objArr[0] = new String(chars);
	}

	// Builds a name from EMPTY_BYTES and stores it in objArr[0].
	private static void decodeBytes(short s, byte b, short s2, Object[] objArr) {
		// The output holds 1 + 4*s2 bytes, the table read starts at 4 + 3*b, and the running value
		// starts at 111 - 4*s.
		int i = 1 + (s2 * 4);
		int i2 = 4 + (b * 3);
		byte[] table = EMPTY_BYTES;
		int i3 = 111 - (s * 4);
		byte[] bytes = new byte[i];
		int last = i - 1;
		int i4 = 0;
		if (table == null) {
			i3 = i2 + last;
			i2++;
		}
		while (true) {
			bytes[i4] = (byte) i3;
			if (i4 == last) {
				// The two-argument String constructor sets each char's high byte to the given 0,
				// so every char equals its byte's unsigned value.
				objArr[0] = new String(bytes, 0);
				return;
			}
			i4++;
			i3 += table[i2];
			i2++;
		}
	}

	/**
	 * Returns the immutable empty list from Collections.emptyList.
	 */
	public static List<Class<?>> getClassList() {
		counterB = (counterA + 39) % 128;
		int i = counterB % 2;
		List<Class<?>> emptyList = Collections.emptyList();
		counterA = (counterB + 41) % 128;
		if (counterA % 2 != 0) {
			return emptyList;
		}
		((EntryDaoImpl) null).hashCode();
		return emptyList;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic casts are erased at run time, so the throwable is thrown unchanged even if it is
		// checked. The RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
