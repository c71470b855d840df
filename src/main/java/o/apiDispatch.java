/*
 * Builds new wrapper objects from a class, a class with a name, or a page with a list, and returns
 * several arguments unchanged under a wider declared type. The naming method turns a lambda's
 * first generic interface into text without the Kotlin function-package prefix.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Lambda;
public class apiDispatch {
    public isCollectT2 read(Class cls, String str) {
        return new PermissionsConstants(cls, str);
    }

    public ifSyncUpdate IconCompatParcelizer(Class cls) {
        return new computeGetters(cls);
    }
    public String read(Lambda kotlin) {
        return RemoteActionCompatParcelizer(kotlin);
    }

    public String RemoteActionCompatParcelizer(getCollectionItemType type) {
        // getGenericInterfaces()[0] throws ArrayIndexOutOfBoundsException if the class implements
        // no interface directly.
        String name = type.getClass().getGenericInterfaces()[0].toString();
        // Example: "kotlin.jvm.functions." is 21 characters, so
        // "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>".
        if (name.startsWith("kotlin.jvm.functions.")) {
            return name.substring(21);
        }
        return name;
    }
    public GriverConfigProxy$OnSectionConfigChangeListener MediaBrowserCompat$CustomActionResultReceiver(removeT2Page page, List<GriverConfigProxy$OnConfigChangeListener> list) {
        // The true flag is passed for every object built here.
        return new GriverBridgeCallNotFoundEvent$BridgeContext(page, list, true);
    }

    /**
     * This method, the next three and write(getClassFromMapping) return the very object they
     * receive, only typed as the declared return type.
     */
    public GriverAppInfoConfig MediaBrowserCompat$CustomActionResultReceiver(getSupperMethodAnnotation annotation) {
        return annotation;
    }

    public getSectionConfigWithListener MediaBrowserCompat$CustomActionResultReceiver(isWeb web) {
        return web;
    }

    public getUpdateReqRate MediaBrowserCompat$CustomActionResultReceiver(isKotlinIgnore ignore) {
        return ignore;
    }

    public putDefaultConfig MediaBrowserCompat$CustomActionResultReceiver(isTinyGame game) {
        return game;
    }

    public isKeepAliveT2 write(getClassFromMapping mapping) {
        return mapping;
    }
}
