/*
 * Reflection helpers for calling methods and reading fields by name, matching public methods by
 * parameter type names, and gathering the Extension interfaces a class hierarchy implements. Every
 * invokeMethod and invokeStaticMethod overload ends in the five-argument Class overload, which
 * asks getMethod for a Method and invokes it. getMethod builds a string key, serves repeat lookups
 * from a shared concurrent cache and otherwise falls back to getDeclaredMethod. Separator text in
 * that key comes from decodeString, which rebuilds characters from the data set in initDecodeData
 * by calling helper methods it looks up through ReflectionCache and stores in that class's cache.
 */
package com.alibaba.ariver.kernel.common.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.kernel.api.extension.Extension;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import o.IndexHolder;
import o.ReflectionCache;

/**
 * Reflect method or field
 *
 */
public class ReflectUtils {
    /**
     * Keyed by class name, method name and parameter type names, so overloads of one method get
     * separate entries; shared by all threads.
     */
    private static final Map<String, Method> methodCache;

    static {
        // Runs before anything else so seed and chars are ready for decodeString. seed and chars
        // are declared later without initializers, so nothing overwrites these assignments; giving
        // them initializers would reset them after this block runs.
        initDecodeData();
        methodCache = new ConcurrentHashMap<String, Method>();
    }

    /**
     * 根据基本类型获取缺省值
     */
    public static Object getDefaultValue(Class<?> clazz) {
        // Any primitive or Number type other than boolean yields Integer 0, so long, double and
        // char also get an Integer rather than their own wrapper.
        if (clazz == boolean.class || clazz == Boolean.class) {
            return Boolean.FALSE;
        } else if (clazz == void.class) {
            return null;
        } else if (clazz.isPrimitive()
                || Number.class.isAssignableFrom(clazz)) {
            return 0;
        }
        return null;
    }

    public static Object invokeMethod(Object instance, String methodName) throws Exception {
        // Uses the runtime class, and getMethod only sees methods declared on that exact class, so
        // a method inherited from a superclass is not found.
        return invokeMethod(instance.getClass(), instance, methodName, null, null);
    }

    public static Object invokeMethod(String className, String methodName) throws Exception {
        // A null instance means the target must be static; invoking an instance method this way
        // fails inside Method.invoke.
        return invokeMethod(Class.forName(className), null, methodName, null, null);
    }

    public static Object invokeMethod(Class<?> clazz, String methodName) throws Exception {
        return invokeMethod(clazz, null, methodName, null, null);
    }

    public static Object invokeMethod(Class<?> className, String methodName, Class<?>[] paramsTypes,
                                      Object[] args) throws Exception {
        return invokeMethod(className, null, methodName, paramsTypes, args);
    }

    public static Object invokeMethod(String caller, Object instance, String method,
                                      Class<?>[] paramTypes, Object[] args) throws Exception {
        Class<?> clazz = Class.forName(caller);
        return invokeMethod(clazz, instance, method, paramTypes, args);
    }

    public static Object invokeStaticMethod(Class<?> clazz, String method, Class<?>[] paramTypes,
                                            Object[] args) throws Exception {
        return invokeMethod(clazz, null, method, paramTypes, args);
    }

    public static Object invokeStaticMethod(String caller, String method, Class<?>[] paramTypes,
                                            Object[] args) throws Exception {
        return invokeMethod(Class.forName(caller), null, method, paramTypes, args);
    }

