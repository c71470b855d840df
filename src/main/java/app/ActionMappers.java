/*
 * Converts several kinds of response objects into ActionInfo records, wrapping each in a
 * SimpleSorter whose first argument is null, and converts lists of name/value items into
 * NamedValue lists. Each public from… method null-checks its argument and walks down the
 * response's nested getters. When any level on that path is missing, it returns a SimpleSorter
 * holding a null action instead of failing. The mapping methods share static counters that are
 * advanced modulo 128; their parity steers a few branches, but the fields copied are the same on
 * both sides of those branches. The lookup keys used by fromResourceResponse come from
 * decodeString, which relies on decodeName and on reflectively loaded helpers cached in
 * ReflectionCache.
 */
package app;

import o.AppxNgResourcePackage;
import o.SendToNativeCallback;
import o.SimpleSorter;
import o.retrieveData;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import o.ResourceResponsePoint;
import o.NumberParser;
import java.util.List;
import java.util.Map;
import o.DecodeCursor;
import o.ReflectionCache;

public final class ActionMappers {
    /**
     * Byte table that decodeName reads; each entry is a difference added to the running byte
     * value.
     */
    public static final byte[] nameData = {};
    /**
     * Set to 128, the same modulus that the counter updates below write as a literal.
     */
    public static final int COUNTER_MODULUS;
    /**
     * Counter pair advanced only inside decodeString; each update stores (other + constant) % 128,
     * so both values stay in 0..127.
     */
    private static int decodeCount;
    private static int decodeState;
    /**
     * Counter pair shared by the mapping methods, updated the same alternating way as the decode
     * pair.
     */
    private static int callCount;
    private static int callState;
    /**
     * Character table that decodeString first maps character by character and then slices by
     * offset and length.
     */
    private static char[] encodedChars;

    static {
        COUNTER_MODULUS = 128;
        decodeCount = 0;
        decodeState = 1;
        callCount = 0;
        callState = 1;
        encodedChars = new char[]{};
    }

