/*
 * Collects a per-key map of value sources for a factory that produces a map. A Builder gathers
 * entries in insertion order, refusing null keys and null sources, and can copy in every entry of
 * another factory of this kind, unwrapping delegate factories first. The finished factory keeps
 * the sources as a read-only view, which subclasses reach through contributingMap(). The messages
 * used for the null checks are built at run time by decodeString, which transforms an embedded
 * character table through static methods found by reflection and cached in ReflectionCache.
 * decodeName builds some of those method names from a byte table, and static counters advanced on
 * each call pick between branches.
 */
package com.google.android.datatransport.runtime.dagger.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import o.DecodeState2;
import o.ReflectionCache;
import common.ValueSource;

/**
 * Base for factories whose product is a Map<K, V2> built from one ValueSource<V> per key. The step
 * that turns each source into a V2 is not done in this class.
 */
abstract class AbstractMapFactory<K, V, V2> implements Factory<Map<K, V2>> {
    /**
     * Read-only view of the sources by key. Builder.putAll reads this field directly from another
     * factory.
     */
    private final Map<K, ValueSource<V>> contributingMap;

    AbstractMapFactory(Map<K, ValueSource<V>> contributingMap) {
        // The unmodifiable view blocks writes through this field. The passed-in map is wrapped,
        // not copied, so later changes made by whoever holds it still show through.
        this.contributingMap = Collections.unmodifiableMap(contributingMap);
    }

    /**
     * Returns the same view stored at construction, not a fresh copy.
     */
    final Map<K, ValueSource<V>> contributingMap() {
        return contributingMap;
    }

    /**
     * Mutable collector of entries. Because it uses a LinkedHashMap, iteration follows first
     * insertion order, and a repeated key replaces its source while keeping its original position.
     */
    public static abstract class Builder<K, V, V2> {

        /**
         * Byte table that decodeName reads successive deltas from, starting at offsetKey * 4 + 4.
         */
        public static final byte[] encodedNames = {};

        public static final int SEED;

        /**
         * The two decoding counters are moved by decodeString. Each update adds a constant and
         * takes the result mod 128, so they stay within 0..127, and their parity picks a branch.
         */
        private static int decodeCounterA;

        private static int decodeCounterB;

        /**
         * put and putAll move these counters the same way. Like the decoding counters they stay
         * within 0..127.
         */
        private static int counterA;

        private static int counterB;

        /**
         * Character table that decodeString maps character by character and then slices with the
         * start and length parameters.
         */
        private static char[] encodedChars;

        /**
         * Entries collected by put and putAll. The reference is final, but the contents change
         * with each call.
         */
        final LinkedHashMap<K, ValueSource<V>> map;

        static {
            // The counters start at 0 and 1, so the first put computes counterA + 33 = 33.
            SEED = 242;
            decodeCounterA = 0;
            decodeCounterB = 1;
            counterA = 0;
            counterB = 1;
            encodedChars = new char[]{};
        }