    public static Object invokeMethod(Class<?> clazz, Object instance, String method,
                                      Class<?>[] paramTypes, Object[] args) throws Exception {
        Method m = getMethod(clazz, method, paramTypes);
        if (args == null) {
            // A null args array invokes with no arguments, which matches the empty parameter list
            // getMethod uses when paramTypes is null.
            return m.invoke(instance);
        }
        return m.invoke(instance, args);
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... params) throws NoSuchMethodException {
        Method result = null;
        Object[] separator = new Object[1];
        // The arguments are computed from platform calls; for example Color.argb(0, 0, 0, 0) is 0,
        // so the decoded length here is 1.
        decodeString(1 - Color.argb(0, 0, 0, 0), ViewConfiguration.getScrollBarSize() >> 8,
                (char) (3182 - View.MeasureSpec.makeMeasureSpec(0, 0)), separator);
        // intern() returns the canonical String instance; the key text itself is unchanged.
        String key = clazz.getName() + ((String) separator[0]).intern() + methodName;
        if (params != null && params.length > 0) {
            StringBuilder builder = new StringBuilder(key);
            builder.append("(");
            for (Class<?> param : params) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] paramSeparator = new Object[1];
                // complexToFraction(0, ...) gives 0, so the sign term is 0 and length is 1;
                // getSize(0) is 0, so offset is 1 and this decode reads chars[1], while the
                // class/method separator above starts at chars[0] plus its computed offset.
                decodeString((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1, View.MeasureSpec.getSize(0) + 1,
                        (char) (34210 - (android.os.Process.myTid() >> 22)), paramSeparator);
                builder.append(param.getName()).append(((String) paramSeparator[0]).intern());
            }
            // Drops the last character appended by the loop before closing the parenthesis; with
            // no parameters the key stays without any parenthesized part.
            key = builder.substring(0, builder.length() -1) + ")";
        }
        try {
            if (methodCache.containsKey(key)) {
                result = methodCache.get(key);
            }
        } catch (Throwable throwable) {
            // a failing cache lookup falls back to a fresh reflective lookup
            result = null;
        }
        // On a miss the lookup may throw NoSuchMethodException, in which case nothing is cached.
        // Two threads missing at once both look up, and the later put replaces the earlier entry.
        if (result == null) {
            if (params == null) {
                params = new Class[]{};
            }
            result = clazz.getDeclaredMethod(methodName, params);
            // Makes private and package-private methods callable through the cached Method on
            // every later use.
            result.setAccessible(true);
            methodCache.put(key, result);
        }

