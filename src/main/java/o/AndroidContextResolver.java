package o;

import android.app.Application;
import android.content.Context;

public final class AndroidContextResolver {
    public static final Context resolveContext(DependencyScope receiver) {
        try {
            NullChecks.checkParameterNotNull(receiver, "");
            try {
                return (Context) receiver.resolve(ClassKeys.of(Context.class), null, null);
            } catch (Exception e) {
                throw new MissingContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final Application resolveApplication(DependencyScope receiver) {
        try {
            NullChecks.checkParameterNotNull(receiver, "");
            try {
                return (Application) receiver.resolve(ClassKeys.of(Application.class), null, null);
            } catch (Exception e) {
                throw new MissingContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
