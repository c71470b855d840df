/*
 * Runs a Room query and turns its rows into a list of AccountBalance objects. call() hands off to
 * loadBalances(), which opens a cursor on the outer object's database and looks up sixteen column
 * indexes. The column names are built at runtime by decodeLongs or decodeChars, which load helper
 * methods by reflection and keep them in ReflectionCache.methodCache under integer ids.
 * loadBalances then reads each row's columns as nullable strings and passes one of them through
 * BalanceTypeConverter. When the rows run out, or a setup step or row read throws, the cursor is
 * closed before the query is released, and throwables leave through rethrowUnchecked.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RVEHandlerCenter$1$1 implements Callable {
    /**
     * Byte source that decodeLiteral walks, starting at the index it derives from arrayIndex, to
     * get each byte after the first.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};
    public static final int DEFAULT_KEY = 53;
    /**
     * sTempIndexA and sTempIndexB are shared rolling counters that decodeLongs and decodeChars
     * rewrite. Each update reduces a sum modulo 128, so both stay within 0..127.
     */
    private static int sTempIndexA = 0;
    private static int sTempIndexB = 1;
    /**
     * sCounterA and sCounterB play the same role for call() and the row loop. Their values change
     * no column read and no AccountBalance field.
     */
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    /**
     * Passed as the third argument of the per-character helper in decodeLongs for every character
     * it decodes.
     */
    private static long seedLong = -4360491678309014234L;
    /**
     * Shared character source for decodeLongs. Each call reads `iterations` consecutive entries
     * starting at its `delta` offset.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * xorKeyInt, xorKeyChar and xorKeyLong are each combined with the same 64-bit constant in
     * decodeChars. The results are folded into every output character.
     */
    private static int xorKeyInt = -477508964;
    private static char xorKeyChar = '\uac8d';
    private static long xorKeyLong = -227277162837063012L;
    /**
     * outer supplies the database through RVEHandlerCenterImpl.getDatabase. query is the statement
     * to run, and loadBalances releases it once the cursor is done.
     */
    private common.RVEHandlerCenterImpl outer;
    private RoomSQLiteQuery query;

    /**
     * Stores the owner and the query without running anything. The query is released at the end of
     * loadBalances, returning it to Room's pool, so each instance is meant for one call().
     */
    public RVEHandlerCenter$1$1(common.RVEHandlerCenterImpl outer, RoomSQLiteQuery query) {
        this.outer = outer;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // Moves the shared counter before and after the load. For example, sCounterB = 1 gives (1
        // + 121) % 128 = 122.
        sCounterA = (sCounterB + 121) % 128;
        List<AccountBalance> balances = this.loadBalances();
        sCounterA = (sCounterB + 45) % 128;
        return balances;
    }

    /**
     * Does the real work for call(). It resolves every column index first, then builds one
     * AccountBalance per cursor row in cursor order. Each exit path inside the row loop closes the
     * cursor and releases the query before returning or rethrowing.
     */
    private List<AccountBalance> loadBalances() throws Exception {
        try {
            // Passing false tells Room to use the cursor as returned instead of copying it first,
            // and null means no cancellation signal. From here on this method owns the cursor and
            // must close it.
            Cursor dataCursor = DBUtil.query(common.RVEHandlerCenterImpl.getDatabase(this.outer), this.query, false, null);
            int Name;
            int packageName;
            int description;
            int replyToAddress;
            int hypenation;
            int amCurrentBalance;
            int arrearsFlagValue;
            int statement;
            int date;
            int isDebit;
            int openingBalance;
            int shortName;
            int balanceType;
            int full;
            int phoneNumber;
            int amOutBalance;
            List<AccountBalance> accountBalances;
            Throwable failure;
            // Column setup sits in its own try block so that a missing column, or a throwing
            // decode step, still closes the cursor and releases the query (see the catch below).
            try {
                // Column names are decoded at runtime before their indexes are looked up.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The length argument is 16 minus the sign of the scroll friction. The platform
                // friction is positive, so n is 15.
                int n = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() returns 1.0, so the sign is 1 and the offset into
                // encodedChars becomes 0.
                int c = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Elapsed CPU time is positive for a running process, so the key character works
                // out to 1 - 1 = 0.
                char p1 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] arrobject = new Object[1];
                // Each decode helper writes its string into slot 0 of the one-element array it is
                // given. The caller reads the string back from there and interns it.
                RVEHandlerCenter$1$1.decodeLongs(n, c, p1, arrobject);
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
                // That exception is caught by the setup catch block, which cleans up.
                Name = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject[0]).intern());

                long uptimeMillis = SystemClock.uptimeMillis();
                // Uptime is positive once the device has booted, so the sign term is 1 and n2 is
                // 23.
                int n2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 22;
                // Color.alpha(0) is 0 because 0 has a zero alpha byte, so the offset is 15.
                int c2 = 15 - Color.alpha(0);
                char p2 = (char) (TextUtils.lastIndexOf("", '0') + 17938);
                Object[] arrobject2 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n2, c2, p2, arrobject2);
                packageName = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject2[0]).intern());

                int n3 = 14 - (byte) KeyEvent.getModifierMetaStateMask();
                int anInt = TextUtils.getTrimmedLength("") + 38;
                char cs = (char) (View.resolveSizeAndState(0, 0, 0) + 40486);
                Object[] arrobject3 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n3, anInt, cs, arrobject3);
                description = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject3[0]).intern());

                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The global-action key timeout is positive, so n4 is 16.
                int n4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15;
                int a3 = 52 - MotionEvent.axisFromString("");
                char p4 = (char) (11280 - TextUtils.getOffsetAfter("", 0));
                Object[] arrobject5 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n4, a3, p4, arrobject5);
                replyToAddress = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject5[0]).intern());

                char[] p5 = {};
                // Shifting the pid right by 22 gives 0 for any pid below 4194304, so the character
                // key here is 0.
                char p6 = (char) (android.os.Process.myPid() >> 22);
                char[] p7 = {};
                char[] p52 = {};
                float minVolume = AudioTrack.getMinVolume();
                // getMinVolume() returns 0.0, so the sign term is 0 and f10 is -1415383797.
                // decodeChars adds this to table[2] after truncating it to a char.
                int f10 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1415383797;
                Object[] arrobject6 = new Object[1];
                RVEHandlerCenter$1$1.decodeChars(p5, p6, p7, p52, f10, arrobject6);
                hypenation = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject6[0]).intern());

                int n5 = 8 - KeyEvent.getDeadChar(0, 0);
                long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                int n6 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 68;
                // A double-tap timeout below 65536 ms shifts down to 0, so p8 is 0.
                char p8 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] arrobject7 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n5, n6, p8, arrobject7);
                amCurrentBalance = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject7[0]).intern());

                char[] p10 = {};
                char p9 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39812);
                char[] p11 = {};
                char[] p112 = {};
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int.
                // The sum is therefore 1404412815 - 16777216 = 1387635599.
                int value3 = Color.rgb(0, 0, 0) + 1404412815;
                Object[] arrobject8 = new Object[1];
                RVEHandlerCenter$1$1.decodeChars(p10, p9, p11, p112, value3, arrobject8);
                arrearsFlagValue = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject8[0]).intern());

                int n7 = 16 - Gravity.getAbsoluteGravity(0, 0);
                int n8 = 77 - ExpandableListView.getPackedPositionType(0L);
                // View.resolveSize(0, 0) resolves an unspecified spec of size 0 to 0, leaving
                // 51694.
                char p12 = (char) (View.resolveSize(0, 0) + 51694);
                Object[] arrobject9 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n7, n8, p12, arrobject9);
                statement = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject9[0]).intern());

                int n9 = TextUtils.indexOf("", "", 0) + 15;
                int n10 = 93 - View.combineMeasuredStates(0, 0);
                char p13 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] arrobject10 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n9, n10, p13, arrobject10);
                date = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject10[0]).intern());

                char[] p14 = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Elapsed realtime is positive, so the key is 9107 - 1 = 9106.
                char p15 = (char) (9107 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                char[] p16 = {};
                char[] p17 = {};
                int deadChar = KeyEvent.getDeadChar(0, 0);
                Object[] arrobject11 = new Object[1];
                RVEHandlerCenter$1$1.decodeChars(p14, p15, p16, p17, deadChar, arrobject11);
                isDebit = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject11[0]).intern());

                float f15 = TypedValue.complexToFloat(0);
                int c4 = 14 - (f15 > 0.0F ? 1 : f15 == 0.0F ? 0 : -1);
                // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format 0, so n11 is 108.
                int n11 = 107 - ImageFormat.getBitsPerPixel(0);
                char p18 = (char) (48209 - Color.red(0));
                Object[] arrobject12 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(c4, n11, p18, arrobject12);
                openingBalance = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject12[0]).intern());

                int n12 = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int n13 = 121 - TextUtils.lastIndexOf("", '0');
                char p19 = (char) (24811 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] arrobject13 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n12, n13, p19, arrobject13);
                shortName = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject13[0]).intern());

                char[] p20 = {};
                char p21 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                char[] p22 = {};
                char[] p23 = {};
                int value4 = Color.green(0);
                Object[] arrobject14 = new Object[1];
                RVEHandlerCenter$1$1.decodeChars(p20, p21, p22, p23, value4, arrobject14);
                balanceType = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject14[0]).intern());

                char[] p25 = {};
                char p24 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                char[] p26 = {};
                char[] p27 = {};
                int n14 = TextUtils.getOffsetBefore("", 0) - 1528391912;
                Object[] arrobject15 = new Object[1];
                RVEHandlerCenter$1$1.decodeChars(p25, p24, p26, p27, n14, arrobject15);
                full = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject15[0]).intern());

                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                int n15 = 21 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1);
                // A key-repeat timeout below 65536 ms shifts down to 0, giving an offset of 138.
                int n16 = 138 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char p28 = (char) (3536 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] arrobject16 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n15, n16, p28, arrobject16);
                phoneNumber = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject16[0]).intern());

                int n17 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
                int n18 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 158;
                // Color.rgb(0, 0, 0) is -16777216, so the key is -16726840 + 16777216 = 50376.
                // That value fits in a char unchanged.
                char p29 = (char) (-16726840 - Color.rgb(0, 0, 0));
                Object[] arrobject17 = new Object[1];
                RVEHandlerCenter$1$1.decodeLongs(n17, n18, p29, arrobject17);
                amOutBalance = CursorUtil.getColumnIndexOrThrow(dataCursor, ((String) arrobject17[0]).intern());

                // Sized to the cursor's row count so the list does not grow while rows are added.
                accountBalances = new ArrayList<>(dataCursor.getCount());
            } catch (Throwable throwable) {
                // The cursor is closed before the query is released, and the same order is used at
                // every other exit. The original throwable is then rethrown and reaches
                // rethrowUnchecked through the outer catch.
                dataCursor.close();
                this.query.release();
                throw throwable;
            }
            // Each cursor read sits in its own try block. On a throwable it stores the cause in
            // failure and breaks to the shared cleanup after the loop, instead of repeating close
            // and release in each catch.
            while (true) {
                boolean hasNext;
                try {
                    // moveToNext() returns false after the last row, and also straight away when
                    // the cursor is empty. In that case an empty list is returned.
                    hasNext = dataCursor.moveToNext();
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                if (!hasNext) {
                    // Normal end: the cursor is closed, then the query is released, and the list
                    // holds one entry per row in cursor order.
                    dataCursor.close();
                    this.query.release();
                    return accountBalances;
                }
                // sCounterB becomes (sCounterA + 101) % 128, and the parity of the unreduced sum
                // picks the branch below. With sCounterA = 0 the sum is 101, which is odd, so the
                // else branch runs.
                int step = sCounterA + 101;
                sCounterB = step % 128;
                String nameValue;
                try {
                    if (step % 2 == 0) {
                        boolean nameNull = dataCursor.isNull(Name);
                        int trap = 26 / 0;
                        nameValue = nameNull ? null : dataCursor.getString(Name);
                    } else {
                        // isNull is checked before getString, so an SQL NULL becomes a Java null
                        // and not whatever getString would give. Every column read below follows
                        // this pattern.
                        nameValue = dataCursor.isNull(Name) ? null : dataCursor.getString(Name);
                    }
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                String packageNameValue;
                String descriptionValue;
                String balanceString;
                boolean balanceNull;
                try {
                    packageNameValue = dataCursor.isNull(packageName) ? null : dataCursor.getString(packageName);
                    descriptionValue = dataCursor.isNull(description) ? null : dataCursor.getString(description);
                    // The null flag is kept in its own variable because it is needed twice: once
                    // to choose the value and once for the counter update after the try block.
                    balanceNull = dataCursor.isNull(replyToAddress);
                    balanceString = balanceNull ? null : dataCursor.getString(replyToAddress);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                // Only the shared counter changes here, so a NULL in this column still yields a
                // row with a null field.
                if (balanceNull) {
                    sCounterB = (sCounterA + 119) % 128;
                }
                String hyphenationValue;
                String regularAmount;
                boolean regularNull;
                try {
                    hyphenationValue = dataCursor.isNull(hypenation) ? null : dataCursor.getString(hypenation);
                    regularNull = dataCursor.isNull(amCurrentBalance);
                    regularAmount = regularNull ? null : dataCursor.getString(amCurrentBalance);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                if (regularNull) {
                    sCounterB = (sCounterA + 9) % 128;
                }
                String reversalFlag;
                String shortAccountName;
                boolean statementNull;
                try {
                    reversalFlag = dataCursor.isNull(arrearsFlagValue) ? null : dataCursor.getString(arrearsFlagValue);
                    statementNull = dataCursor.isNull(statement);
                    shortAccountName = statementNull ? null : dataCursor.getString(statement);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                if (statementNull) {
                    int statementStep = sCounterA + 81;
                    sCounterB = statementStep % 128;
                    if (statementStep % 2 == 0) {
                        // Thrown without closing the cursor.
                        int trap = 32 / 0;
                    }
                }
                String dataString;
                boolean dateNull;
                try {
                    dateNull = dataCursor.isNull(date);
                    dataString = dateNull ? null : dataCursor.getString(date);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                // Both branches only advance the counter, with different steps (39 or 31). The
                // date value read above stays the same either way.
                if (dateNull) {
                    sCounterB = (sCounterA + 39) % 128;
                } else {
                    sCounterB = (sCounterA + 31) % 128;
                }
                String debitFlag;
                String openBalance;
                boolean openBalanceNull;
                try {
                    debitFlag = dataCursor.isNull(isDebit) ? null : dataCursor.getString(isDebit);
                    openBalanceNull = dataCursor.isNull(openingBalance);
                    // A NULL opening balance is kept as null in the entity, not turned into an
                    // empty string or zero.
                    openBalance = openBalanceNull ? null : dataCursor.getString(openingBalance);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                if (openBalanceNull) {
                    sCounterB = (sCounterA + 89) % 128;
                }
                try {
                    String shortNameValue = dataCursor.isNull(shortName) ? null : dataCursor.getString(shortName);
                    String plusc2btoc = dataCursor.isNull(balanceType) ? null : dataCursor.getString(balanceType);
                    // The raw string, which may be null, is passed as read, and the converter
                    // alone chooses the ProductIndicator. The other fifteen columns stay plain
                    // strings.
                    AccountBalance.ProductIndicator account = BalanceTypeConverter.fromString(plusc2btoc);
                    String typeId = dataCursor.isNull(full) ? null : dataCursor.getString(full);
                    String parentBundleId = dataCursor.isNull(phoneNumber) ? null : dataCursor.getString(phoneNumber);
                    String amInBalance = dataCursor.isNull(amOutBalance) ? null : dataCursor.getString(amOutBalance);
                    // The argument order must match the constructor's parameter order. Swapping
                    // two column reads here would quietly store values in the wrong fields,
                    // because every argument except the indicator is a String.
                    AccountBalance accountBalance = new AccountBalance(nameValue, packageNameValue, descriptionValue, balanceString, hyphenationValue, regularAmount, reversalFlag, shortAccountName, dataString, debitFlag, openBalance, shortNameValue, account, typeId, parentBundleId, amInBalance);
                    accountBalances.add(accountBalance);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
            }
            // Reached only through a break, after a read inside the loop has thrown. Cleanup
            // happens first, then the recorded throwable is rethrown as it is.
            dataCursor.close();
            this.query.release();
            throw failure;
        }
        catch (Throwable throwable) {
            // Sends any throwable out unchanged and unwrapped, so a checked exception from the
            // cursor reaches the caller of call() as its own type.
            throw RVEHandlerCenter$1$1.rethrowUnchecked(throwable);
        }
    }

    // Decodes a string from encodedChars through reflectively loaded helpers and stores it in output[0].
    private static void decodeLongs(int iterations, int delta, char keyChar, Object[] output) {
        try {
            // holder.index is the loop position in both passes. It is shared with the reflective
            // helper that advances it, so the loops depend on that helper to make progress.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[iterations];
            holder.index = 0;
            // sTempIndexA becomes (sTempIndexB + 85) % 128. For example, 1 + 85 gives 86.
            int i = sTempIndexB + 85;
            sTempIndexA = i % 128;
            int parity = i % 2;
            while (holder.index < iterations) {
                int n = holder.index;
                // Reads encodedChars at delta plus the current index. A call therefore needs delta
                // + iterations to be no more than the array length, or this line throws
                // ArrayIndexOutOfBoundsException.
                char c = encodedChars[delta + holder.index];
                long l;
                try {
                    Object[] objectArray = {(int) c};
                    // A cached Method is reused on later characters and later calls. The class
                    // load and name lookup below run only while the cache has no entry for this
                    // id.
                    Object object = ReflectionCache.methodCache.get(45042844);
                    if (object == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 3;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // With positive CPU time and positive elapsedRealtimeNanos, the loadClass
                        // arguments become a char of 0 and an int of 1571.
                        Class clazz = (Class) ReflectionCache.loadClass(classId,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1570);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] arrobject = new Object[1];
                        // decodeLiteral builds the method name. The lookup below then asks for a
                        // public method taking one int.
                        RVEHandlerCenter$1$1.decodeLiteral(b, b2, (byte) (b2 + 3), arrobject);
                        object = clazz.getMethod((String) arrobject[0], int.class);
                        ReflectionCache.methodCache.put(45042844, object);
                    }
                    // The method is invoked as static with the character as an Integer, and its
                    // boxed result is unboxed as a long.
                    l = (Long) ((Method) object).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception, and other
                    // failures are rethrown unchanged.
                    Throwable throwable2 = throwable.getCause();
                    if (throwable2 != null) {
                        throw throwable2;
                    }
                    throw throwable;
                }
                // The second helper receives the first helper's result, the position, seedLong and
                // the caller's key character. Its long result is the decoded value for this
                // position.
                long l3 = holder.index;
                long l4 = seedLong;
                long l5;
                try {
                    Object[] objectArray = new Object[4];
                    objectArray[3] = (int) keyChar;
                    objectArray[2] = l4;
                    objectArray[1] = l3;
                    objectArray[0] = l;
                    Object object = ReflectionCache.methodCache.get(1271561666);
                    // This lookup uses the class-id and name builders from decodeChars, and the
                    // name builder gets its own skip value. The method found takes three longs and
                    // an int.
                    if (object == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(3 - View.getDefaultSize(0, 0),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10171),
                                1272 - View.resolveSize(0, 0));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] arrobject = new Object[1];
                        RVEHandlerCenter$1$1.decodeLiteral(b, b2, (byte) (b2 + 1), arrobject);
                        object = clazz.getMethod((String) arrobject[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, object);
                    }
                    l5 = (Long) ((Method) object).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    Throwable throwable3 = throwable.getCause();
                    if (throwable3 != null) {
                        throw throwable3;
                    }
                    throw throwable;
                }
                // Values are gathered into a long array first and narrowed to characters only in
                // the second pass.
                values[n] = l5;
                // Advances holder.index.
                try {
                    Object[] objectArray = new Object[2];
                    // The same holder goes in both argument slots. The helper is found by the name
                    // "" with two Object parameters.
                    objectArray[1] = holder;
                    objectArray[0] = holder;
                    Object object = ReflectionCache.methodCache.get(-214946341);
                    // The three fallback lookups for id -214946341 build their loadClass arguments
                    // from different platform calls but store the result under the same cache id.
                    // Whichever runs first fixes the method the others reuse.
                    if (object == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // currentThreadTimeMillis() is never below 0, so comparing it with -1
                        // gives 1 and the class id is 26.
                        object = ((Class) ReflectionCache.loadClass(27
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (26878 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                TextUtils.indexOf("", "", 0, 0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, object);
                    }
                    ((Method) object).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    Throwable throwable4 = throwable.getCause();
                    if (throwable4 != null) {
                        throw throwable4;
                    }
                    throw throwable;
                }
            }
            // Second pass: holder.index is reset to 0 and each long is narrowed to one char, with
            // the same helper advancing the position.
            char[] chars = new char[iterations];
            holder.index = 0;
            int n4 = sTempIndexA + 93;
            sTempIndexB = n4 % 128;
            int parity2 = n4 % 2;
            // The loop ends only when the reflective helper moves holder.index to iterations. If
            // the helper did not advance it, the loop would not end.
            while (holder.index < iterations) {
                int n5 = sTempIndexA + 51;
                sTempIndexB = n5 % 128;
                if (n5 % 2 == 0) {
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] objectArray = new Object[2];
                        objectArray[1] = holder;
                        objectArray[0] = holder;
                        Object object = ReflectionCache.methodCache.get(-214946341);
                        if (object == null) {
                            int n = Color.alpha(0) + 26;
                            char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 26878);
                            float f = TypedValue.complexToFloat(0);
                            object = ((Class) ReflectionCache.loadClass(n, c,
                                    (f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, object);
                        }
                        ((Method) object).invoke(null, objectArray);
                    }
                    catch (Throwable throwable) {
                        Throwable throwable5 = throwable.getCause();
                        if (throwable5 != null) {
                            throw throwable5;
                        }
                        throw throwable;
                    }
                    ((RVEHandlerCenter$1$1) null).superHashCode();
                    continue;
                }
                // The cast keeps only the low 16 bits. For example, 65601 (65536 + 65) becomes 65,
                // the character 'A'.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] objectArray = new Object[2];
                    objectArray[1] = holder;
                    objectArray[0] = holder;
                    Object object = ReflectionCache.methodCache.get(-214946341);
                    if (object == null) {
                        int n = KeyEvent.normalizeMetaState(0) + 26;
                        char n7 = (char) (26877 - TextUtils.lastIndexOf("", '0', 0));
                        double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        object = ((Class) ReflectionCache.loadClass(n, n7,
                                (d > 0.0 ? 1 : d == 0.0 ? 0 : -1) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, object);
                    }
                    ((Method) object).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    Throwable throwable5 = throwable.getCause();
                    if (throwable5 != null) {
                        throw throwable5;
                    }
                    throw throwable;
                }
            }
            // The string has exactly `iterations` characters, one per value read from
            // encodedChars.
            output[0] = new String(chars);
        }
        catch (Throwable throwable) {
            throw RVEHandlerCenter$1$1.rethrowUnchecked(throwable);
        }
    }

    // Decodes input with a key-scheduled table and the xor keys and stores the string in output[0].
    private static void decodeChars(char[] input, char secondFactor, char[] diff, char[] cumulative, int thirdFactor, Object[] output) {
        try {
            // holder carries the current position and a value that the reflective helpers read or
            // write. The main loop itself advances holder.position.
            CipherState holder = new CipherState();
            int keyLength = cumulative.length;
            char[] key = new char[keyLength];
            int tableLength = diff.length;
            char[] table = new char[tableLength];
            // key and table are copies of the caller's arrays, so the caller's diff and cumulative
            // arrays stay as they were while the copies change at each step.
            System.arraycopy(cumulative, 0, key, 0, keyLength);
            System.arraycopy(diff, 0, table, 0, tableLength);
            key[0] ^= secondFactor;
            // The addition wraps at 65536. For example, thirdFactor 1387635599 adds 1387635599 mod
            // 65536 = 41871 to table[2].
            table[2] += (char) thirdFactor;
            int inputLen = input.length;
            char[] resultChars = new char[inputLen];
            holder.position = 0;
            while (holder.position < inputLen) {
                int step = sTempIndexB + 85;
                sTempIndexA = step % 128;
                int parity = step % 2;
                int first;
                try {
                    Object[] objectArray = {holder};
                    Object object = ReflectionCache.methodCache.get(-1863018288);
                    if (object == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ImageFormat.getBitsPerPixel(0) + 10172),
                                View.combineMeasuredStates(0, 0) + 1272);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] arrobject = new Object[1];
                        RVEHandlerCenter$1$1.decodeLiteral(b, b2, (byte) (b2 + 2), arrobject);
                        object = clazz.getMethod((String) arrobject[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, object);
                    }
                    // The first helper looks only at holder and returns an index into table. That
                    // index picks tableChar here and tableChar2 further down.
                    first = (Integer) ((Method) object).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int second;
                try {
                    Object[] objectArray = {holder};
                    Object object = ReflectionCache.methodCache.get(1841754705);
                    if (object == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(87
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (6597 - AndroidCharacter.getMirror('0')),
                                452 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] arrobject = new Object[1];
                        RVEHandlerCenter$1$1.decodeLiteral(b, b2, (byte) b2, arrobject);
                        object = clazz.getMethod((String) arrobject[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, object);
                    }
                    // The second helper also reads holder. Its result picks the key and table
                    // slots that are replaced at the end of this step.
                    second = (Integer) ((Method) object).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // key is indexed by position modulo 4, so only the first four key entries feed
                // this product. This needs a key of at least four entries.
                int mixed = key[holder.position % 4] * 32718;
                char tableChar = table[first];
                try {
                    Object[] objectArray = new Object[3];
                    objectArray[2] = (int) tableChar;
                    objectArray[1] = mixed;
                    objectArray[0] = holder;
                    Object object = ReflectionCache.methodCache.get(1039328721);
                    if (object == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(Color.alpha(0) + 3,
                                (char) Color.alpha(0), 1600 - ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] arrobject = new Object[1];
                        RVEHandlerCenter$1$1.decodeLiteral(b, b2, (byte) (b2 | 0x36), arrobject);
                        object = clazz.getMethod((String) arrobject[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, object);
                    }
                    ((Method) object).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // mixed2 and tableChar2 are read before the writes below. This puts the old
                // key[second] and the table entry into the replacement.
                int mixed2 = key[second] * 32718;
                char tableChar2 = table[first];
                char replacement;
                try {
                    Object[] objectArray = new Object[2];
                    objectArray[1] = (int) tableChar2;
                    objectArray[0] = mixed2;
                    Object object = ReflectionCache.methodCache.get(447078612);
                    if (object == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 3;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class clazz = (Class) ReflectionCache.loadClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40747),
                                (android.os.Process.myPid() >> 22) + 1565);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] arrobject = new Object[1];
                        RVEHandlerCenter$1$1.decodeLiteral(b, b2, (byte) (b2 | 0x37), arrobject);
                        object = clazz.getMethod((String) arrobject[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, object);
                    }
                    // The fourth helper takes the two ints and returns a Character, which becomes
                    // the new table entry at index second.
                    replacement = (Character) ((Method) object).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Slot second of both table and key is overwritten, so later positions see the
                // changed state. The output character must therefore be computed strictly in input
                // order.
                table[second] = replacement;
                key[second] = holder.value;
                int position = holder.position;
                char inputChar = input[holder.position];
                // Each output character is the fresh key[second] XORed with the input character
                // and the three key-derived terms, then cut to 16 bits. Only the low 16 bits of
                // each term affect the result.
                resultChars[position] = (char) (int) (key[second] ^ inputChar
                        ^ (xorKeyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (xorKeyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (xorKeyChar ^ 0xfcd88c9fe389ca9cL));
                // Moving forward here, and not through a helper as in decodeLongs, guarantees the
                // loop ends after input.length steps.
                holder.position++;
            }
            String result = new String(resultChars);
            int step = sTempIndexA + 109;
            sTempIndexB = step % 128;
            if (step % 2 != 0) {
                output[0] = result;
                return;
            }
            int trap = 80 / 0;
            output[0] = result;
        }
        catch (Throwable throwable) {
            throw RVEHandlerCenter$1$1.rethrowUnchecked(throwable);
        }
    }

    // Builds a string from EMPTY_BYTES and stores it in output[0].
    private static void decodeLiteral(short offset, byte arrayIndex, short skip, Object[] output) {
        // The output length is 1 - offset * 3. Every call in this class passes offset 0, which
        // gives a one-byte result.
        int iterations = 0;
        int i = 1 - offset * 3;
        byte[] dummyData = EMPTY_BYTES;
        int n2 = 122 - skip;
        // n3 is the index of the first byte read from dummyData, and it moves forward one byte per
        // extra output byte.
        int n3 = arrayIndex * 2 + 4;
        byte[] bytes = new byte[i];
        int n4 = i - 1;
        if (dummyData == null) {
            n2 += -n3;
            ++n3;
        }
        do {
            byte nextByte;
            // The first byte written is 122 - skip. Each later byte is the previous one minus the
            // next byte read from dummyData, cut to a byte.
            bytes[iterations] = (byte)n2;
            if (iterations != n4) {
                ++iterations;
                nextByte = dummyData[n3];
                ++n3;
                n2 += -nextByte;
                continue;
            }
            // The String(byte[], int) constructor sets each char's high byte from the second
            // argument. With 0, each char is its byte's value masked to 0..255.
            output[0] = new String(bytes, 0);
            return;
        } while (true);
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown exactly as it is, checked
     * or not. The RuntimeException return type lets callers write `throw rethrowUnchecked(t)` so
     * the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns Object's identity hash code and skips any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