        return result;
    }

    public static Object getField(Object inst, String fieldName, Object obj)
            throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {
        // inst is either a Class or anything whose String.valueOf is a fully qualified class name;
        // obj is the instance to read from, or null for a static field.
        Class<?> clz = (inst instanceof Class) ? (Class<?>) inst : Class.forName(String.valueOf(inst));
        Field field = clz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(obj);
    }

    /**
     * 查找指定名称以及参数类型列表的方法
     */
    public static Method findMethod(Class<?> clz, String name,
                                    String[] argTypes) {
        // getMethods covers only public methods, inherited ones included, and the first match in
        // the order the runtime returns them wins; null means no match.
        Method[] methods = clz.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(name)) {
                // A null argTypes is treated as an empty list, so it matches only methods without
                // parameters.
                int paramCount = argTypes != null ? argTypes.length : 0;
                if (method.getParameterTypes().length == paramCount) {
                    if (paramTypesMatch(method.getParameterTypes(),
                            argTypes)) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Callers must ensure both arrays have equal length; names are compared as Class.getName
     * returns them, e.g. "int" or "java.lang.String".
     */
    private static boolean paramTypesMatch(Class<?>[] params,
                                           String[] paramTypes) {
        for (int i = 0; i < params.length; ++i) {
            // paramTypes is null only when the caller passed no argTypes, which the count check
            // limits to zero-length params, so this branch does not run then.
            String className = paramTypes != null ? paramTypes[i] : null;
            String targetParamType = params[i].getName();
            if (!TextUtils.equals(targetParamType, className)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 收集指定类的所有extension接口
     *
     * @return 收集到的extension接口集合
     */
    public static Set<Class<? extends Extension>> collectExtensionPoint(Class<? extends Extension> objClass,
                                                      Set<Class<? extends Extension>> extensionSet) {
        if (extensionSet == null) {
            extensionSet = new LinkedHashSet<Class<? extends Extension>>();
        }

        // Only interfaces named directly by this class are checked; interfaces inherited through
        // another interface are not added unless a class names them itself.
        Class<?>[] clazzList = objClass.getInterfaces();
        for (int i = 0; i < clazzList.length; i++) {
            if (Extension.class.isAssignableFrom(clazzList[i])) {
                // The LinkedHashSet keeps insertion order, so interfaces of the subclass come
                // before those of its superclasses, and a repeated interface keeps its first
                // position.
                extensionSet.add((Class<? extends Extension>)clazzList[i]);
            }
        }

        Class<?> superClass = objClass.getSuperclass();
        if (Extension.class.isAssignableFrom(superClass)) {
            // Recursively collect the extension interfaces of the superclass.
            return collectExtensionPoint((Class<? extends Extension>)superClass, extensionSet);
        }

        return extensionSet;
    }

    /**
     * seed and chars are the inputs decodeString reads; offset plus index must stay inside chars.
     */
    private static long seed;
    private static char[] chars;
    public static final byte[] byteTable = {};
    public static final int magic = 87;

    static void initDecodeData() {
        seed = 3405285876762608652L;
        chars = new char[]{'\u1761', '\u9eaf'};
    }

    /**
     * Builds a string of length characters into out[0]; each character passes through two cached
     * helper methods, one taking the encoded char and one mixing that result with the position,
     * seed and key.
     */
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            long[] decoded = new long[length];
            indexHolder.index = 0;
            // Nothing else in this loop changes index; the loop depends on the third helper call,
            // which receives the holder, to move it forward.
            while (indexHolder.index < length) {
                int position = indexHolder.index;
                char encoded = chars[offset + indexHolder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // The helper Method is looked up once and stored in ReflectionCache.cache
                    // under this integer id, so later calls skip class loading and the name
                    // lookup.
                    Object cached = ReflectionCache.cache.get(45042844);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1571);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero + 1), methodName);
                        cached = helperClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.cache.put(45042844, cached);
                    }
                    mixed = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; throwing the
                    // cause surfaces the helper's own exception instead.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                long currentIndex = indexHolder.index;
                long currentSeed = seed;
                long value;
                try {
                    // The slots are filled in reverse, but the resulting order, mixed, index, seed
                    // then key, must match the long, long, long, int signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = currentIndex;
                    args[0] = mixed;
                    Object cached = ReflectionCache.cache.get(1271561666);
                    if (cached == null) {
                        int classLength = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(classLength,
                                (char) (10171 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", '0', 0) + 1273);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zero, zero, methodName);
                        cached = helperClass.getMethod((String) methodName[0], long.class, long.class, long.class,
                                int.class);
                        ReflectionCache.cache.put(1271561666, cached);
                    }
                    value = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Saved under the position read before the helper calls, so a change to the holder
                // during them cannot shift where the value lands.
                decoded[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object cached = ReflectionCache.cache.get(-214946341);
                    if (cached == null) {
                        int classLength = android.os.Process.getGidForName("") + 27;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        cached = ((Class<?>) ReflectionCache.loadClass(classLength,
                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 26878),
                                1811 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            char[] result = new char[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                // Each long keeps only its low 16 bits when narrowed to char.
                result[indexHolder.index] = (char) (int) decoded[indexHolder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object cached = ReflectionCache.cache.get(-214946341);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass(26 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (26878 - Gravity.getAbsoluteGravity(0, 0)), 1812 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            // Lets checked exceptions from the helpers escape although this method declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * The three keys choose the starting table index, the result length and the first byte; each
     * later byte adds the next table entry to the previous one.
     */
    private static void decodeBytes(short offsetKey, short lengthKey, short valueKey, Object[] out) {
        int index = 3 - offsetKey * 4;
        int length = 1 - lengthKey * 4;
        int value = 121 - valueKey * 2;
        byte[] table = byteTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // Only a null table adds the start index into the first byte; otherwise decoding starts
        // from value unchanged.
        if (table == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            // When the result has one byte, this returns before the table is read, so an empty
            // table is never indexed.
            if (position == last) {
                // This constructor sets each char's high byte to 0, so every byte becomes the char
                // with that low byte.
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler requires no throws
        // clause; the return type lets callers write throw rethrow(t) and end the method there.
        throw (T) thrown;
    }

}
