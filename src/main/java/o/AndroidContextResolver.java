/*
 * Fetches the Android Context or Application from a Koin Scope by class, with no qualifier and no
 * parameters. Any failure of the scope lookup becomes a MissingAndroidContextException that tells
 * the caller to configure androidContext(). Each method routes any Throwable through rethrow, so
 * the methods declare no checked exceptions.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.scope.Scope;
import android.app.Application;
import android.content.Context;

public final class AndroidContextResolver {
    public static final Context resolveContext(Scope receiver) {
        try {
            Intrinsics.checkNotNullParameter(receiver, "");
            try {
                // Any Exception from the scope lookup is replaced here, so callers never see the
                // original lookup error, only the configuration hint.
                return (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
                throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable undeclared) {
            // This also carries the null-check failure from checkNotNullParameter out unchanged.
            throw rethrow(undeclared);
        }
    }

    public static final Application resolveApplication(Scope receiver) {
        try {
            Intrinsics.checkNotNullParameter(receiver, "");
            try {
                return (Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
            } catch (Exception e) {
                throw new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable escapes without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
