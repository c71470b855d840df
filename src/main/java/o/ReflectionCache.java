package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The cache and class look-up that the string/call-hiding code goes through.
 *
 * <p>The callers keep the {@link java.lang.reflect.Method}s they find under an int key; the cache
 * stands under every name the callers use for it, all one map. A class is asked for by three
 * encoded numbers whose table is not in this tree, so a look-up can't be answered: it throws, and
 * the callers' catch blocks pass the failure on.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methods = new HashMap<>();
    public static final Map<Integer, Object> methodCache = methods;
    public static final Map<Integer, Object> cache = methods;
    public static final Map<Integer, Object> METHODS = methods;
    public static final Map<Integer, Object> METHOD_CACHE = methods;
    public static final Map<Integer, Object> CACHE = methods;
    public static final Map<Integer, Object> customActionCache = methods;
    public static final Map<Integer, Object> customAction = methods;
    public static final Map<Integer, Object> customActions = methods;
    public static final Map<Integer, Object> decoderCache = methods;
    public static final Map<Integer, Object> playbackCache = methods;
    public static final Map<Integer, Object> PlaybackStateCompat$CustomAction = methods;

    private ReflectionCache() {
    }

    public static Object loadClass(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object read(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object readAny(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object resolveClass(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object findClass(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object resolve(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object lookupClass(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object lookup(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object load(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object loadOwner(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object classFor(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object find(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object getClazzByReflectionCache(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object decodeClass(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object decodeKey(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object registerFeature(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    public static Object findCustomClassMethod(int length, char key, int offset) {
        throw notDecoded(length, key, offset);
    }

    private static IllegalStateException notDecoded(int length, char key, int offset) {
        return new IllegalStateException("hidden class " + length + "/" + (int) key + "/" + offset
                + " is not in this tree");
    }
}
