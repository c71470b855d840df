/*
 * Resolves names stored in Kotlin metadata protobuf tables: plain strings come straight from the
 * string table, and qualified names are rebuilt by walking parent links in the qualified-name
 * table. splitQualifiedName does that walk and sorts each entry into package segments, class
 * segments and a local flag; getQualifiedClassName and isLocalClassName both build on it. The
 * separators used for joining are produced at run time by decodeChars, which relies on
 * decodeLookupName and on reflective methods cached in ReflectionCache. Static counters, shared by
 * all instances, are updated modulo 128 on each public lookup.
 */
package kotlin.reflect.jvm.internal.impl.metadata.deserialization;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import support.CollectionJoins;
import o.DecodeState3;
import support.NameParts;
import kotlin.jvm.internal.Intrinsics;
import o.ReflectionCache;

public final class NameResolverImpl implements NameResolver {
    /**
     * Holds the strings that both getString and the short names of qualified-name entries index
     * into.
     */
    private final ProtoBuf.StringTable stringTable;
    private final ProtoBuf.QualifiedNameTable qualifiedNames;

    /**
     * These two counters are rewritten modulo 128 on each public call, so they always stay in
     * 0..127.
     */
    private static int stateA = 0;
    private static int scratchIndexA = 0;
    private static int scratchIndexB = 1;
    /**
     * Passed as the second int argument to the per-character method that decodeChars invokes.
     */
    private static int decodeSeed = 1972952997;
    private static int stateB = 1;
    /**
     * Byte table that decodeLookupName reads, starting just after the offset it is given.
     */
    public static final byte[] encodedStrings = {};
    public static final int encodedKey = 208;

