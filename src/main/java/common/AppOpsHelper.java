/*
 * Checks Android app-op permissions across API levels, sending each call through a small nested
 * class that touches only the AppOpsManager members of that level. checkOp on API 29 and later
 * consults checkOpNoThrow up to twice. Otherwise it falls back to checkOpNoThrowLegacy, which
 * notes a proxy op on API 23 to 28 and reports MODE_IGNORED below 23.
 */
package common;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsHelper {
    public static String permissionToOp(String str) {
        // Below API 23 no mapping is attempted and null is returned.
        return Build.VERSION.SDK_INT >= 23 ? Api23Impl.permissionToOp(str) : null;
    }

    public static int checkOpNoThrowLegacy(Context context, String op, String packageName) {
        if (Build.VERSION.SDK_INT >= 23) {
            AppOpsManager appOpsManager = Api23Impl.getSystemService(context, AppOpsManager.class);
            // noteProxyOpNoThrow records the op for packageName as a proxy rather than only
            // checking it.
            return Api23Impl.noteProxyOpNoThrow(appOpsManager, op, packageName);
        }
        return AppOpsManager.MODE_IGNORED;
    }

    // Checks the calling uid first, then the given uid.
    public static int checkOp(Context context, int uid, String op, String packageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = Api29Impl.getAppOpsManager(context);
            int checkOpNoThrow = Api29Impl.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(),
                    packageName);
            // A result other than MODE_ALLOWED for the calling uid is returned at once. Only when
            // that check allows it is the given uid checked, and under the context's op package
            // name rather than packageName.
            return checkOpNoThrow != AppOpsManager.MODE_ALLOWED
                    ? checkOpNoThrow
                    : Api29Impl.checkOpNoThrow(
                    appOpsManager, op, uid, Api29Impl.getOpPackageName(context));
        } else {
            return checkOpNoThrowLegacy(context, op, packageName);
        }
    }

    static class Api23Impl {
        static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        static int noteProxyOpNoThrow(AppOpsManager service, String op, String callingPackage) {
            return service.noteProxyOpNoThrow(op, callingPackage);
        }
    }

    static class Api29Impl {
        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOpNoThrow(
                AppOpsManager service, String op, int uid, String packageName) {
            // A missing AppOpsManager is reported as MODE_IGNORED instead of throwing.
            return service == null
                    ? AppOpsManager.MODE_IGNORED
                    : service.checkOpNoThrow(op, uid, packageName);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
