/*
 * Maps several response shapes into ExtensionPoint.ProxyGenerator or ExtensionType values.
 * parseWrite finds the first entry whose kind code maps to PRIMARY and uses whether its credit is
 * positive to pick the credit or debit side. On that side it takes the party name and identifier,
 * and it nets credits against debits across all entries. parseRead parses a date using a format
 * string produced by decryptString, and parses the amount from text. Many paths rewrite the static
 * branch and decode counters modulo 128. decryptString calls helper methods loaded by reflection
 * and cached in ReflectionCache.methodCache, and decodeLookupName builds the member names for some
 * of them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PackageDecoder {
    public static final int keyBase;
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * branchCounter and branchSeed are always assigned as (the other one + a constant) % 128, so
     * they stay in 0..127 while both start non-negative.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Checked first in decryptString: when true, the byte-array input is decoded and the char and
     * int paths are never reached.
     */
    private static boolean decodeFromBytes;
    /**
     * Passed through a reflective method in decryptString; the returned int is subtracted from
     * every looked-up table char.
     */
    private static int decodeKey;
    /**
     * Checked only when decodeFromBytes is false; when this is also false, decryptString falls
     * back to the int-array input.
     */
    private static boolean decodeFromChars;
    /**
     * Lookup table indexed by shifted input values; decryptString maps each char through a
     * reflective call into a fresh copy and leaves this array as it is.
     */
    private static char[] remoteApps;
    /**
     * Source of the successive byte deltas that decodeLookupName subtracts while building a name.
     */
    public static final byte[] encodedBytes;

    static {
        encodedBytes = new byte[]{};
        keyBase = 46;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        decodeFromBytes = true;
        decodeKey = 1750093841;
        decodeFromChars = true;
        remoteApps = new char[]{};
    }

    /**
     * data must be non-null; details are fetched again through getDetails() for every field read
     * below.
     */
    public static final ExtensionPoint.ProxyGenerator parseWrite(PackageParseUtils.Response data) {
        String dateText = "";
        // branchCounter becomes (branchSeed + 11) % 128; with the initial branchSeed of 1 that is
        // 12.
        int next = branchSeed + 11;
        branchCounter = next % 128;
        int parity = next % 2;
        List<RecordPayload.Body.Entry> entries;
        try {
            Intrinsics.checkNotNullParameter(data, "");
            entries = data.getDetails()
                    .getEntries();
        } catch (Exception e) {
            throw e;
        }
        String videoUrl = null;
        RecordPayload.Body.Entry primaryEntry;
        // Linear search for the first entry whose kind code maps to IAppUpdater.PRIMARY; a null
        // list gives no primary entry.
        if (entries != null) {
            Iterator iterator = ((Iterable) entries).iterator();
            while (true) {
                Object candidate;
                // When the iterator is exhausted, candidate is set to null and the loop exits, so
                // having no match yields a null primaryEntry.
                if ((iterator.hasNext() ? 58 : 45) != 58) {
                    candidate = null;
                } else {
                    candidate = iterator.next();
                    int matches;
                    if ((EntryKinds.fromCode(((RecordPayload.Body.Entry) candidate).getKindCode())
                            == IAppUpdater.PRIMARY ? 1 : 0) != 1) {
                        matches = 0;
                    } else {
                        int step = branchSeed + 105;
                        branchCounter = step % 128;
                        int stepParity = step % 2;
                        matches = 1;
                    }
                    // Non-matching entries are skipped; the first match wins and later matching
                    // entries are ignored.
                    if (matches == 0) {
                        continue;
                    }
                }
                primaryEntry = (RecordPayload.Body.Entry) candidate;
                break;
            }
        } else {
            primaryEntry = null;
        }
        // isCredit is true only when a primary entry exists and its credit is strictly greater
        // than zero; a missing, zero or negative credit selects the debit side.
        Double primaryCredit = primaryEntry != null ? primaryEntry.getCredit() : null;
        double total = 0.0;
        boolean isCredit;
        if (primaryCredit != null) {
            Number doubleV = primaryEntry.getCredit();
            Intrinsics.checkNotNull(doubleV);
            isCredit = doubleV.doubleValue() > 0.0d;
        } else {
            isCredit = false;
        }
        List<RecordPayload.Body.Entry> allEntries = data.getDetails()
                .getEntries();
        // Entries with credit > 0 add their credit, and every other entry subtracts its debit (0
        // when the debit is null). For example, entries (credit 50), (debit 20) and (credit 0,
        // debit 5) give 50 - 20 - 5 = 25. A null list leaves total at 0.0.
        if ((allEntries != null ? 35 : 63) == 35) {
            int step = branchCounter + 3;
            branchSeed = step % 128;
            int stepParity = step % 2;
            total = 0.0;
            for (RecordPayload.Body.Entry entry : allEntries) {
                if (entry.getCredit() != null) {
                    Number doubleV2 = entry.getCredit();
                    Intrinsics.checkNotNull(doubleV2);
                    if ((doubleV2.doubleValue() > 0.0d ? 93 : 59) != 59) {
                        Number credit = entry.getCredit();
                        double amount;
                        // credit was already checked non-null above, so in practice amount comes
                        // from credit.doubleValue().
                        if ((credit != null ? 0 : 1) != 0) {
                            amount = 0.0;
                        } else {
                            int inner = branchCounter + 35;
                            branchSeed = inner % 128;
                            int innerParity = inner % 2;
                            amount = credit.doubleValue();
                        }
                        total += amount;
                        continue;
                    }
                }
                Number debit = entry.getDebit();
                total -= (debit != null ? 1 : 0) != 1 ? 0.0d : debit.doubleValue();
            }
        }
        String latitudeText = data.getDetails().getId();
        DateParser dateParser = DateParser.INSTANCE;
        String squaringRate = data.getDetails().getDateText();
        // When the details carry no date text, dateText stays the empty string it was initialised
        // to.
        if ((squaringRate == null ? 1 : 0) != 1) {
            dateText = squaringRate;
        } else {
            int step = branchCounter + 1;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                try {
                    int trap = 29 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // DateParser.parse receives the date text, or the empty string when it is missing.
        Date date = DateParser.parse(dateText);
        String url = data.getDetails().getDescription();
        RecordPayload.Body.Details details = data.getDetails();
        RecordPayload.Body.Party party;
        String partyName;
        // Not credit means the debit party supplies the name; otherwise the credit party does. A
        // missing party gives a null name.
        if ((isCredit ? 38 : 74) != 38) {
            int presence;
            try {
                party = details.getDebitParty();
                presence = party != null ? 24 : 96;
            } catch (Exception e) {
                throw e;
            }
            if (presence == 96) {
                partyName = null;
            } else {
                partyName = party.getName();
            }
        } else {
            party = details.getCreditParty();
            if (party == null) {
                partyName = null;
            } else {
                partyName = party.getName();
            }
        }
        RecordPayload.Body.Party counterparty;
        // The identifier comes from the same side as the name and stays null when that party is
        // missing.
        if (isCredit) {
            counterparty = data.getDetails().getCreditParty();
            if (counterparty != null) {
                videoUrl = counterparty.getIdentifier();
            }
        } else {
            counterparty = data.getDetails().getDebitParty();
            if (counterparty != null) {
                int step = branchCounter + 61;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    try {
                        ((PackageDecoder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                videoUrl = counterparty.getIdentifier();
            }
        }
        Boolean statusFlag = data.getDetails().getStatusFlag();
        String note = data.getDetails().getNote();
        // Constructor order is id, date, net total, description, party name, party identifier,
        // status flag, note.
        return new ExtensionPoint.ProxyGenerator(latitudeText, date, total, url, partyName, videoUrl, statusFlag, note);
    }

    /**
     * Any Throwable, such as a ParseException from SimpleDateFormat or a NumberFormatException
     * from Double.parseDouble, is rethrown unchecked through sneakyThrow.
     */
    public static final ExtensionPoint.ProxyGenerator parseRead(RVJsStatTrackService.Item data) {
        try {
            Intrinsics.checkNotNullParameter(data, "");
            String id = data.getId();
            byte[] encoded = {};
            float maxVolume = AudioTrack.getMaxVolume();
            // The offset is 126 plus the sign of the maximum volume (+1 positive, 0 zero, -1
            // negative), so a positive maximum volume gives 127.
            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
            Object[] result = new Object[1];
            // decryptString writes the decoded format string into result[0]; intern() returns the
            // canonical instance of it.
            decryptString(null, encoded, offset, null, result);
            String format = ((String) result[0]).intern();
            Locale locale = Locale.getDefault();
            // The pattern is applied with the default locale; text that does not match throws and
            // reaches the catch below.
            Date date = new SimpleDateFormat(format, locale).parse(data.getDateText());
            String amountText = data.getAmountText();
            // amountText must be non-null here, or the check throws before parsing.
            Intrinsics.checkNotNullExpressionValue(amountText, "");
            double parsedAmount = Double.parseDouble(amountText);
            String description = data.getDescription();
            String name = data.getName();
            String identifier = data.getIdentifier();
            Boolean statusFlag = data.getStatusFlag();
            String note = data.getNote();
            Double amount = parsedAmount;
            ExtensionPoint.ProxyGenerator item = new ExtensionPoint.ProxyGenerator(id, date, amount, description, name, identifier, statusFlag, note);
            // branchCounter is updated only after the item is built, so it does not change when
            // parsing fails.
            int next = branchSeed + 87;
            branchCounter = next % 128;
            int parity = next % 2;
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first slot gets the link value only when both content and its link are non-null,
     * otherwise null; the second slot is always null.
     */
    public static final ExtensionType parseResource(ResourceUtilsData resourceData) {
        Intrinsics.checkNotNullParameter(resourceData, "");
        ResourceUtilsData.Content content = resourceData.getContent();
        String value;
        // The labeled block lets break resolve skip the null assignment after a successful link
        // lookup.
        resolve: {
            if ((content != null ? 33 : 61) == 33) {
                ResourceUtilsData.Link link = content.getLink();
                if ((link != null ? 1 : 0) != 0) {
                    int next = branchSeed + 113;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    value = link.getValue();
                    break resolve;
                }
            }
            // branchSeed is updated only on the null path.
            int next = branchCounter + 25;
            branchSeed = next % 128;
            int parity = next % 2;
            value = null;
        }
        return new ExtensionType(value, null);
    }

    /**
     * getContent() is dereferenced without a check, so the envelope must carry content; its value
     * fills the second slot and the first stays null.
     */
    public static final ExtensionType parseTimeout(SyncEnvelope envelope) {
        Intrinsics.checkNotNullParameter(envelope, "");
        String value = envelope.getContent().getValue();
        ExtensionType extensionType = new ExtensionType(null, value);
        int next = branchCounter + 105;
        branchSeed = next % 128;
        int parity = next % 2;
        return extensionType;
    }

    // Decodes an obfuscated string from one of the input arrays into out[0].
    private static void decryptString(int[] intInput, byte[] byteInput, int offset, char[] charInput, Object[] out) {
        // Every Throwable, including causes unwrapped from reflective calls, leaves through
        // sneakyThrow without a checked declaration.
        try {
            // decodeState holds the loop position and length. In the byte and char paths it is
            // passed twice to a reflective helper, and this method never increments position
            // there, so those loops rely on the helper to advance it.
            DecodeState decodeState = new DecodeState();
            char[] table = remoteApps;
            // Each table char is mapped through a reflectively found static (int) method that
            // returns a Character. The method is cached under key 898008510, so the lookup happens
            // only once.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 20,
                                    (char) View.MeasureSpec.getSize(0), 1687 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when present to surface the original failure.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // keyValue comes from decodeKey through a second cached reflective method (key
            // -13824172), whose name is built by decodeLookupName with all three keys zero.
            int key = decodeKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 3, (char) (TextUtils.getCapsMode("", 0, 0) + 53771),
                            1561 - TextUtils.lastIndexOf("", '0', 0, 0));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Exactly one of three paths runs, chosen in order: byte input, char input, then int
            // input.
            if (decodeFromBytes) {
                int next = decodeSeed + 121;
                decodeCounter = next % 128;
                if (next % 2 != 0) {}
                decodeState.length = byteInput.length;
                char[] result = new char[decodeState.length];
                decodeState.position = 0;
                while (decodeState.position < decodeState.length) {
                    // Output is reversed: result[i] reads input[length - 1 - i]. With length 3,
                    // position 0 reads byteInput[2]. The byte plus offset indexes the table, and
                    // keyValue is subtracted from the char found.
                    result[decodeState.position] = (char) (table[byteInput[decodeState.length - 1 - decodeState.position] + offset] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        // The position-advancing helper is cached under 15937872, the same key the
                        // char path uses, so whichever path loads it first supplies the method for
                        // both.
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int typeId = 2 - TextUtils.indexOf("", '0', 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(typeId,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 44458), 1268 - ExpandableListView.getPackedPositionChild(0L));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeLookupName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (decodeFromChars) {
                int next = decodeSeed + 99;
                decodeCounter = next % 128;
                char[] result;
                // Both parity branches perform the same setup: length from charInput, a fresh
                // result array, and position reset to 0.
                if ((next % 2 != 0 ? 50 : 69) != 69) {
                    decodeState.length = charInput.length;
                    result = new char[decodeState.length];
                    decodeState.position = 0;
                } else {
                    int length = charInput.length;
                    try {
                        decodeState.length = length;
                        result = new char[decodeState.length];
                        decodeState.position = 0;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                while (decodeState.position < decodeState.length) {
                    // Same reversed lookup as the byte path, except the offset is subtracted from
                    // the input char instead of added.
                    result[decodeState.position] = (char) (table[charInput[decodeState.length - 1 - decodeState.position] - offset] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int typeId = 4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char typeKey = (char) (44459 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass(typeId, typeKey,
                                    1270 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeLookupName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Fallback when neither flag is set. This loop advances position itself and makes no
            // reflective call.
            decodeState.length = intInput.length;
            char[] result = new char[decodeState.length];
            decodeState.position = 0;
            int next = decodeSeed + 113;
            decodeCounter = next % 128;
            int parity = next % 2;
            while (true) {
                int position;
                int length;
                try {
                    position = decodeState.position;
                    length = decodeState.length;
                } catch (Exception e) {
                    throw e;
                }
                if (position >= length) {
                    out[0] = new String(result);
                    return;
                }
                // Reversed lookup again, with the offset subtracted from the int input before
                // indexing the table.
                result[decodeState.position] = (char) (table[intInput[decodeState.length - 1 - decodeState.position] - offset] - keyValue);
                decodeState.position++;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from encodedBytes into output[0].
    private static void decodeLookupName(short key1, int key2, byte key3, Object[] output) {
        // The first byte is key2 * 8 + 65, the name length is key1 * 2 + 1, and reading starts at
        // source index 4 - key3 * 3. For keys (0, 0, 0) this gives value 65 and length 1, so one
        // byte is stored and the method returns before reading encodedBytes.
        int value = key2 * 8 + 65;
        int length = key1 * 2 + 1;
        byte[] source = encodedBytes;
        int sourceIndex = 4 - key3 * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = -last + sourceIndex;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each later byte is the previous value minus the next source byte, so the source
            // holds differences between consecutive name bytes.
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 makes each char's low
                // byte the stored byte and its high byte zero.
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            index++;
            sourceIndex++;
            value = -delta + value;
        }
    }

    /**
     * The cast to the erased type parameter lets any Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
