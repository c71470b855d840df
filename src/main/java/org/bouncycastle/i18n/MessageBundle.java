package org.bouncycastle.i18n;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

import o.CipherState;
import o.ReflectionCache;

/**
 * <tt>MessageBundle</tt> is a subclass of {@link TextBundle TextBundle}. It
 * has a special entry which represents a human readable short description of
 * the purpose of the bundle. This entry can be obtained by
 * {@link #getTitle(Locale) getTitle}.
 *
 * @see TextBundle
 */
public class MessageBundle extends TextBundle {

    /**
     * Special word representing the TITLE field.
     */
    public static final String TITLE_ENTRY = "title";

    public static final byte[] $$d = {};
    public static final int $$e;
    private static int $10;
    private static int $11;
    private static int MediaBrowserCompat$CustomActionResultReceiver;
    private static int IconCompatParcelizer;
    private static long write;

    static {
        $$e = 141;
        $10 = 0;
        $11 = 1;
        MediaBrowserCompat$CustomActionResultReceiver = 0;
        IconCompatParcelizer = 1;
        write = 4218429032348016521L;
    }

    private static void MediaBrowserCompat$CustomActionResultReceiver(int length, char[] data, Object[] out) {
        try {
            CipherState loopState = new CipherState();
            char[] decodedData = CipherState.prepare(MessageBundle.write
                    ^ 0xf17ac0b275acd111L, data, length);
            loopState.index = 4;
            while ((loopState.index < decodedData.length ? 62 : 23) != 23) {
                Exception e;
                try {
                    int i1 = $11 + 1;
                    $10 = i1 % 128;
                    int i2 = i1 % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                loopState.offset = loopState.index - 4;
                int position = loopState.index;
                long mixed = decodedData[loopState.index] ^ decodedData[loopState.index % 4];
                long offset = loopState.offset;
                long seed = MessageBundle.write;
                char charValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = seed;
                    callArgs[1] = offset;
                    callArgs[0] = mixed;
                    // Resolve the character decoding method once and cache it.
                    Object method = ReflectionCache.cache.get(-1162548397);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class c = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 48,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 1510 - Color.argb(0, 0, 0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        $$f(b, b1, (byte) b1, name);
                        method = c.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                decodedData[position] = charValue;
                try {
                    Object[] varArgs = new Object[2];
                    varArgs[1] = loopState;
                    varArgs[0] = loopState;
                    // Resolve the state advancing method once and cache it.
                    Object method = ReflectionCache.cache.get(1319151859);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class c = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 3,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), 1418 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        $$f(b, b1, (byte) (b1 - 1), name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, varArgs);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int i1;
                try {
                    i1 = $10;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2 = i1 + 119;
                int i3 = i2 % 128;
                try {
                    $11 = i3;
                    int i4 = i2 % 2;
                } catch (Exception e1) {
                    throw e1;
                }
            }
            out[0] = new String(decodedData, 4, decodedData.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static void $$f(byte lengthArg, short startArg, byte indexArg, Object[] out) {
        int index = 3 - indexArg * 4;
        int value = 106 - startArg * 4;
        byte[] source = $$d;
        int length = 1 - lengthArg * 2;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = source[index] + value;
            position = next;
        }
    }

    /**
     * Create a new instance.
     *
     * @param bundleLocation location of message bundles as a resource.
     * @param bundleName name of the bundle.
     * @throws NullPointerException if any of the arguments are <tt>null</tt>.
     */
    public MessageBundle(String bundleLocation, String bundleName) throws NullPointerException {
        super(bundleLocation, bundleName);
    }

    /**
     * Create a new instance.
     *
     * @param bundleLocation location of message bundles as a resource.
     * @param bundleName name of the bundle.
     * @param encoding the encoding of the bundle.
     * @throws NullPointerException if any of the arguments are <tt>null</tt>.
     * @throws UnsupportedEncodingException if the encoding is not supported.
     */
    public MessageBundle(String bundleLocation, String bundleName, String encoding)
            throws NullPointerException, UnsupportedEncodingException {
        super(bundleLocation, bundleName, encoding);
    }

    /**
     * Create a new instance.
     *
     * @param bundleLocation location of message bundles as a resource.
     * @param bundleName name of the bundle.
     * @param encoding the encoding of the bundle.
     * @param arguments the arguments of the message.
     * @throws NullPointerException if any of the arguments are <tt>null</tt>.
     * @throws UnsupportedEncodingException if the encoding is not supported.
     */
    public MessageBundle(String bundleLocation, String bundleName, String encoding,
            Object[] arguments) throws NullPointerException, UnsupportedEncodingException {
        super(bundleLocation, bundleName, encoding, arguments);
    }

    /**
     * Create a new instance.
     *
     * @param bundleLocation location of message bundles as a resource.
     * @param bundleName name of the bundle.
     * @param arguments the arguments of the message.
     * @throws NullPointerException if any of the arguments are <tt>null</tt>.
     */
    public MessageBundle(String bundleLocation, String bundleName, Object[] arguments)
            throws NullPointerException {
        super(bundleLocation, bundleName, arguments);
    }

    /**
     * Returns the TITLE of this MessageBundle.
     *
     * @param locale the <TT>Locale</TT> you want the entry for.
     * @return the TITLE of this MessageBundle.
     * @throws MissingEntryException if the requested entry is not available.
     * @see #getTitle(Locale, TimeZone)
     */
    public String getTitle(Locale locale) throws MissingEntryException {
        int i = MediaBrowserCompat$CustomActionResultReceiver + 125;
        IconCompatParcelizer = i % 128;
        int i1 = i % 2;
        int length = ViewConfiguration.getDoubleTapTimeout() >> 16;
        char[] data = {};
        Object[] out = new Object[1];
        MediaBrowserCompat$CustomActionResultReceiver(length, data, out);
        String entry = getEntry(((String) out[0]).intern(), locale, TimeZone.getDefault());
        int i3 = IconCompatParcelizer + 45;
        MediaBrowserCompat$CustomActionResultReceiver = i3 % 128;
        if ((i3 % 2 != 0 ? 84 : 86) != 86) {
            try {
                int i4 = 65 / 0;
                return entry;
            } catch (Throwable e) {
                throw e;
            }
        }
        return entry;
    }

    /**
     * Returns the TITLE of this MessageBundle.
     *
     * @param locale the Locale you want the entry for.
     * @param timezone the TimeZone you want the entry for.
     * @return the TITLE of this MessageBundle.
     * @throws MissingEntryException if the requested entry is not available.
     * @see #getTitle(Locale)
     */
    public String getTitle(Locale locale, TimeZone timezone) throws MissingEntryException {
        int i = MediaBrowserCompat$CustomActionResultReceiver + 23;
        IconCompatParcelizer = i % 128;
        int i1 = i % 2;
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        char[] data = {};
        Object[] executeArgs1 = new Object[1];
        MediaBrowserCompat$CustomActionResultReceiver(keyCodeFromString, data, executeArgs1);
        String entry = getEntry(((String) executeArgs1[0]).intern(), locale, timezone);
        int i2 = MediaBrowserCompat$CustomActionResultReceiver + 53;
        IconCompatParcelizer = i2 % 128;
        int i3 = i2 % 2;
        return entry;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