        /**
         * size is passed to DaggerCollections as the expected number of entries. The catch
         * rethrows the same exception unchanged.
         */
        Builder(int size) {
            try {
                this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Both branches below run the same steps, so counter parity does not change the result.
         * The key is checked first, then the source. map.put runs only after both checks, so a
         * null argument fails without changing the map. Returns this for chaining.
         */
        Builder<K, V, V2> put(K key, ValueSource<V> utcTimestampProvider) {
            // Worked example: with counterA = 0, i = 33 and counterB becomes 33. Since 33 is odd,
            // the test below is true and the first branch runs.
            int i = counterA + 33;
            counterB = i % 128;
            AbstractMap map;
            Object checkedKey;
            Object providerMessage;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                map = this.map;
                int[] keyParams = {};
                byte[] keyFlags = {0, 0, 0};
                Object[] keyOut = new Object[1];
                decodeString(false, keyParams, keyFlags, keyOut);
                // intern() returns the canonical instance of the decoded message. The key message
                // is decoded without reversal, the source message with reversal.
                checkedKey = Preconditions.checkNotNull(key, ((String) keyOut[0]).intern());
                int[] providerParams = {};
                byte[] providerFlags = {1, 1, 1, 1, 1, 1, 1, 0};
                Object[] providerOut = new Object[1];
                decodeString(true, providerParams, providerFlags, providerOut);
                providerMessage = providerOut[0];
            } else {
                map = this.map;
                int[] keyParams = {};
                byte[] keyFlags = {0, 0, 0};
                Object[] keyOut = new Object[1];
                decodeString(false, keyParams, keyFlags, keyOut);
                checkedKey = Preconditions.checkNotNull(key, ((String) keyOut[0]).intern());
                int[] providerParams = {};
                byte[] providerFlags = {1, 1, 1, 1, 1, 1, 1, 0};
                Object[] providerOut = new Object[1];
                decodeString(true, providerParams, providerFlags, providerOut);
                providerMessage = providerOut[0];
            }
            // Both key and source are known to be non-null here. An existing key keeps its slot
            // and gets the new source.
            map.put(checkedKey, Preconditions.checkNotNull(utcTimestampProvider, ((String) providerMessage).intern()));
            // Continuing the example: counterB 33 + 85 = 118, so counterA becomes 118. 118 is
            // even, so the test yields 10 and control reaches the plain return.
            int next = counterB + 85;
            counterA = next % 128;
            if ((next % 2 != 0 ? 96 : 10) != 10) {
                try {
                    ((Builder) null).superHashCode();
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        /**
         * Unwraps a DelegateFactory by recursing on its delegate, once per level of nesting. Any
         * other argument is cast to AbstractMapFactory, so a source of another type throws
         * ClassCastException. Its entries are then copied in, and keys already present are
         * overwritten in place.
         */
        Builder<K, V, V2> putAll(ValueSource<Map<K, V2>> mapProviderFactory) {
            int i = counterA + 37;
            counterB = i % 128;
            int parity = i % 2;
            int isDelegate;
            try {
                isDelegate = mapProviderFactory instanceof DelegateFactory ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            if (isDelegate != 0) {
                int next = counterB + 77;
                counterA = next % 128;
                int nextParity = next % 2;
                return putAll(((DelegateFactory) mapProviderFactory).getDelegate());
            }
            // The raw cast lets the other factory's private contributingMap be read from inside
            // this enclosing class.
            AbstractMapFactory factory = (AbstractMapFactory) mapProviderFactory;
            map.putAll(factory.contributingMap);
            return this;
        }

        // Rebuilds a string from the encoded character table and stores it in out[0].
        private static void decodeString(boolean reverse, int[] params, byte[] flags, Object[] out) {
            try {
                DecodeState2 state = new DecodeState2();
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                // If the table is null, the mapping step is skipped and the slice is taken from
                // null, which fails at arraycopy.
                if (source != null) {
                    int step = decodeCounterA + 35;
                    decodeCounterB = step % 128;
                    int sourceLength;
                    char[] mapped;
                    // Both branches allocate the same array, so only the counter update matters
                    // here.
                    if (step % 2 == 0) {
                        sourceLength = source.length;
                        mapped = new char[sourceLength];
                    } else {
                        sourceLength = source.length;
                        mapped = new char[sourceLength];
                    }
                    int position = 0;
                    while (position < sourceLength) {
                        int loopStep = decodeCounterB + 77;
                        decodeCounterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char c = source[position];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The reflected Method is looked up by an int id. It is resolved
                                // once through ReflectionCache.read and getMethod, then reused on
                                // later calls.
                                Object method = ReflectionCache.methods.get(-147554735);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.read(Color.green(0) + 41,
                                            (char) Drawable.resolveOpacity(0, 0),
                                            1707 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-147554735, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Reflection wraps the invoked method's exception. Throwing its
                                // cause gives the caller the original error, and when there is no
                                // cause the caught throwable itself is rethrown.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            mapped[position] = charValue;
                            position /= 1;
                            continue;
                        }
                        char c = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(-147554735);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.read(42
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                                        1707 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                                ReflectionCache.methods.put(-147554735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        mapped[position] = charValue;
                        // This branch advances one character per pass, writing the mapped value at
                        // the same index.
                        position++;
                    }
                    // Only the local reference changes. encodedChars itself keeps its original
                    // contents.
                    source = mapped;
                }
                char[] result = new char[length];
                // Throws if start + length exceeds the table length or if either value is
                // negative.
                System.arraycopy(source, start, result, 0, length);
                Exception failure;
                Exception error;
                // Chaining step: each output character comes from the current input character and
                // the previous output character, which starts at '\0'. flags needs at least length
                // entries. When the counter step is even, flag 0 selects method -95519441. When it
                // is odd, flag 1 does, and otherwise method 1704763257 is used.
                if (flags != null) {
                    char[] chained = new char[length];
                    // state.index is the loop cursor. The loop body never increments it directly,
                    // so progress depends on the method invoked at the end of each pass, which
                    // receives state as both arguments.
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        int current;
                        try {
                            current = state.index;
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        if (current < length) {
                            int flagStep = decodeCounterA + 59;
                            decodeCounterB = flagStep % 128;
                            if (flagStep % 2 == 0 ? flags[state.index] == 0
                                    : flags[state.index] == 1) {
                                int target = state.index;
                                char value = result[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.methods.get(-95519441);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class owner = (Class) ReflectionCache.read((minVolume
                                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3,
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                TextUtils.lastIndexOf("", '0') + 866);
                                        // Seed and step values go to decodeName to form the name
                                        // of the method looked up on the reflected class.
                                        byte nameSeed = (byte) 0;
                                        byte nameStep = (byte) nameSeed;
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameStep, (byte) nameStep, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-95519441, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                chained[target] = charValue;
                            } else {
                                try {
                                    int target = state.index;
                                    char value = result[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) value;
                                        Object method = ReflectionCache.methods.get(1704763257);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.read(2
                                                    - TextUtils.lastIndexOf("", '0'),
                                                    (char) (KeyEvent.keyCodeFromString("") + 10171),
                                                    View.resolveSizeAndState(0, 0, 0) + 1272);
                                            byte nameSeed = (byte) 1;
                                            byte nameStep = (byte) (nameSeed - 1);
                                            Object[] name = new Object[1];
                                            decodeName(nameSeed, nameStep, (byte) nameStep, name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(1704763257, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    chained[target] = charValue;
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                            }
                            // The output just written becomes the previous character for the next
                            // index, so a change early in the chain alters every later character.
                            previous = chained[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-599858753);
                                if (method == null) {
                                    int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                                    char second = (char) (17998 - View.MeasureSpec.getMode(0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) ReflectionCache.read(first, second,
                                            1415
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    byte nameSeed = (byte) 5;
                                    byte nameStep = (byte) (nameSeed - 5);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameStep, (byte) nameStep, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-599858753, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                        }
                        // Once the cursor reaches length, the chained array replaces the slice.
                        result = chained;
                        break;
                    }
                }
                // Worked example for the odd-step branch, a left rotation: with length 5 and
                // rotation 2, split is 3. copy[0..1] lands at result[3..4] and copy[2..4] at
                // result[0..2], so "abcde" becomes "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    int step = decodeCounterA + 73;
                    decodeCounterB = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 1, copy, 1, length);
                        System.arraycopy(copy, 1, result, length + rotation, rotation);
                        System.arraycopy(copy, rotation, result, 1, length % rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                }
                // Reverses in place of the result. Example: "abc" becomes "cba", with the shared
                // state.index as the cursor.
                if ((reverse ? 1 : 0) != 0) {
                    char[] reversed = new char[length];
                    try {
                        state.index = 0;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    while ((state.index < length ? 1 : 0) == 1) {
                        reversed[state.index] = result[length
                                - state.index - 1];
                        state.index++;
                        int step = decodeCounterB + 103;
                        decodeCounterA = step % 128;
                        int parity = step % 2;
                    }
                    result = reversed;
                }
                if ((delta > 0 ? 1 : 0) != 0) {
                    int step = decodeCounterA + 115;
                    decodeCounterB = step % 128;
                    int parity = step % 2;
                    try {
                        state.index = 0;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    while (state.index < length) {
                        result[state.index] = (char) (result[state.index]
                                - params[2]);
                        state.index++;
                        int loopStep = decodeCounterB + 11;
                        decodeCounterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                }
                // The decoded string is handed back through the one-element out array, since the
                // method returns void.
                out[0] = new String(result);
            } catch (Throwable undeclared) {
                // Any throwable, checked ones included, leaves unchanged and undeclared through
                // rethrow.
                throw rethrow(undeclared);
            }
        }

        // Builds a method name from the encoded byte table and stores it in out[0].
        private static void decodeName(byte seed, byte lengthKey, short offsetKey, Object[] out) {
            int value = seed + 112;
            int index = offsetKey * 4 + 4;
            byte[] source = encodedNames;
            int size = 1 - lengthKey * 3;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int position;
            if (source == null) {
                value = -last + index;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    // The hibyte form of the String constructor turns each byte into a char with a
                    // zero high byte.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                position = next;
                value = -delta + value;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder extends only Object, so this returns Object's identity hash code for the
         * instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