    /**
     * Builds an action from the receiver's id plus two values looked up in its entry list: a link,
     * and a numeric text that becomes the final Long argument. When the entry list is null, both
     * lookups are skipped, so the link is null and the number falls back to 0.
     */
    public static final SimpleSorter fromResourceResponse(ResourceResponsePoint.CustomActionResultReceiver receiver) {
        // The parity of the advanced counter only chooses between two branches that read id and
        // entries the same way.
        int next = callCount + 45;
        callState = next % 128;
        int parity = next % 2;
        int zero = 0;
        String id;
        String link;
        // Leaving this block early through break linkLookup skips the link lookup and keeps link
        // null.
        linkLookup: {
            List<Map<String, String>> entries;
            if (parity == 0) {
                Intrinsics.checkNotNullParameter(receiver, "");
                id = receiver.getId();
                entries = receiver.getEntries();
                try {
                    ((ActionMappers) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (entries == null) {
                    link = null;
                    break linkLookup;
                }
            } else {
                Intrinsics.checkNotNullParameter(receiver, "");
                id = receiver.getId();
                entries = receiver.getEntries();
                if (entries == null) {
                    link = null;
                    break linkLookup;
                }
            }
            // decodeString fills decoded[0] with the lookup key; intern() returns the canonical
            // String instance for that key before it is passed to findValue.
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(true, params, null, decoded);
            link = SendToNativeCallback.findValue(entries, ((String) decoded[0]).intern());
        }
        // The entry list is fetched again here, so this second lookup runs whether or not the
        // first block left early.
        List<Map<String, String>> entries = receiver.getEntries();
        String numericText;
        // The 10/17 selector reduces to entries != null.
        if ((entries != null ? 10 : 17) != 17) {
            int lookupNext = callState + 119;
            callCount = lookupNext % 128;
            int lookupParity = lookupNext % 2;
            int[] params = {};
            byte[] flags = {};
            Object[] decoded = new Object[1];
            decodeString(true, params, flags, decoded);
            numericText = SendToNativeCallback.findValue(entries, ((String) decoded[0]).intern());
        } else {
            numericText = null;
        }
        // A null Number from the parser becomes 0L on the next line, so the action always receives
        // a non-null Long; for example, a missing numeric entry gives Long 0.
        Number number = NumberParser.parse(numericText);
        long value = (number != null ? 1 : zero) != 0 ? number.longValue() : 0L;
        // Only the first, seventh and last of the thirteen constructor arguments are filled here.
        ActionInfo action = new ActionInfo(id, null, null, null, null, null, link, null, null, null, null, null, Long.valueOf(value));
        return new SimpleSorter(null, action);
    }

    /**
     * Follows response to container to details and maps the details with detailsToAction; a null
     * container or null details yields a SimpleSorter with a null action.
     */
    public static final SimpleSorter fromDataResponse(DataResponse response) {
        Intrinsics.checkNotNullParameter(response, "");
        DataContainer container = response.getContainer();
        ActionInfo action;
        // The 15/60 selector reduces to container != null.
        if ((container != null ? 15 : 60) != 60) {
            int next = callState + 9;
            callCount = next % 128;
            int parity = next % 2;
            ActionDetails details;
            int present;
            try {
                details = container.getDetails();
                present = details != null ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            if (present == 1) {
                int mapNext = callCount + 111;
                callState = mapNext % 128;
                int mapParity = mapNext % 2;
                action = detailsToAction(details);
                int exitNext = callCount + 85;
                callState = exitNext % 128;
                int exitParity = exitNext % 2;
            } else {
                action = null;
            }
        } else {
            action = null;
        }
        // Built on every path, so callers receive a SimpleSorter even when no action could be
        // mapped.
        SimpleSorter sorter = new SimpleSorter(null, action);
        try {
            int next = callCount + 79;
            callState = next % 128;
            int parity = next % 2;
            return sorter;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Copies the ten string fields of the details into the first nine constructor positions and
     * the twelfth; the tenth, eleventh and thirteenth stay null.
     */
    private static ActionInfo detailsToAction(ActionDetails details) {
        Intrinsics.checkNotNullParameter(details, "");
        String id = details.getId();
        String type = details.getType();
        String title = details.getTitle();
        String subtitle = details.getSubtitle();
        String description = details.getDescription();
        String imageUrl = details.getImageUrl();
        String link = details.getLink();
        String category = details.getCategory();
        String source = details.getSource();
        String payload = details.getPayload();
        ActionInfo action = new ActionInfo(id, type, title, subtitle, description, imageUrl, link, category, source, null, null, payload, null);
        int next = callCount + 97;
        callState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return action;
        }
        try {
            int length = ((Object[]) null).length;
            return action;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Follows response to resource package to data and maps the data with retrievedToAction. The
     * labeled blocks route control: break missing jumps to the code that sets action to null,
     * while break mapped skips that code. Either way the method ends at one return, with the
     * mapped action or null.
     */
    public static final SimpleSorter fromRetrieveResponse(RetrieveResponse response) {
        int next = callCount + 73;
        callState = next % 128;
        ActionInfo action;
        mapped: {
            missing: {
                AppxNgResourcePackage resourcePackage;
                if (next % 2 == 0) {
                    Intrinsics.checkNotNullParameter(response, "");
                    resourcePackage = response.getResourcePackage();
                    try {
                        ((ActionMappers) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (resourcePackage == null) {
                        break missing;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(response, "");
                    resourcePackage = response.getResourcePackage();
                    if (resourcePackage == null) {
                        break missing;
                    }
                }
                // Reached only when the resource package is non-null; a null data also falls
                // through to the null-action code below.
                retrieveData data = resourcePackage.getData();
                if (data != null) {
                    int mapNext = callCount + 105;
                    callState = mapNext % 128;
                    if ((mapNext % 2 == 0 ? 1 : 0) != 1) {
                        action = retrievedToAction(data);
                        break mapped;
                    }
                    try {
                        action = retrievedToAction(data);
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        break mapped;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // A missing package (through break missing) and missing data both end here.
            int missNext = callCount + 23;
            callState = missNext % 128;
            int missParity = missNext % 2;
            action = null;
        }
        return new SimpleSorter(null, action);
    }

    /**
     * Maps retrieved data into the first two constructor positions and the fourth to sixth, using
     * the name of the data's type info as the second argument; a null type info would throw
     * NullPointerException at that chained call.
     */
    private static ActionInfo retrievedToAction(retrieveData data) {
        Intrinsics.checkNotNullParameter(data, "");
        String id = data.getId();
        String typeName = data.getTypeInfo().getName();
        String subtitle = data.getSubtitle();
        String description = data.getDescription();
        String imageUrl = data.getImageUrl();
        ActionInfo action = new ActionInfo(id, typeName, null, subtitle, description, imageUrl, null, null, null, null, null, null, null);
        int next = callCount + 43;
        callState = next % 128;
        if ((next % 2 == 0 ? 91 : 27) != 27) {
            try {
                int length = ((Object[]) null).length;
                return action;
            } catch (Throwable e) {
                throw e;
            }
        }
        return action;
    }

    /**
     * Follows response to status to reference data and passes the data to referenceToAction.
     */
    public static final SimpleSorter fromReferenceResponse(ReferenceResponse response) {
        Intrinsics.checkNotNullParameter(response, "");
        ReferenceStatus status = response.getStatus();
        ActionInfo action;
        mapped: {
            // The 8/27 selector reduces to status != null.
            if ((status != null ? 8 : 27) != 27) {
                int next = callCount + 27;
                callState = next % 128;
                int parity = next % 2;
                ReferenceData data;
                int present;
                try {
                    data = status.getReferenceData();
                    present = data != null ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (present == 1) {
                    action = referenceToAction(data);
                    int exitNext = callCount + 109;
                    callState = exitNext % 128;
                    int exitParity = exitNext % 2;
                    break mapped;
                }
            }
            // Reached when the status or its reference data is null; the successful path leaves
            // the block with break mapped and skips this.
            int next = callState + 55;
            callCount = next % 128;
            int parity = next % 2;
            action = null;
        }
        return new SimpleSorter(null, action);
    }

    /**
     * Produces an action whose only non-null argument is the reference, in the tenth constructor
     * position.
     */
    private static ActionInfo referenceToAction(ReferenceData data) {
        Intrinsics.checkNotNullParameter(data, "");
        String reference = data.getReference();
        ActionInfo action = new ActionInfo(null, null, null, null, null, null, null, null, null, reference, null, null, null);
        int next = callCount + 75;
        callState = next % 128;
        int parity = next % 2;
        return action;
    }

    /**
     * Maps each element in order to a NamedValue and returns a new list; a null input list gives a
     * null result rather than an empty list. Any Throwable raised in the body is rethrown
     * unchanged through rethrow.
     */
    public static final List<NamedValue> toNamedValues(List<JsApiStatTrackServiceImpl> list) {
        try {
            List result;
            Exception e;
            if (list != null) {
                Iterable<JsApiStatTrackServiceImpl> iterable;
                int defaultSize;
                try {
                    iterable = (Iterable) list;
                    defaultSize = 10;
                } catch (Exception caught) {
                    throw caught;
                }
                boolean isCollection;
                try {
                    Intrinsics.checkNotNullParameter(iterable, "");
                    isCollection = iterable instanceof Collection;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                // A List is always a Collection, so here the capacity is the list's size, for
                // example 3 for a three-item list.
                int size = isCollection ? ((Collection) iterable).size() : defaultSize;
                Collection collection = (Collection) new ArrayList<>(size);
                Iterator<JsApiStatTrackServiceImpl> iterator = iterable.iterator();
                // The 0/1 selector loops while iterator.hasNext() is true; each element yields one
                // NamedValue, so the result keeps the input's size and order.
                while ((iterator.hasNext() ? 0 : 1) == 0) {
                    collection.add(toNamedValue(iterator.next()));
                }
                result = (List) collection;
                int next = callCount + 45;
                callState = next % 128;
                int parity = next % 2;
            } else {
                result = null;
            }
            int count;
            try {
                count = callCount;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = count + 69;
            callState = next % 128;
            int parity = next % 2;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Copies the item's name and value into a new NamedValue; a null item makes
     * checkNotNullParameter throw.
     */
    private static NamedValue toNamedValue(JsApiStatTrackServiceImpl item) {
        Intrinsics.checkNotNullParameter(item, "");
        String name = item.getName();
        String value = item.getValue();
        NamedValue namedValue = new NamedValue(name, value);
        int next = callState + 115;
        callCount = next % 128;
        if ((next % 2 != 0 ? 58 : 63) != 58) {
            return namedValue;
        }
        try {
            ((ActionMappers) null).superHashCode();
            return namedValue;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Produces an action carrying only the callback's payload, in the twelfth constructor
     * position, the same slot detailsToAction uses for payload.
     */
    public static final SimpleSorter fromStartPageCallback(PrepareStartPageCallbackImpl callback) {
        try {
            Intrinsics.checkNotNullParameter(callback, "");
        } catch (Exception e) {
            throw e;
        }
        SimpleSorter sorter;
        try {
            String payload = callback.getPayload();
            ActionInfo action = new ActionInfo(null, null, null, null, null, null, null, null, null, null, null, payload, null);
            sorter = new SimpleSorter(null, action);
        } catch (Exception e) {
            throw e;
        }
        int next = callCount + 61;
        callState = next % 128;
        int parity = next % 2;
        return sorter;
    }

    // Builds a string from a slice of the encoded character table, mapping characters through reflectively loaded helpers.
    private static void decodeString(boolean reverse, int[] params, byte[] flags, Object[] out) {
        // The steps run in a fixed order: map the whole table, slice it, optionally transform each
        // character using the previous output, rotate, optionally reverse, then subtract the
        // shift. Changing that order changes the resulting string.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four values: offset, length, shift and rotation, in that
            // order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // Every table character is replaced by the result of a reflective one-argument helper
            // before slicing, so the slice below is taken from the mapped copy.
            if (source != null) {
                int next = decodeCount + 97;
                decodeState = next % 128;
                int parity = next % 2;
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int index = 0;
                while (true) {
                    if ((index < sourceLength ? 56 : 30) != 56) {
                        source = mapped;
                        break;
                    }
                    char c = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The helper Method is cached under a fixed key so the reflective lookup
                        // runs only when the cache has no entry.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            int classArg = ExpandableListView.getPackedPositionType(0L) + 41;
                            char charArg = (char) TextUtils.indexOf("", "", 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classArg, charArg,
                                    1707 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing getCause() passes the helper's own exception to the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                }
            }
            char[] chars = new char[length];
            // Copies length characters starting at offset; if offset + length runs past the table,
            // ArrayIndexOutOfBoundsException is thrown.
            System.arraycopy(source, offset, chars, 0, length);
            // With a flag table, each character is replaced by one of two reflective two-argument
            // helpers, chosen by whether its flag is 1. The helper receives the current character
            // and the previous output character, which starts at '\0'.
            if (flags != null) {
                int next = decodeCount + 109;
                decodeState = next % 128;
                char[] result;
                char previous;
                if (next % 2 == 0) {
                    result = new char[length];
                    previous = '\0';
                    cursor.index = 0;
                } else {
                    result = new char[length];
                    cursor.index = 0;
                    previous = '\0';
                }
                while ((cursor.index < length ? 0 : 1) != 1) {
                    transformed: {
                        try {
                            // flags must have at least length entries, since it is indexed at
                            // every position of the slice.
                            if (flags[cursor.index] == 1) {
                                int position = cursor.index;
                                char current = chars[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-95519441);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(2
                                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                                Gravity.getAbsoluteGravity(0, 0) + 865);
                                        byte base = (byte) -1;
                                        Object[] name = new Object[1];
                                        decodeName((byte) 5, base, (byte) (base + 1), name);
                                        // The method name comes from decodeName; the looked-up
                                        // method takes two ints, and its result is cast to
                                        // Character below.
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-95519441,
                                                method);
                                    }
                                    // A helper returning anything other than a Character would
                                    // fail this cast with ClassCastException.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                result[position] = charValue;
                                break transformed;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                int classArg = 3 - ExpandableListView.getPackedPositionType(0L);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classArg,
                                        (char) (10172 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        View.combineMeasuredStates(0, 0) + 1272);
                                byte base = (byte) nameData.length;
                                byte adjusted = (byte) (base - 5);
                                Object[] name = new Object[1];
                                decodeName(base, adjusted, (byte) (adjusted + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[position] = charValue;
                    }
                    // The output just written becomes previous for the next position, chaining
                    // each result to the one before it.
                    previous = result[cursor.index];
                    // Nothing else in this loop changes cursor.index; the loop advances only
                    // through this third helper, which receives the cursor as both arguments.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(Color.blue(0) + 3,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 17999),
                                    1415 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte base = (byte) 0;
                            byte adjusted = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeName(base, adjusted, (byte) (adjusted + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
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
                chars = result;
            }
            // Rotates left by rotation: for length 5 and rotation 2, split is 3 and "abcde"
            // becomes "cdeab"; a rotation larger than length gives a negative split and an
            // exception.
            if ((rotation > 0 ? 0 : 1) == 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the rotated characters, so "cdeab" becomes "baedc".
            if (reverse) {
                int next = decodeState + 113;
                decodeCount = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                int index = 0;
                while (true) {
                    cursor.index = index;
                    if (cursor.index >= length) {
                        break;
                    }
                    reversed[cursor.index] = chars[length
                            - cursor.index - 1];
                    index = cursor.index + 1;
                }
                chars = reversed;
            }
            // Subtracts shift (params[2]) from each character code; for example, 'b' with shift 1
            // becomes 'a'.
            if (shift > 0) {
                int next = decodeCount + 23;
                decodeState = next % 128;
                int parity = next % 2;
                try {
                    cursor.index = 0;
                } catch (Exception e) {
                    throw e;
                }
                while ((cursor.index < length ? 0 : 1) == 0) {
                    chars[cursor.index] = (char) (chars[cursor.index]
                            - params[2]);
                    cursor.index++;
                }
            }
            // The result is handed back through out[0] rather than a return value.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a method name from the byte table.
    private static void decodeName(int start, byte offset, byte count, Object[] out) {
        // The output length is 1 - count * 3, so count 0 gives one byte and count -1 gives four.
        int length = 1 - count * 3;
        int position = offset + 4;
        byte[] data = nameData;
        // The first byte is 117 - start; each later byte adds the next table entry to the running
        // value, reading from index offset + 5 onward.
        int value = 117 - start;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            value = position + last;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), so the
                // bytes are read as unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[position];
        }
    }

    /**
     * Throws the given Throwable without wrapping, even a checked one, because the cast to the
     * type parameter is erased. The declared RuntimeException return type lets callers write throw
     * rethrow(e), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
