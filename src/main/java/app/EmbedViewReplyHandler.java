/*
 * Handles remote replies by wrapping each payload in a DefaultLoggerProxyImpl and posting it on
 * the default EventBus, after the constructor sets tag from a string built by decrypt. decrypt
 * walks a char array and, for each payload char, calls two static methods reached by reflection.
 * ReflectionCache loads their class and keeps each Method in its cache under a fixed integer key,
 * so later chars and later calls reuse it. decodeBytes supplies the method names for those
 * lookups. The slot and index counters are static, so every instance and call updates the same
 * values.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.XorDecodeState;
import o.ReflectionCache;
import o.IEmbedView;

final public class EmbedViewReplyHandler extends RemoteReplyHandler {
    /**
     * XORed with a fixed constant before XorDecodeState.decode sees it, and passed unchanged as
     * the third argument of each per-char reflected call.
     */
    private static long keySeed = 5412344510587054744L;

    private static int readIndex = 0;
    private static int writeIndex = 1;

    /**
     * decodeBytes reads later bytes from this zero-length table; with a one-byte result, as both
     * callers here ask for, it is never indexed.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final int KEY_OFFSET = 112;

    private static int slotA = 0;
    private static int slotB = 1;

    public EmbedViewReplyHandler(final EventCatalog.Type cameraController,
                final String str,
                final String str2,
                final ConfigActionSet configActionSet,
                final Context context) {
        // The superclass receives all five arguments unchanged; only tag is set here.
        super(cameraController, str, str2, configActionSet, context);
        char obj[] = {};
        Object[] objs = new Object[1];

        // Color.blue(0) is 0, so count is 1; decrypt receives an empty char array and leaves its
        // String in objs[0].
        decrypt(1 - Color.blue(0), obj, objs);

        // Interning makes equal tag strings share one instance.
        this.tag = ((String) objs[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse replyPayload) {
        // Any payload that is not an IEmbedView fails this cast with a ClassCastException before
        // anything is posted.
        final IEmbedView view = (IEmbedView) replyPayload;
        final String key = this.tag;
        AudioTrack.getMaxVolume();
        EventBus.getDefault().post(new DefaultLoggerProxyImpl(view));

        slotA = (slotB + 5) % 128;
    }

    @Override
    protected final void notifyPair(String str, String str2) {
        final String key = this.tag;
        ImageFormat.getBitsPerPixel(0);
        // The first string is wrapped and posted the same way notifyBuilder posts its view; str2
        // does not reach the event.
        EventBus.getDefault().post(new DefaultLoggerProxyImpl(str));

        int next = slotA + 25;
        slotB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string; the result is stored in obj2[0].
    private static void decrypt(final int count, final char[] obj, final Object[] obj2) {
        try {
            final XorDecodeState read = new XorDecodeState();
            // The returned array holds four leading key chars followed by the payload; the loop
            // starts at index 4, so the key chars are read but never overwritten.
            final char[] chars = XorDecodeState.decode(keySeed ^ 0xf17ac0b275acd111L, obj, count);
            read.position = 4;
            // Each payload char is XORed with the key char at position % 4 (position 9 uses
            // chars[1]), then replaced by the char the reflected method returns.
            while (read.position < chars.length) {
                writeIndex = (readIndex + 23) % 128;
                // keyIndex counts from the start of the payload, so it is 0 for the first char
                // after the key block.
                read.keyIndex = read.position - 4;

                final int index = read.position;
                final long n = chars[read.position] ^ chars[read.position % 4];
                final long keyIndex = read.keyIndex;
                final long keySeed = EmbedViewReplyHandler.keySeed;
                char decoded;
                try {
                    Object[] args = new Object[]{ n, keyIndex, keySeed };
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    // On a cache miss the class is loaded, the name is taken from decodeBytes and
                    // the three-long method is resolved, then stored under the same key.
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class c = (Class) ReflectionCache.loadClass(48 - ExpandableListView.getPackedPositionChild(0L),
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                1510 - View.resolveSize(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 - 1), name);
                        method = c.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws; rethrowing the cause
                    // surfaces the original exception, and the wrapper itself is thrown only when
                    // it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    // Nothing else in the loop changes read.position, so this call, which gets the
                    // state object twice, is what moves the loop toward its end.
                    Object[] args = new Object[]{ read, read };
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 4,
                                (char) Color.red(0), (android.os.Process.myPid() >> 22) + 1418);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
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
            // The string starts at index 4, dropping the key block and keeping every decoded
            // payload char.
            final String str = new String(chars, 4, chars.length - 4);

            int next = writeIndex + 29;
            readIndex = next % 128;
            if (next % 2 != 0) {
                int fail = 6 / 0;
            }
            obj2[0] = str;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked Throwables leave this method with their original type and
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a String of b * 2 + 1 bytes; the first byte is i * 4 + 102, and each later one adds
     * the next table entry, starting at index 4 - 2 * s. With b = 0, as both callers pass, the
     * result is a single byte.
     */
    private static void decodeBytes(final short s, final int i, final byte b, final Object[] array) {
        int n = i * 4 + 102;
        int j = 4 - s * 2;
        final int n2 = b * 2 + 1;
        final byte[] bytes = EMPTY_BYTES;
        final byte[] array2 = new byte[n2];
        int k = -1;
        final int last = n2 - 1;
        if (bytes == null) {
            n = j++ + n;
        }
        while (true) {
            k++;
            array2[k] = (byte) n;
            if (k == last) {
                // The two-argument byte constructor sets each char's high byte to 0, so each byte
                // maps to one char.
                array[0] = new String(array2, 0);
                return;
            }
            byte next = bytes[j];
            j++;
            n += next;
        }
    }

    /**
     * The unchecked cast lets the compiler infer T as RuntimeException at call sites, and the
     * return type lets callers write throw sneakyThrow(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
