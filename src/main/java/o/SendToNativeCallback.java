/*
 * Looks up string values in lists of maps and appends key–value pairs that have a non-null value,
 * using decoreChars to build the map keys it searches with. decoreChars turns an encoded char
 * array into a String by digraph substitution over a key table. It calls helper methods through
 * reflection and caches them in ReflectionCache.methods, and dest builds the names of those
 * methods. The static counters are stepped as calls run, and their parity chooses between
 * branches. counterBase and innerCounterBase are never written after the static initializer, so
 * each call takes the same branch every time.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class SendToNativeCallback
{

    /**
     * Data array that dest reads from; dest returns before reading it whenever the requested
     * length is 1.
     */
    public static final byte emptyBytes[] = {};
    public static final int seedValue;
    // Counters whose parity selects the branches taken below.
    private static int innerCounter;
    private static int innerCounterBase;
    private static int counterBase;
    private static int counter;
    private static char keyChar;
    /**
     * Raw key table; decoreChars maps each entry through a reflective helper before using it as
     * the substitution grid.
     */
    private static char keyChars[];

    static
    {
        seedValue = 101;
        innerCounter = 0;
        innerCounterBase = 1;
        counterBase = 0;
        counter = 1;
        keyChar = '\ub73f';
        keyChars = new char[]{};
    }

    public SendToNativeCallback()
    {
    }

    /**
     * Appends the pair (s, obj) to list only when obj is non-null; list and s are checked for null
     * first. With counterBase fixed at 0, the null-obj seed is 117, which is odd, so the ternary
     * gives 12 and the method returns without touching the list.
     */
    public static final void addPair(List<Pair<String, Object>> list, String s, Object obj)
    {
        try
        {
            int seed = counterBase + 111;
            // counterBase is 0, so the seed is 111 and counter becomes 111 % 128 = 111.
            counter = seed % 128;
            int parity = seed % 2;
        }
        catch(Exception exception)
        {
            throw exception;
        }
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter((Object) s, "");
        if(obj == null)
        {
            int seed = counterBase + 117;
            counter = seed % 128;
            if((seed % 2 == 0 ? 30 : 12) != 30)
            {
                return;
            }
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
        // Pair is built with the raw types, so the list's element type is not checked at this
        // call.
        list.add(new Pair(s, obj));
    }

    /**
     * Returns the value stored under a second decoded key in the first map whose entry under the
     * first decoded key equals s. It returns "" when no map matches or when the matching map has
     * null for that second key. Maps are checked in list order, and the search stops at the first
     * match.
     */
    public static final String findValue(List<Map<String, String>> list, String s)
    {
        int entrySeed = counterBase + 17;
        counter = entrySeed % 128;
        int entryParity = entrySeed % 2;
        int found = 1;
        String value = null;
        String fallback = "";
        Iterator iterator;
        // entrySeed is 17, so entryParity is 1 and the else branch at 107 runs.
        if((entryParity == 0 ? 0 : 1) != 1)
        {
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter((Object) s, "");
            iterator = ((Iterable) list).iterator();
            try
            {
                ((SendToNativeCallback) null).superHashCode();
            }
            catch(Throwable e)
            {
                throw e;
            }
        } else
        {
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter((Object) s, "");
            iterator = ((Iterable) list).iterator();
        }
        Object entry;
        Map map;
        Object decoded[];
        do
        {
            // When the iterator is exhausted, entry is set to null so that the lookup below falls
            // through to the fallback value.
            if((iterator.hasNext() ? 1 : 0) != 1)
            {
                entry = null;
                break;
            }
            entry = iterator.next();
            map = (Map) entry;
            // The search key is decoded again on each pass of the loop, into a new holder array.
            byte shift = (byte) (7 - View.resolveSizeAndState(0, 0, 0));
            char encoded[] = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
            decoded = new Object[1];
            decoreChars(shift, encoded, length, decoded);
        } while(!Intrinsics.areEqual(map.get(((String) decoded[0]).intern()), (Object) s));
        Map match = (Map) entry;
        if(match != null)
        {
            int lookupSeed = counterBase + 23;
            counter = lookupSeed % 128;
            Object keyName;
            // lookupSeed is 23, which is odd, so the else branch at 146 decodes the key name.
            if((lookupSeed % 2 == 0 ? 0 : 1) != 1)
            {
                byte shift = (byte) (58 >>> TextUtils.indexOf("", "", 1, 0));
                char encoded[] = {};
                int length = 2 >> Drawable.resolveOpacity(0, 1);
                Object keyHolder[] = new Object[1];
                decoreChars(shift, encoded, length, keyHolder);
                keyName = keyHolder[0];
            } else
            {
                byte shift = (byte) (58 - TextUtils.indexOf("", "", 0, 0));
                char encoded[] = {};
                int length = 5 - Drawable.resolveOpacity(0, 0);
                Object keyHolder[] = new Object[1];
                decoreChars(shift, encoded, length, keyHolder);
                keyName = keyHolder[0];
            }
            // This can be null when the matching map lacks the key; the return statement turns
            // null into the fallback.
            value = (String) match.get(((String) keyName).intern());
            int exitSeed = counterBase + 103;
            counter = exitSeed % 128;
            int exitParity = exitSeed % 2;
        }
        // found is always 1, so a non-null value is returned unchanged and null becomes the empty
        // string.
        return (value == null ? 0 : found) != 0 ? value : fallback;
    }

    // Decodes an encoded char sequence by digraph substitution over the key table.
    private static void decoreChars(byte shift, char encoded[], int length, Object result[])
    {
        try
        {
            // state is passed to the reflective helpers, and its rowA, colA, offsetA and offsetB
            // fields are read after those calls to pick the output indices.
            CipherState state = new CipherState();
            char keys[] = SendToNativeCallback.keyChars;
            // Each key char is mapped through the cached single-int helper. The result replaces
            // keys only in this local variable, so the static keyChars is left as it was.
            if(keys != null)
            {
                int keyCount = keys.length;
                char decodedKeys[] = new char[keyCount];
                for(int index = 0; index < keyCount; index++)
                {
                    char keyValue = keys[index];
                    char decodedKey;
                    try
                    {
                        Object args[] = {(int) keyValue};
                        // Cache lookup by integer id. On a miss, the method loads the class,
                        // builds the method name with dest, resolves a method taking one int, and
                        // stores it, so later calls skip the reflective lookup.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if(method == null)
                        {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - View.combineMeasuredStates(0, 0),
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 44459),
                                    1269 - TextUtils.getOffsetAfter("", 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object nameHolder[] = new Object[1];
                            dest(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        decodedKey = (Character) ((Method) method).invoke(null, args);
                    }
                    catch(Throwable e)
                    {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        Throwable cause = e.getCause();
                        if(cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                int step = innerCounterBase + 45;
                innerCounter = step % 128;
                int parity = step % 2;
                keys = decodedKeys;
            }
            char keyValue;
            Exception pending;
            try
            {
                keyValue = keyChar;
            }
            catch(Exception e)
            {
                pending = e;
                throw pending;
            }
            char gridSize;
            try
            {
                // keyChar goes through the same helper as the key table, and the result, gridSize,
                // serves as the row width when pair positions are turned into indices into keys.
                Object args[] = {(int) keyValue};
                Object method = ReflectionCache.methods.get(-270175727);
                if(method == null)
                {
                    Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                            0) + 3, (char) (Color.red(0) + 44459), (android.os.Process.myPid() >> 22) + 1269);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object nameHolder[] = new Object[1];
                    dest(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                    method = type.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            }
            catch(Throwable e)
            {
                try
                {
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                catch(Exception inner)
                {
                    throw inner;
                }
            }
            char output[] = new char[length];
            int pairLength;
            // An odd length leaves the last char without a partner, so it is only shifted. For
            // example, length 5 gives pairLength 4, and output[4] = encoded[4] - shift.
            if(length % 2 != 0)
            {
                pairLength = length - 1;
                output[pairLength] = (char) (encoded[pairLength] - shift);
            } else
            {
                pairLength = length;
            }
            // The pair loop runs only when at least one full pair exists, that is, when pairLength
            // is 2 or more.
            if((pairLength > 1 ? 0 : 1) == 0)
            {
                state.position = 0;
                while(true)
                {
                    int position;
                    try
                    {
                        position = state.position;
                    }
                    catch(Exception e)
                    {
                        pending = e;
                        throw pending;
                    }
                    if(position >= pairLength)
                    {
                        break;
                    }
                    state.first = encoded[state.position];
                    state.second = encoded[state.position + 1];
                    // Two identical chars are not looked up in the grid; each is simply shifted
                    // down by shift.
                    if(state.first == state.second)
                    {
                        int step = innerCounterBase + 39;
                        innerCounter = step % 128;
                        int parity = step % 2;
                        output[state.position] = (char) (state.first - shift);
                        output[state.position + 1] = (char) (state.second - shift);
                    } else
                    {
                        int matchValue;
                        try
                        {
                            Object args[] = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridSize;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridSize;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridSize;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridSize;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(540449222);
                            if(method == null)
                            {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                        : uptimeMillis == 0L ? 0 : 1) + 42,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 50485),
                                        320 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object nameHolder[] = new Object[1];
                                dest(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            // The helper's result is compared with state.offsetB to choose which
                            // of the three index rules below applies.
                            matchValue = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if(cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        // Here the first index comes from a second reflective helper, and the
                        // second index is row colA, column offsetB, in row-major order.
                        if(matchValue == state.offsetB)
                        {
                            int firstIndex;
                            try
                            {
                                Object args[] = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridSize;
                                args[8] = state;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-761177570);
                                if(method == null)
                                {
                                    int classSeed = 3 - ExpandableListView.getPackedPositionType(0L);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(classSeed,
                                            (char) (12496 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 1577);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object nameHolder[] = new Object[1];
                                    dest(zero, zeroCopy, (byte) (zeroCopy + 3), nameHolder);
                                    method = type.getMethod((String) nameHolder[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch(Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if(cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row-major index: row * gridSize + column. For example, row 2 with
                            // column 1 in a 5-wide grid gives 11.
                            int secondIndex = state.colA * gridSize + state.offsetB;
                            output[state.position] = keys[firstIndex];
                            output[state.position + 1] = keys[secondIndex];
                        } else if((state.rowA == state.colA ? 0 : 1) != 1)
                        {
                            // When rowA equals colA, both offsets move one place left with
                            // wrap-around. Adding gridSize - 1 instead of subtracting 1 keeps the
                            // value non-negative: offsetA 0 with gridSize 5 gives (0 + 4) % 5 = 4.
                            state.offsetA = (state.offsetA + gridSize - 1) % gridSize;
                            state.offsetB = (state.offsetB + gridSize - 1) % gridSize;
                            int firstIndex = state.rowA * gridSize + state.offsetA;
                            int secondIndex = state.colA * gridSize + state.offsetB;
                            output[state.position] = keys[firstIndex];
                            output[state.position + 1] = keys[secondIndex];
                        } else
                        {
                            // Otherwise the offsets are swapped: the first char takes row rowA
                            // with offsetB, and the second takes row colA with offsetA.
                            int firstIndex = state.rowA * gridSize + state.offsetB;
                            int secondIndex = state.colA * gridSize + state.offsetA;
                            output[state.position] = keys[firstIndex];
                            output[state.position + 1] = keys[secondIndex];
                        }
                    }
                    // Advances past the pair just written; the loop stops once position reaches
                    // the even pairLength.
                    state.position += 2;
                }
            }
            int index = 0;
            while(index < length)
            {
                // innerCounterBase is always 1, so step is 126, which is even. The ternary gives
                // 10, so every char is XORed with the constant and index moves by one; the OR
                // branch at 419 is never reached.
                int step = innerCounterBase + 125;
                innerCounter = step % 128;
                if((step % 2 != 0 ? 36 : 10) != 36)
                {
                    output[index] ^= 0x359a;
                    index++;
                    continue;
                }
                output[index] |= 0x58c9;
                index += 75;
            }
            // The method is void, so the decoded string is returned through the caller's
            // one-element holder array.
            result[0] = new String(output);
        }
        catch(Throwable undeclared)
        {
            // Routes checked throwables, such as the unwrapped reflective causes, out of this
            // method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a short name from the seed bytes.
    private static void dest(byte lengthSeed, byte offsetSeed, int base, Object result[])
    {
        // Every call in this class passes 0 as lengthSeed, so length is 1 and offset is 4. The
        // loop stores one byte from current and returns on its first pass, so data is never read.
        int length = 1 - lengthSeed * 3;
        int offset = offsetSeed * 3 + 4;
        byte data[] = emptyBytes;
        int current = 110 - base;
        byte bytes[] = new byte[length];
        int index = -1;
        int last = length - 1;
        // emptyBytes is not null, so this adjustment is skipped for every call made here.
        if(data == null)
        {
            current = offset + -current;
            offset++;
        }
        while(true)
        {
            index++;
            bytes[index] = (byte) current;
            if(index == last)
            {
                // The hibyte constructor builds each char from one byte with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            current += -data[offset];
            offset++;
        }
    }

    /**
     * The cast to T is erased, and T is inferred as an unchecked type at the call site, so any
     * throwable, checked or not, is thrown unchanged. The RuntimeException return type lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Returns the hash code from Object's own implementation, bypassing any override.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }

}
