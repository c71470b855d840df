/*
 * Static facade that sends every call to one apiDispatch instance chosen when the class loads. The
 * static initializer tries to create o.pageDestroy by name and falls back to a plain apiDispatch
 * if that class is missing, is not an apiDispatch, or cannot be instantiated or accessed. Most
 * methods pass their argument straight through. describe(Class) adds an empty string as the second
 * argument, and resolve(Class) first looks up the class and then resolves the result with an empty
 * list.
 */
package o;

import java.util.Collections;

import kotlin.jvm.internal.Lambda;
public final class willHandleJSAPI {
    private static final apiDispatch dispatcher;

    static {
        apiDispatch created;
        apiDispatch found = null;
        try {
            // newInstance needs an accessible no-argument constructor. An exception thrown by that
            // constructor is not among the caught types, so it would escape the static
            // initializer.
            created = (apiDispatch) Class.forName("o.pageDestroy").newInstance();
        } catch (ClassCastException e) {
            created = found;
        } catch (ClassNotFoundException e2) {
            created = found;
        } catch (InstantiationException e3) {
            created = found;
        } catch (IllegalAccessException e4) {
            created = found;
        }
        found = created;
        dispatcher = found == null ? new apiDispatch() : found;
    }

    public static isCollectT2 describe(Class c) {
        return dispatcher.read(c, "");
    }

    public static isCollectT2 describe(Class c, String s) {
        return dispatcher.read(c, s);
    }

    public static ifSyncUpdate lookup(Class c) {
        return dispatcher.lookup(c);
    }

    public static String read(Lambda kotlin) {
        return dispatcher.read(kotlin);
    }

    public static String read(getCollectionItemType type) {
        return dispatcher.nameOf(type);
    }

    public static isKeepAliveT2 lookup(getClassFromMapping mapping) {
        return dispatcher.write(mapping);
    }

    public static getSectionConfigWithListener resolve(isWeb web) {
        return dispatcher.resolve(web);
    }

    public static GriverAppInfoConfig write(getSupperMethodAnnotation annotation) {
        return dispatcher.resolve(annotation);
    }

    public static putDefaultConfig write(isTinyGame game) {
        return dispatcher.resolve(game);
    }

    public static getUpdateReqRate resolve(isKotlinIgnore ignore) {
        return dispatcher.resolve(ignore);
    }

    public static GriverConfigProxy$OnSectionConfigChangeListener resolve(Class c) {
        return dispatcher.resolve(dispatcher.lookup(c), Collections.emptyList());
    }
}
