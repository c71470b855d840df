/*
 * Creates Handlers that send asynchronous messages and posts delayed runnables tagged with a
 * token. createHandler uses the public factory on API 28 and later. On API 17 to 27 it calls the
 * three-argument constructor through reflection. Otherwise, or when that constructor cannot be
 * found or used, it returns a plain Handler. postDelayed uses the token overload on API 28 and
 * later and builds the same Message by hand on older releases.
 */
package common;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;

public final class HandlerCompat {
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28.createAsync(looper);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                // The boolean true requests asynchronous messages, and the callback is null so
                // dispatch works as it does for a normal handler.
                return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, true});
            } catch (NoSuchMethodException e) {
                // falls back to a plain handler below
            } catch (IllegalAccessException e) {
            } catch (InstantiationException e) {
            } catch (InvocationTargetException e) {
                // A failure thrown inside the constructor is not swallowed: RuntimeException and
                // Error causes are rethrown as they are, and checked causes are wrapped in
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                } else if (!(cause instanceof Error)) {
                    throw new RuntimeException(cause);
                } else {
                    throw ((Error) cause);
                }
            }
        }
        return new Handler(looper);
    }

    public static boolean postDelayed(Handler handler, Runnable runnable, Object obj, long delay) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28.postDelayedAsync(handler, runnable, obj, delay);
        }
        // The runnable becomes the message callback, and obj acts as the token, so removal by
        // token matches on both paths.
        Message message = Message.obtain(handler, runnable);
        message.obj = obj;
        return handler.sendMessageDelayed(message, delay);
    }

    static class Api28 {
        Api28() {
        }

        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }

        public static boolean postDelayedAsync(Handler handler, Runnable runnable, Object obj, long delay) {
            return handler.postDelayed(runnable, obj, delay);
        }
    }
}
