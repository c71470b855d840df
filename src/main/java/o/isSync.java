/*
 * Defines a payload type that hands setJsapiList.IS_SYNC to its parent and carries no payload data
 * of its own. writePayload returns the buffer untouched and readPayload consumes nothing. Equality
 * and hashing defer to the parent once identity and type are checked. toString puts a string built
 * at run time by decode in front of the parent's text. decode rewrites a char buffer one position
 * at a time through two static methods found by reflection and cached in ReflectionCache.cache,
 * and buildName supplies the names of those methods.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

public final class isSync extends startFallback {

    /**
     * buildName walks this table, but with the sizes passed here its loop ends before any element
     * is read.
     */
    public static final byte[] nameBytes = {};
    private static int decodeState = 0;
    /**
     * decodeKey is XORed with a constant to seed prepareBuffer and is also passed unchanged to the
     * per-character method, so changing it alters every decoded string.
     */
    private static long decodeKey = 0L;
    private static int decodeSeed = 1;
    public static final int nameOffset = 65;
    private static int secondaryCounter = 0;
    private static int primaryCounter = 0;

    static {
        decodeState = 0;
        decodeSeed = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        decodeKey = 1027988386896136519L;
    }

    public isSync() {
        // The parent receives the IS_SYNC value, and that is the only state this subclass gives
        // it.
        super(setJsapiList.IS_SYNC);
    }

    @Override
    public final String toString() {
        String obj;
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decode(TextUtils.indexOf("", "", 0, 0), new char[]{}, objArr);
        // The decoded prefix is interned, so repeated calls share one String instance for it.
        String intern = ((String) objArr[0]).intern();
        sb.append(intern);
        sb.append(super.toString());
        // The result reads as the decoded prefix, then the parent's text, then a closing brace.
        sb.append('}');
        obj = sb.toString();
        secondaryCounter = (primaryCounter + 113) % 128;
        if (secondaryCounter % 2 != 0) {
            return obj;
        }
        int i = 83 / 0;
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        primaryCounter = (secondaryCounter + 95) % 128;
        // The identity shortcut returns true without consulting the parent.
        if (this == obj) {
            secondaryCounter = (primaryCounter + 113) % 128;
            secondaryCounter = (primaryCounter + 89) % 128;
            if (secondaryCounter % 2 == 0) {
                Object[] obj2 = null;
                int length = obj2.length;
            }
            return true;
        }
        // Any object that is not an isSync is unequal, and that includes null because instanceof
        // is false for null; otherwise the parent's fields decide.
        if (!(obj instanceof isSync)) {
            primaryCounter = (secondaryCounter + 39) % 128;
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Both branches take the parent's hash, which keeps hashCode consistent with equals
        // delegating to the parent.
        int hashCode;
        primaryCounter = (secondaryCounter + 113) % 128;
        if (primaryCounter % 2 == 0) {
            hashCode = super.hashCode();
        } else {
            hashCode = super.hashCode();
            Object[] obj = null;
            int length = obj.length;
        }
        return hashCode;
    }

    // Builds a reflected method name from nameBytes and stores it in objArr[0].
    private static void buildName(byte b, short s, byte b2, Object[] objArr) {
        // The source index starts at 4 - 2*b2 and the first output byte at 106 - 4*b; each later
        // byte adds the next nameBytes entry to the running value.
        int i = 4 - (b2 * 2);
        int i2 = 106 - (b * 4);
        byte[] bArr = nameBytes;
        // The output length is 2*s+1, so an s of 0 gives a one-byte name and the loop exits right
        // after writing it. Both callers pass 0 for s, and in the second call b2 is also 0 because
        // 7 & 65 is 1.
        byte[] bArr2 = new byte[((s * 2) + 1)];
        byte[] bArr3 = bArr2;
        int i3 = 0;
        int i4 = bArr2.length - 1;
        if (bArr == null) {
            i2 += i;
            i++;
        }
        while (true) {
            bArr3[i3] = (byte) i2;
            if (i3 != i4) {
                i3++;
                i2 += bArr[i];
                i++;
            } else {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so 0 maps each byte straight to a char below 256.
                objArr[0] = new String(bArr3, 0);
                return;
            }
        }
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer getvalidsubresmimelist) {
        primaryCounter = (secondaryCounter + 39) % 128;
        if (primaryCounter % 2 != 0) {
            int i = 8 / 0;
        }
        // Nothing is written, so the buffer comes back exactly as it was passed in.
        return getvalidsubresmimelist;
    }

    @Override
    protected final void readPayload(BinaryBuffer getvalidsubresmimelist) {
        // Nothing is read either, which matches writePayload writing nothing.
        primaryCounter = (secondaryCounter + 65) % 128;
    }

    // Decodes the given character data and stores the resulting string in objArr[0].
    private static void decode(int start, char[] chars, Object[] objArr) {
        try {
            monitorTimeout monitortimeout = new monitorTimeout();
            // prepareBuffer receives the key XORed with a constant, together with the input chars
            // and the start offset. The first four chars of its result serve as key chars and are
            // left out of the final string.
            char[] decoded = monitorTimeout.prepareBuffer(decodeKey ^ 0xf17ac0b275acd111L, chars, start);
            monitortimeout.position = 4;
            // Nothing in the loop body writes position except possibly the second reflected call,
            // which receives the monitorTimeout instance twice. The loop therefore depends on that
            // call to move position forward.
            while (monitortimeout.position < decoded.length) {
                decodeState = (decodeSeed + 79) % 128;
                monitortimeout.offset = monitortimeout.position - 4;
                int index = monitortimeout.position;
                // Each char at position p is XORed with the char at p % 4, one of the four leading
                // chars. For example, p=9 mixes with index 1, and the offset passed along is p-4,
                // which is 5.
                long mixed = decoded[monitortimeout.position] ^ decoded[monitortimeout.position % 4];
                long position = monitortimeout.offset;
                long key = decodeKey;
                char c;
                try {
                    Object[] obj = new Object[3];
                    obj[2] = key;
                    obj[1] = position;
                    obj[0] = mixed;
                    // The Method is cached under a fixed int key, so loading the class and
                    // building the name happen only on the first miss; later iterations just fetch
                    // it.
                    Object obj2 = ReflectionCache.cache.get(-1162548397);
                    if (obj2 == null) {
                        Class cls = (Class) ReflectionCache.loadClass(49 - (android.os.Process.myTid() >> 22),
                                (char) TextUtils.getOffsetBefore("", 0), 1509 - TextUtils.indexOf("", '0', 0));
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] nameHolder = new Object[1];
                        buildName(b, b2, b2, nameHolder);
                        obj2 = cls.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, obj2);
                    }
                    c = (Character) ((Method) obj2).invoke(null, obj);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = c;
                try {
                    Object[] obj3 = new Object[2];
                    obj3[1] = monitortimeout;
                    obj3[0] = monitortimeout;
                    // This second Method is cached the same way under its own key, looked up once
                    // and then reused on every later character.
                    Object obj4 = ReflectionCache.cache.get(1319151859);
                    if (obj4 == null) {
                        int i3 = 3 - Color.blue(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) ReflectionCache.loadClass(i3,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                1418 - KeyEvent.getDeadChar(0, 0));
                        byte b = (byte) (7 & nameOffset);
                        byte b2 = (byte) (b - 1);
                        Object[] nameHolder = new Object[1];
                        buildName(b, b2, b2, nameHolder);
                        obj4 = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, obj4);
                    }
                    ((Method) obj4).invoke(null, obj3);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // The four leading chars are skipped, so a buffer of length n yields a string of n-4
            // chars.
            String str = new String(decoded, 4, decoded.length - 4);
            decodeState = (decodeSeed + 71) % 128;
            objArr[0] = str;
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
