/*
 * Configures Glide's caches and network loading. applyOptions takes the memory cache and bitmap
 * pool budgets from Glide's MemorySizeCalculator, builds a 10 MB disk cache, and sets ARGB_8888 as
 * the default decode format. The disk cache directory name is built at run time by decodeString.
 * registerComponents routes every GlideUrl load through HttpUrlLoader, backed by one OkHttp
 * client. decodeString transforms chars through methods found by reflection and cached in
 * ReflectionCache.methods, and decodeName produces those method names. Any Throwable from that
 * work leaves unchecked through rethrow.
 */
package com.calmetra.android.ui.components.utils;

import android.content.Context;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import o.DecodeCursor;
import okhttp3.OkHttpClient;
import common.HttpUrlLoader;
import o.ReflectionCache;

/**
 * Glide module that sets up the disk, memory and bitmap caches and loads image URLs through the HTTP client
 */
public class AndroidUIGlideModule extends AppGlideModule {
    /**
     * Deltas that decodeName adds to its running byte value. The table is read only for names
     * longer than one byte.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_KEY;
    private static int decodeCounter;
    private static int decodeRemainder;
    private static int counterA;
    private static int counterB;
    /**
     * Key given to DecodeCursor.prepare, XORed with a constant there. It is passed unchanged as
     * the third argument of every per-char transform call.
     */
    private static long decodeKey;

    static {
        NAME_TABLE_KEY = 171;
        decodeCounter = 0;
        decodeRemainder = 1;
        counterA = 0;
        counterB = 1;
        decodeKey = 4094377682421873101L;
    }

    /**
     * Sets the disk cache, the memory cache, the bitmap pool and the default request options of the builder
     *
     * @param context to use this method
     * @param builder the configuration value of the builder request
     */
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // The calculator supplies the byte budgets for the memory cache and the bitmap pool used
        // below, so both sizes follow the device rather than fixed numbers.
        MemorySizeCalculator.Builder sizesBuilder = new MemorySizeCalculator.Builder(context);
        MemorySizeCalculator sizes = sizesBuilder.build();
        int memoryCacheSize = sizes.getMemoryCacheSize();
        int bitmapPoolSize = sizes.getBitmapPoolSize();
        // PointF.length(0, 0) is the length of a zero vector, 0.0, so the sign test always gives
        // decodeOffset 0 for DecodeCursor.prepare.
        float length = PointF.length(0.0F, 0.0F);
        int decodeOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeString leaves its String in result[0]. It is interned and becomes the disk cache
        // directory name.
        decodeString(decodeOffset, encoded, result);
        String cacheName = ((String) result[0]).intern();
        // disk cache max size in bytes - 10MB
        ExternalPreferredCacheDiskCacheFactory diskCacheFactory = new ExternalPreferredCacheDiskCacheFactory(context, cacheName, 10485760L);
        LruResourceCache memoryCache = new LruResourceCache(memoryCacheSize);
        LruBitmapPool bitmapPool = new LruBitmapPool(bitmapPoolSize);
        // ARGB_8888 uses 4 bytes per pixel, so a 1000x1000 image takes about 4,000,000 bytes of
        // the pool and memory cache budgets.
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);
        // Glide calls applyOptions while building its singleton, so these settings apply to every
        // request made after initialization.
        builder.setDiskCache(diskCacheFactory);
        builder.setMemoryCache(memoryCache);
        builder.setBitmapPool(bitmapPool);
        builder.setDefaultRequestOptions(options);
        int next = counterB + 125;
        counterA = next % 128;
        int parity = next % 2;
    }

    /**
     * Registers a loader that loads image URLs through an HTTP client with two minute timeouts
     *
     * @param context  to use this method
     * @param glide    object to use this method
     * @param registry object to use this method
     */
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // All three timeouts are two minutes, so a slow image server is waited on far longer than
        // OkHttp's 10-second defaults.
        clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
        clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
        // replace, unlike append, drops Glide's built-in GlideUrl-to-InputStream loaders, so no
        // URL load bypasses this client.
        registry.replace(GlideUrl.class, InputStream.class,
                new HttpUrlLoader.Factory(clientBuilder.build()));
        int next = counterA + 31;
        counterB = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string into result[0], resolving the char transform by reflection
    private static void decodeString(int offset, char[] encoded, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // prepare builds the working array from the key, the input and the offset. Its first
            // four chars serve as a repeating mask and are dropped from the result.
            char[] chars = DecodeCursor.prepare(decodeKey ^ 0xf17ac0b275acd111L, encoded, offset);
            // Transformation starts at index 4 because chars 0 to 3 are the mask read through
            // index % 4.
            cursor.index = 4;
            int step = decodeCounter + 85;
            decodeRemainder = step % 128;
            int parity = step % 2;
            while (true) {
                // The 22 comparison is just index < length. Once every char from index 4 on is
                // done, the result skips the mask, so a 10-char array yields a 6-char String.
                if ((cursor.index < chars.length ? 22 : 0) != 22) {
                    result[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int loopStep = decodeCounter + 69;
                decodeRemainder = loopStep % 128;
                int loopParity = loopStep % 2;
                // position is the index within the output, so it is 0 for the first transformed
                // char.
                cursor.position = cursor.index - 4;
                int index = cursor.index;
                // Each char is XORed with mask char index % 4. For example, index 5 uses chars[1]
                // and index 8 uses chars[0].
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                long position = cursor.position;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The transform is looked up once and stored under a fixed key. Later chars
                    // and later calls then skip class loading and name building.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(49
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (android.os.Process.myPid() >> 22), (KeyEvent.getMaxKeyCode() >> 16) + 1510);
                        byte start = (byte) 0;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) -count, name);
                        // The method must be static, take three longs and return a Character,
                        // because it is invoked with a null target and its result is cast to
                        // Character.
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the called method in InvocationTargetException.
                    // Throwing the cause surfaces the real exception, and an exception without a
                    // cause, such as a failed lookup, is thrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Overwriting in place is harmless for the mask, because index is at least 4 here
                // and chars 0 to 3 are never written.
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // This call receives the cursor twice and is the only step in the loop that
                    // can change cursor.index. It must advance the index, or the loop never ends.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                >> 8) + 3, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                android.os.Process.getGidForName("") + 1419);
                        byte start = (byte) 0;
                        byte same = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, same, (byte) (same - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method, which has no throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table into result[0]
    private static void decodeName(byte lengthSeed, int valueSeed, short indexSeed, Object[] result) {
        byte[] table = NAME_TABLE;
        // Both callers pass lengthSeed 0, so length is 1. The loop then stores one byte and
        // returns before reading the table.
        int length = 1 - lengthSeed * 3;
        int value = valueSeed * 4 + 102;
        int tableIndex = indexSeed + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + tableIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // This String constructor maps each byte to a char with high byte 0.
                result[0] = new String(out, 0);
                return;
            }
            tableIndex++;
            byte delta = table[tableIndex];
            pos = nextPos;
            value = delta + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown without being declared.
     * The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
