/*
 * Reflection helpers: findMethod looks up a method declared directly on a class and tries to make
 * it accessible, and invokeSafely calls such a method and reports the outcome in a Pair instead of
 * throwing, so the usual order is findMethod and then invokeSafely on its result. When a lookup
 * misses, findMethod also loads the class by name and collects its public methods through
 * getMethods before returning null. A static initializer fills a char table when the class is
 * first initialized. As in DateUtils, two static counters are advanced modulo 128 on most calls.
 */
package o;

import androidx.core.util.Pair;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionHelper {
    /**
     * Counters shared by most methods of this class; seedA starts at 0 and seedB at 1, and each
     * update stores a sum modulo 128.
     */
    private static int seedA;
    private static int seedB = 1;
    /**
     * Char table filled by initTable from fixed literals; it stays null until the static
     * initializer has run.
     */
    private static char[] table;

    static {
        // Runs once when the class is initialized, before any static method here executes, so
        // table is populated by the time findMethod or invokeSafely is called.
        initTable();
        int i = seedA + 7;
        seedB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static Method findMethod(Class<?> clazz, String name, Class... signature) {
        int i = seedA + 67;
        seedB = i % 128;
        int i1 = i % 2;
        // Stays null unless getDeclaredMethod succeeds, so a lookup that fails there returns null
        // to the caller.
        Method method = null;
        try {
            // getDeclaredMethod searches only clazz itself, public or not, and never its
            // superclasses or interfaces, so an inherited method raises NoSuchMethodException
            // here; parameter types must match exactly, such as int.class for an int parameter
            // rather than Integer.class.
            method = clazz.getDeclaredMethod(name, signature);
            // setAccessible(true) turns off Java access checks for this Method so private members
            // can be invoked later; it can throw at runtime, which lands in the generic handler
            // below.
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            // On a miss, getMethods reloads the class by its name and collects its public methods,
            // inherited ones included; findMethod itself then returns null.
            e.toString();
            getMethods(clazz.getName());
            int i2 = seedB + 91;
            seedA = i2 % 128;
            int i3 = i2 % 2;
            return method;
        } catch (Exception unused) {
            // a method that was found but could not be made accessible is still returned
            int i2 = seedB + 91;
            // If getDeclaredMethod itself threw something other than NoSuchMethodException, such
            // as a SecurityException, method is still null at this point and null is returned.
            seedA = i2 % 128;
            int i3 = i2 % 2;
            return method;
        }
        // Success path: the returned Method has had setAccessible(true) applied.
        int i4 = seedA + 35;
        seedB = i4 % 128;
        int i5 = i4 % 2;
        int i6 = seedB + 91;
        seedA = i6 % 128;
        int i7 = i6 % 2;
        return method;
    }

    private static List<Method> getMethods(String name) {
        List<Method> methodList = new ArrayList<>();
        try {
            // Class.forName(name) loads and initializes the class; Arrays.asList wraps the public
            // methods in a fixed-size list, while an unknown class name leaves the empty,
            // modifiable ArrayList from above as the result.
            methodList = Arrays.asList(Class.forName(name).getMethods());
        } catch (ClassNotFoundException unused) {
        }
        int i = seedA + 29;
        seedB = i % 128;
        if (i % 2 == 0) {
            ((ReflectionHelper) null).hashCode();
            return methodList;
        }
        return methodList;
    }

    // The first value of the result tells whether the call went through.
    public static Pair<Boolean, Object> invokeSafely(Object obj, Method method, Object... arguments) {
        int i = seedB + 89;
        seedA = i % 128;
        Boolean succeeded;
        if (i % 2 == 0) {
            succeeded = Boolean.FALSE;
        } else {
            succeeded = Boolean.FALSE;
            int i2 = 54 / 0;
        }
        // A null method, as findMethod returns on a miss, short-circuits to (false, null) without
        // touching reflection.
        if (method == null) {
            return new Pair<>(succeeded, null);
        }
        Pair<Boolean, Object> result;
        try {
            // For a static method obj is ignored and may be null; for an instance method obj must
            // be an instance of the declaring class, and the varargs array must match the
            // parameter count and types.
            Object returned = method.invoke(obj, arguments);
            // Success is recorded even when the target returns null or is void, so (true, null)
            // means a call that went through with no value, while (false, null) means it failed.
            result = new Pair<>(Boolean.TRUE, returned);
        } catch (Exception unused) {
            // Catches IllegalAccessException, IllegalArgumentException and
            // InvocationTargetException, the last wrapping anything the target itself threw, so
            // the caller only learns that the call failed, not why.
            return new Pair<>(succeeded, null);
        }
        int i3 = seedA + 69;
        seedB = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Replaces table with a fresh array built from the literals on every call; being
     * package-private, it can be called again by other classes in package o, which resets the
     * table.
     */
    static void initTable() {
        table = new char[]{'\u3104', '\u31aa', '\u31b0', '\u31b4', '\u31af', '\u31ad', '\u31db', '\u31de', '\u31b3',
                '\u31ae', '\u31b2', '\u31a8', '\u31a5', '\u31b2', '\u31b0', '\u31b2', '\u31af', '\u31a8', '\u31ac',
                '\u31ad', '\u31a9', '\u31df', '\u3154', '\u310d', '\u3115', '\u3116', '\u310e', '\u3127', '\u312e',
                '\u3115', '\u3112', '\u312b', '\u312d', '\u3130', '\u3146', '\u312d', '\u3117', '\u310e', '\u310a',
                '\u310b', '\u3125', '\u312d', '\u3117', '\u310e', '\u310a', '\u313b', '\u313e', '\u3114', '\u313e',
                '\u3100', '\u310f', '\u310d', '\u310f', '\u3112', '\u3110', '\u313d', '\u313d', '\u310c', '\u310b',
                '\u3105', '\u310a', '\u310e', '\u3109', '\u310f', '\u313f', '\u313e', '\u3110', '\u310a', '\u31e2',
                '\u319b', '\u3194', '\u3196', '\u3187', '\u3187', '\u319d', '\u3191', '\u318a', '\u319d', '\u319f',
                '\u319c', '\u319a', '\u318d', '\u318f', '\u319e', '\u3061', '\u3063', '\u319f', '\u3198', '\u318e',
                '\u318c', '\u3196', '\u319a', '\u3199', '\u3195', '\u319c', '\u319f', '\u319d', '\u319f', '\u31b8',
                '\u31a1', '\u31a1', '\u31b4', '\u3197', '\u319a', '\u319a', '\u319c', '\u319e', '\u3197', '\u31b2',
                '\u31b3', '\u319f', '\u319e', '\u3195', '\u319b', '\u3063', '\u319f', '\u319d', '\u319f', '\u31b8',
                '\u31b8', '\u319a', '\u3194', '\u319d', '\u3064', '\u3063', '\u319c', '\u3195', '\u31ba', '\u3120',
                '\u311c', '\u31ff', '\u31fe', '\u3118', '\u3115', '\u31f4', '\u31db', '\u31dd', '\u31a0', '\u31de',
                '\u31db', '\u31f8', '\u31f4', '\u31db', '\u31dd', '\u31d9', '\u31f5', '\u31fc', '\u31ff', '\u31fc',
                '\u31db', '\u31da', '\u31a2', '\u31a4', '\u31cb', '\u31e3', '\u31f9', '\u31a0', '\u31de', '\u31a0',
                '\u31dd', '\u31d6', '\u31da', '\u31db', '\u31d7', '\u31cd', '\u31cf', '\u31d9', '\u31a0', '\u31a4',
                '\u31a2', '\u31df', '\u31d0', '\u31ce', '\u31db', '\u31dd', '\u31a0', '\u31de', '\u31cb', '\u31d2',
                '\u31de', '\u31c8', '\u31c8', '\u31d7', '\u31d5', '\u31dc', '\u31fb', '\u311f', '\u31fd', '\u31da',
                '\u31fe', '\u31f2', '\u31ee', '\u3074', '\u306d', '\u306f', '\u3061', '\u3065', '\u307c', '\u307c',
                '\u3077', '\u3072', '\u3065', '\u3065', '\u306f', '\u3073', '\u3072', '\u306e', '\u3075', '\u3076',
                '\u306e', '\u3062', '\u3063', '\u3076', '\u3078', '\u3075', '\u3073', '\u318c', '\u3180', '\u3063',
                '\u3076', '\u3078', '\u3075', '\u3073', '\u318c', '\u318e', '\u3078', '\u3193', '\u3191', '\u307b',
                '\u307a', '\u3076', '\u3197', '\u31b1', '\u3183', '\u3065', '\u3076', '\u307e', '\u307d', '\u307a',
                '\u3075', '\u3075', '\u3074', '\u318d', '\u3191', '\u307b', '\u307a', '\u3076', '\u310a', '\u3190',
                '\u306b', '\u3072', '\u3079', '\u307a', '\u3073', '\u306a', '\u3070', '\u318e', '\u318e', '\u3075',
                '\u3073', '\u3075', '\u3079', '\u3071', '\u306b', '\u3074', '\u3075', '\u3189', '\u3188', '\u306d',
                '\u3074', '\u3072', '\u3070', '\u3070', '\u306d', '\u318a', '\u31b7', '\u31b7', '\u3189', '\u3070',
                '\u3072', '\u3075', '\u3073', '\u3060', '\u319f', '\u306b', '\u3073', '\u3072', '\u306b', '\u306f',
                '\u3070', '\u306c', '\u3062', '\u3062', '\u306f', '\u3074', '\u3079', '\u3079', '\u3062', '\u319e',
                '\u306c', '\u306a', '\u3071', '\u3049', '\u3078', '\u31b7', '\u307f', '\u304b', '\u3040', '\u304e',
                '\u31b7', '\u304a', '\u31bc', '\u31b7', '\u304a', '\u304a', '\u3078', '\u3043', '\u307a', '\u31b7',
                '\u3045', '\u3040', '\u31b7', '\u304a', '\u31bc', '\u31b7', '\u307b', '\u3046', '\u307f', '\u304b',
                '\u307c', '\u3044', '\u31b7', '\u307b', '\u3046', '\u307f', '\u304b', '\u307c', '\u3064', '\u307b',
                '\u307c', '\u304b', '\u307a', '\u307c', '\u3043', '\u307d', '\u307c', '\u3069', '\u307c', '\u3042',
                '\u3046', '\u304d', '\u3045', '\u3060', '\u307c', '\u307d', '\u3078', '\u304a', '\u3185', '\u307b',
                '\u307c', '\u3043', '\u3040', '\u3078', '\u307d', '\u31b7', '\u3045', '\u3046', '\u3040', '\u304b',
                '\u3078', '\u307a', '\u3046', '\u304d', '\u3045', '\u3040', '\u31b7', '\u304a', '\u31bc', '\u31b7',
                '\u304a', '\u304b', '\u3045', '\u307c', '\u3044', '\u304c', '\u307e', '\u3114', '\u311f', '\u3118',
                '\u31e4', '\u3115', '\u313d', '\u3114', '\u3115', '\u31e4', '\u3113', '\u3115', '\u311c', '\u3116',
                '\u3115', '\u3102', '\u3115', '\u311b', '\u311f', '\u31e6', '\u311e', '\u3139', '\u3115', '\u3116',
                '\u3111', '\u31e3', '\u315e', '\u3115', '\u311c', '\u3112', '\u3119', '\u31e3', '\u31e3', '\u3115',
                '\u3113', '\u3113', '\u3111', '\u3150', '\u31e4', '\u311f', '\u311e', '\u3150', '\u31e3', '\u3119',
                '\u3150', '\u31e3', '\u3155', '\u3150', '\u31e3', '\u31e4', '\u311e', '\u3115', '\u311d', '\u31e5',
                '\u3117', '\u31e2', '\u3111', '\u3150', '\u3118', '\u31e4', '\u3119', '\u31e7', '\u3150', '\u31e3',
                '\u3155', '\u3150', '\u31e3', '\u31e3', '\u3111', '\u311c', '\u3113', '\u3150', '\u311e', '\u3119',
                '\u3150', '\u31e3', '\u3155', '\u3150', '\u3114', '\u311f', '\u3118', '\u31e4', '\u3115', '\u311d',
                '\u3150'};
    }
}
