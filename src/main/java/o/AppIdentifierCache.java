/*
 * Hands out one identifier object per package name and keeps it in a static concurrent map for the
 * life of the process. The object is built from the app's versionCode, or from a random UUID when
 * the package info cannot be read.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

public final class AppIdentifierCache {
    private static final ConcurrentMap<String, isTransparentTitle> cache = new deleteIfCancelled<>();

    public static isTransparentTitle get(Context context) {
        String packageName = context.getPackageName();
        isTransparentTitle cached = cache.get(packageName);
        if (cached != null) {
            return cached;
        }
        PackageInfo packageInfo = packageInfo(context);
        // A versionCode of 42 gives "42", while a failed lookup gives a random UUID string that
        // stays fixed once stored.
        isTransparentTitle newVar = new RVTabbarLayout(packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString());
        // If two threads build values at once, the one stored first wins and both callers return
        // it.
        isTransparentTitle oldVar = cache.putIfAbsent(packageName, newVar);
        return oldVar == null ? newVar : oldVar;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }
}