    /**
     * The generic cast lets any Throwable, checked ones included, leave a method that declares no
     * checked exceptions, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Builds a lookup name from encodedStrings into objArr[0].
    private static void decodeLookupName(short s, int i, short s2, Object[] objArr) {
        // The output holds s*3+1 bytes, and reading starts after index i+4 because i3 is
        // incremented before each table read.
        int length = s * 3 + 1;
        int i3 = i + 4;
        int i2 = 98 - s2 * 3;
        byte[] bArr = encodedStrings;
        byte[] bArr2 = new byte[length];
        int i4 = 0;
        if (bArr == null) {
            i2 = i3 + i2;
        }
        // Each output byte is a running sum: the previous value plus the next table byte. The loop
        // returns as soon as length bytes are written, so for length 1 the table is never read.
        while (true) {
            int next = i4 + 1;
            bArr2[i4] = (byte) i2;
            if (next == length) {
                // This constructor takes a high byte of 0, so each char equals its byte's unsigned
                // value, from 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3++;
            byte b = bArr[i3];
            i4 = next;
            i2 = b + i2;
        }
    }

    // Decodes cArr into a string in objArr[0]: offsets each char, rotates by i and reverses it when z is set.
    private static void decodeChars(boolean z, char[] cArr, int i, int i2, int i3, Object[] objArr) {
        try {
            DecodeState3 state = new DecodeState3();
            char[] cArr2 = new char[i3];
            state.index = 0;
            // The loop body never increments state.index itself; it only ends because the second
            // reflective call below is given the state object.
            while (state.index < i3) {
                int b3 = scratchIndexB + 115;
                scratchIndexA = b3 % 128;
                int i5 = b3 % 2;
                state.current = cArr[state.index];
                // Each input char is first shifted by i2. The sum is cast back to char, so it
                // wraps modulo 65536.
                cArr2[state.index] = (char) (i2 + state.current);
                int index = state.index;
                char c = cArr2[index];
                int seed = decodeSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    // Methods are cached under fixed int keys, so the class load and getMethod
                    // lookup run only on the first cache miss.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        int nameLength = 15 - TextUtils.indexOf("", "", 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(nameLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                1838 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    // Static invoke, with the shifted char code and decodeSeed as arguments; the
                    // boxed Character it returns replaces the shifted char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps what the target throws in InvocationTargetException, so
                    // the cause is rethrown when present, and the original throwable otherwise.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr2[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1248);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] nameHolder = new Object[1];
                        decodeLookupName(b, b1, (byte) (b1 + 1), nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                b3 = scratchIndexA + 111;
                scratchIndexB = b3 % 128;
                int i9 = b3 % 2;
            }

            // This rotates left by i: the first i chars move to the end. For example, with i3 = 5
            // and i = 2, "abcde" becomes "cdeab". The shift must not exceed i3, or arraycopy
            // throws.
            if (i > 0) {
                int b2 = scratchIndexB + 117;
                scratchIndexA = b2 % 128;
                int i10 = b2 % 2;
                state.shift = i;
                char[] cArr4 = new char[i3];
                // A copy is needed because both arraycopy calls write back into cArr2 while they
                // read the unrotated order.
                System.arraycopy(cArr2, 0, cArr4, 0, i3);
                System.arraycopy(cArr4, 0, cArr2, i3 - state.shift, state.shift);
                System.arraycopy(cArr4, state.shift, cArr2, 0, i3 - state.shift);
            }

            // When z is set, the rotated result is reversed: cArr5[k] = cArr2[i3-k-1], so "cdeab"
            // becomes "baedc".
            if (z) {
                char[] cArr5 = new char[i3];
                state.index = 0;
                int b2 = scratchIndexA + 79;
                scratchIndexB = b2 % 128;
                int i11 = b2 % 2;
                while (state.index < i3) {
                    cArr5[state.index] = cArr2[i3 - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            int nameLength = (android.os.Process.myTid() >> 22) + 3;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    1247 - android.os.Process.getGidForName(""));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            decodeLookupName(b, b1, (byte) (b1 + 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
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
                cArr2 = cArr5;
            }

            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            // Any failure, including a rethrown reflective cause, escapes through rethrow
            // unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    public NameResolverImpl(ProtoBuf.StringTable stringTable, ProtoBuf.QualifiedNameTable qualifiedNameTable) {
        // Both tables are checked eagerly, so a null throws here and not on a later lookup.
        Intrinsics.checkNotNullParameter(stringTable, "");
        Intrinsics.checkNotNullParameter(qualifiedNameTable, "");
        this.stringTable = stringTable;
        this.qualifiedNames = qualifiedNameTable;
    }

    @Override // kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
    public final String getString(int i) {
        int i1 = stateB + 45;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        String string = stringTable.getString(i);
        // Throws if the table hands back null, so callers get a non-null String.
        Intrinsics.checkNotNullExpressionValue(string, "");
        int i3 = stateA + 71;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    @Override // kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
    public final String getQualifiedClassName(int i) {
        int i1 = stateB + 23;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // The chain from index i yields package segments and class segments, each ordered from
        // outermost to innermost.
        NameParts<List<String>, List<String>, Boolean> splitQualifiedName = splitQualifiedName(i);
        List<String> component1 = splitQualifiedName.packages;
        Iterable<String> iterable = (List<String>) splitQualifiedName.classes;

        char[] chars = {'\0'};
        Object[] separator = new Object[1];
        // Yields a one-char separator string, which is used to join nested class segments.
        decodeChars(false, chars, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1,
                View.resolveSize(0, 0) + 187, View.resolveSize(0, 0) + 1, separator);
        String joinToString$default = CollectionJoins.joinToString(iterable,
                (CharSequence) ((String) separator[0]).intern(), null, null, 0, null, null, 62);
        // With packages, the result is packages joined by their own decoded separator, then '/',
        // then the class part. With no packages, only the joined class part is returned.
        if (!component1.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            Iterable<String> packages = component1;
            char[] chars1 = {'\0'};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int rotation = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 188;
            int length = 1 - TextUtils.indexOf("", "", 0);
            Object[] packageSeparator = new Object[1];
            decodeChars(false, chars1, rotation, offset, length, packageSeparator);
            joinToString$default = sb.append(CollectionJoins.joinToString(packages,
                    (CharSequence) ((String) packageSeparator[0]).intern(), null, null, 0, null, null, 62))
                    .append('/').append(joinToString$default).toString();
            int i9 = stateB + 123;
            stateA = i9 % 128;
            int i10 = i9 % 2;
        }
        int i6 = stateB + 73;
        stateA = i6 % 128;
        if ((i6 % 2 != 0 ? 11 : 3) != 11) {
            return joinToString$default;
        }
        ((NameResolverImpl) null).superHashCode();
        return joinToString$default;
    }

    @Override // kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
    public final boolean isLocalClassName(int i) {
        int i2 = stateA + 43;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // True when any entry on the parent chain was of the local kind, as recorded by
        // splitQualifiedName.
        boolean hasLocal = (Boolean) splitQualifiedName(i).hasLocal;
        int i4 = stateA + 59;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return hasLocal;
    }

    /**
     * Returns packages, classes and the local flag as one NameParts. Example: entry 2 (class
     * "Inner", parent 1) → entry 1 (class "Outer", parent 0) → entry 0 (package "pkg", parent -1)
     * gives packages [pkg] and classes [Outer, Inner].
     */
    private final NameParts<List<String>, List<String>, Boolean> splitQualifiedName(int i) {
        // LinkedList gives cheap addFirst, and that is what turns the child-to-root walk into
        // root-first order.
        LinkedList<String> linkedList = new LinkedList<>();
        LinkedList<String> linkedList2 = new LinkedList<>();
        int i1 = stateB + 123;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        boolean z = false;
        // -1 marks the root, so every parent chain must end there; a chain that loops back on
        // itself would keep this loop running forever.
        while (i != -1) {
            ProtoBuf.QualifiedNameTable.QualifiedName qualifiedName = this.qualifiedNames.getQualifiedName(i);
            String string = this.stringTable.getString(qualifiedName.getShortName());
            ProtoBuf.QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.getKind();
            Intrinsics.checkNotNull(kind);
            // Kind ordinal 0 adds a class segment, 1 adds a package segment, and 2 adds a class
            // segment and sets the local flag; any other kind is skipped, but the walk still moves
            // to its parent.
            switch (kind.ordinal()) {
                case 0:
                    linkedList2.addFirst(string);
                    break;
                case 1:
                    linkedList.addFirst(string);
                    break;
                case 2:
                    int i5 = stateB + 25;
                    stateA = i5 % 128;
                    int i6 = i5 % 2;
                    linkedList2.addFirst(string);
                    z = true;
                    break;
                default:
                    break;
            }
            i = qualifiedName.getParentQualifiedName();
        }

        return new NameParts<>(linkedList, linkedList2, z);
    }

    /**
     * Maps each Kind ordinal to a 1-based case number: CLASS to 1, PACKAGE to 2 and LOCAL to 3;
     * any slot not set stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.values().length];
            try {
                iArr[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
            }
            try {
                iArr[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL.ordinal()] = 3;
            } catch (NoSuchFieldError e3) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }

    /**
     * Returns Object's identity-based hash code, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
