/*
 * Runs the scripts a worker's JavaScript asks to import: each string argument of the call is a URL
 * that is either skipped, passed to the worker's sync JSAPI handler, or loaded through the app's
 * resource extension point and executed in the worker's appx JS context. onCallFunction drives the
 * flow. handleResourceRequest times loading plus execution, and records when the appx worker
 * script has run. loadResource needs an App, set by the constructor or setApp and cleared by
 * destroy, and falls back to reading a WebResourceResponse stream when the resource has no byte
 * array. Several static int counters are advanced modulo 128 along the way, and their parity picks
 * some branches.
 */
package com.alibaba.ariver.v8worker;

import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceResponse;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.extensions.resources.model.ResourceLoadContext;
import com.alibaba.ariver.engine.api.resources.Resource;
import com.alibaba.ariver.engine.api.resources.ResourceLoadPoint;
import com.alibaba.ariver.engine.common.worker.WorkerUtils;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.kernel.common.utils.UrlUtils;
import com.alibaba.jsi.standard.JSContext;
import com.alibaba.jsi.standard.js.Arguments;
import com.alibaba.jsi.standard.js.JSCallback;
import com.alibaba.jsi.standard.js.JSString;
import com.alibaba.jsi.standard.js.JSValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import o.DecoderState;
import o.ReflectionCache;

public class ImportScriptsCallback extends JSCallback {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int TABLE_SIZE = 24;
    /**
     * XOR mask applied to every long produced in the first pass of decodeLiteral.
     */
    private static long sKeyLong = 34896455429834629L;

    /**
     * Counter pair advanced only inside decodeLiteral, kept in 0..127 by the modulo.
     */
    private static int sCursorIn = 1;
    private static int sCursorOut = 0;
    /**
     * Counter pair shared by the instance methods and webResourceResponseToStr; each update stores
     * (other + constant) % 128, and some updates choose a branch by parity.
     */
    private static int sSeedA = 0;
    private static int sSeedB = 1;
    /**
     * importScripts URLs starting with this prefix, compared case-insensitively, are handed to the
     * sync JSAPI handler instead of being fetched as scripts.
     */
    public static final String KYLIN_BRIDGE = "https://alipay.kylinBridge";
    private static final String TAG = "ImportScriptsCallback";

    /**
     * Required by loadResource, which returns null while this is null.
     */
    private App mApp;
    private V8Worker mWorker;

    public ImportScriptsCallback(App app, V8Worker worker) {
        mWorker = worker;
        mApp = app;
    }

    /**
     * Leaves mApp null until setApp is called, so imports fail to load until then.
     */
    public ImportScriptsCallback(V8Worker worker) {
        mWorker = worker;
    }

    /**
     * Only fills mApp when it is still null; a second call does not replace an existing app.
     * Traced from the initial values: sSeedB 1 gives step 10, so sSeedA becomes 10 and the even
     * branch runs; next is 97, so sSeedB becomes 97 and the odd branch stores the app.
     */
    public void setApp(App app) {
        int step = sSeedB + 9;
        sSeedA = step % 128;
        if (step % 2 != 0) {
            App current = mApp;
            // Deliberately fails with a NullPointerException on this branch.
            ((Object) null).hashCode();
            if (current != null) {
                return;
            }
        } else if (mApp != null) {
            return;
        }
        int next = sSeedA + 87;
        sSeedB = next % 128;
        if (next % 2 == 0) {
            mApp = app;
            int trap = 51 / 0;
        } else {
            mApp = app;
        }
    }

    /**
     * After this, loadResource returns null for every URL until setApp supplies a new app.
     */
    public void destroy() {
        int step = sSeedA + 79;
        sSeedB = step % 128;
        mApp = null;
        int next = sSeedB + 125;
        sSeedA = next % 128;
    }

    @Override
    public JSValue onCallFunction(Arguments args) {
        RVLogger.d(TAG, "onCallFunction func: " + args.getFunctionName());
        // Blocks first while the app is paused, so imports are not run in the background.
        mWorker.waitIfAppPaused();
        // A released worker skips all arguments and goes straight to the trailing return.
        if (!mWorker.isReleased()) {
            try {
                for (int i = 0; i < args.count(); i++) {
                    int step = sSeedB + 63;
                    sSeedA = step % 128;
                    // A non-string argument throws ClassCastException here, which the catch below
                    // logs; the remaining arguments are then skipped.
                    JSString arg = (JSString) args.get(i);
                    String url = arg.toString(args.getContext());
                    if (url != null) {
                        int next = sSeedA + 61;
                        sSeedB = next % 128;
                        url = url.trim();
                        // Once the appx worker script has been loaded, later imports of that URL
                        // are ignored instead of running it again.
                        if (mWorker.isAppxLoaded() && WorkerUtils.startsWithIgnoreCase(url, mWorker.getAppxWorkerJsUrl())) {
                            continue;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append("importScripts ");
                        // Keeps the log line bounded: a 250-character URL is logged as its first
                        // 200 characters followed by "..".
                        sb.append(url.length() > 200 ? url.substring(0, 200) + ".." : url);
                        sb.append(" ? ");
                        sb.append(mWorker.getAppxWorkerJsUrl().equals(url));
                        RVLogger.d(TAG, sb.toString());
                        if (!WorkerUtils.startsWithIgnoreCase(url, KYLIN_BRIDGE)) {
                            handleResourceRequest(url, mWorker.getAppxJSContext());
                        } else {
                            int branch = sSeedB + 13;
                            sSeedA = branch % 128;
                            if (branch % 2 != 0) {
                                mWorker.getJsApiHandler().handleSyncJsapiRequest(url);
                                int trap = 31 / 0;
                            } else {
                                mWorker.getJsApiHandler().handleSyncJsapiRequest(url);
                            }
                        }
                        // Releases the JS string handle after the URL has been dispatched; skipped
                        // arguments are not deleted here.
                        arg.delete();
                    }
                }
            } catch (Throwable error) {
                RVLogger.e(TAG, "work load url form mainPageResourceResponse error! ", error);
            }
            return null;
        }
        int step = sSeedA + 71;
        sSeedB = step % 128;
        if (step % 2 == 0) {
            int trap = 78 / 0;
        }
        return null;
    }

    /**
     * The JS is run in the given context only if loading returned a non-empty string; otherwise
     * only a failure line is logged.
     */
    public void handleResourceRequest(String url, JSContext context) {
        long begin = SystemClock.elapsedRealtime();
        String js = loadResource(url);
        if (!TextUtils.isEmpty(js)) {
            StringBuilder sb = new StringBuilder();
            sb.append(" >>> js loaded ");
            sb.append(url);
            sb.append(", ");
            sb.append(js.length());
            sb.append(" bytes");
            RVLogger.d(TAG, sb.toString());
            mWorker.executeScript(js, url, context);
            // The measured time covers both loadResource and executeScript.
            long end = SystemClock.elapsedRealtime();
            // The first successful execution of the appx worker script sets the flag and stores
            // the combined load and run time. Later runs leave the stored cost unchanged.
            if (!mWorker.mAppxLoaded) {
                int step = sSeedA + 59;
                sSeedB = step % 128;
                if (V8Utils.startsWithIgnoreCase(url, mWorker.getAppxWorkerJsUrl())) {
                    int next = sSeedA + 93;
                    sSeedB = next % 128;
                    mWorker.mAppxLoaded = true;
                    mWorker.mAppxWorkerJsCost = end - begin;
                }
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(" >>> js executed ");
            sb2.append(url);
            sb2.append(", cost=");
            sb2.append(end - begin);
            RVLogger.d(TAG, sb2.toString());
            return;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(" >>> load js failed :");
        sb3.append(url);
        RVLogger.d(TAG, sb3.toString());
    }

    /**
     * Returns the script text, or null when there is no app, no resource, or the stream could not
     * be read; an empty result is also logged as a failure.
     */
    public String loadResource(String url) {
        String js = null;
        int step = sSeedB + 101;
        sSeedA = step % 128;
        if (step % 2 == 0) {
            if (mApp == null) {
                return null;
            }
        } else {
            App app = mApp;
            // Deliberately fails with a NullPointerException on this branch.
            int trap = ((Object[]) null).length;
            if (app == null) {
                return null;
            }
        }
        float zero = TypedValue.complexToFloat(0);
        Object[] prefix = new Object[1];
        decodeLiteral((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 37993, new char[]{'\ude6b'}, prefix);
        if (url.startsWith(((String) prefix[0]).intern()) && mWorker.getWorkerId() != null) {
            url = mWorker.getWorkerId().replace("/index.worker.js", url);
            int next = sSeedA + 81;
            sSeedB = next % 128;
        }
        // Asks the ResourceLoadPoint extension bound to mApp for the URL, allowing a fallback
        // source.
        Resource resource = ((ResourceLoadPoint) ExtensionPoint.as(ResourceLoadPoint.class).node(mApp).create()).load(ResourceLoadContext.newBuilder().canUseFallback(true).originUrl(url).build());
        if (resource != null) {
            byte[] bytes = resource.getBytes();
            if (bytes != null) {
                int check = sSeedA + 75;
                sSeedB = check % 128;
                // A non-empty byte array is decoded with the platform default charset and returned
                // without any logging.
                if (bytes.length != 0) {
                    return new String(bytes);
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append("shouldInterceptRequest got resource: ");
            sb.append(resource);
            RVLogger.d(TAG, sb.toString());
            // With no usable bytes, the resource's stream, MIME type and encoding are wrapped in a
            // response and read as text.
            WebResourceResponse wr = new WebResourceResponse(resource.getMimeType(), resource.getEncoding(), resource.getStream());
            // setResponseHeaders needs API 21; the CORS header uses an origin derived from the
            // worker id.
            if (Build.VERSION.SDK_INT >= 21) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Access-Control-Allow-Origin", UrlUtils.getCORSUrl(mWorker.getWorkerId()));
                wr.setResponseHeaders(headers);
                int headerStep = sSeedB + 115;
                sSeedA = headerStep % 128;
            }
            js = webResourceResponseToStr(wr);
        }
        // js is still null when the extension returned no resource or the stream read failed.
        if (js == null) {
            RVLogger.e(TAG, "loadResource h5ContentProvider.getContent return null");
        }
        if (TextUtils.isEmpty(js)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("*** Failed to load: ");
            sb2.append(url);
            RVLogger.e(TAG, sb2.toString());
        }
        return js;
    }

    /**
     * Reads the whole response body in 1 KB chunks into memory, then decodes it with the charset
     * name produced by decodeLiteral. IOException is logged and yields null.
     */
    public static String webResourceResponseToStr(WebResourceResponse r) {
        try {
            InputStream is = r.getData();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int step = sSeedB + 29;
            sSeedA = step % 128;
            int read;
            while ((read = is.read(buff)) != -1) {
                int next = sSeedA + 93;
                sSeedB = next % 128;
                os.write(buff, 0, read);
            }
            // Reached only after read returns -1, so the stream is closed once its end has been
            // read.
            is.close();
            int seed = View.combineMeasuredStates(0, 0) + 19853;
            Object[] charsetName = new Object[1];
            decodeLiteral(seed, new char[0], charsetName);
            return os.toString(((String) charsetName[0]).intern());
        } catch (IOException e) {
            RVLogger.e(TAG, "webResourceResponseToStr close stream error", e);
            return null;
        }
    }

    // Decodes an encoded string literal into out[0].
    private static void decodeLiteral(int seed, char[] encoded, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int step = sCursorIn + 39;
                sCursorOut = step % 128;
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    // Both reflected methods are looked up once and cached in
                    // ReflectionCache.methodCache under fixed int keys, so later calls skip class
                    // resolution.
                    Method method = (Method) ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolveClass(3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 39134), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 233);
                        byte b = (byte) 0;
                        Object[] methodName = new Object[1];
                        expandLiteral(b, b, b, methodName);
                        method = cls.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) method.invoke(null, new Object[]{(int) c, state, state});
                } catch (Throwable th) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // surfaces the real error to the outer catch.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                decoded[index] = value ^ (sKeyLong ^ 0xf5bf9adbd83219c1L);
                try {
                    Method advance = (Method) ReflectionCache.methodCache.get(1149731116);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.resolveClass(41 - ExpandableListView.getPackedPositionGroup(0L), (char) (-1 - TextUtils.indexOf("", '0', 0)), 1706 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, advance);
                    }
                    // Moves the state to the next position; the loop depends on this to end, since
                    // it never increments state.index itself.
                    advance.invoke(null, new Object[]{state, state});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            char[] chars = new char[length];
            // Resets the shared cursor so the second pass walks the decoded array from the start.
            state.index = 0;
            int step = sCursorIn + 103;
            sCursorOut = step % 128;
            while (state.index < encoded.length) {
                // Keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Method advance = (Method) ReflectionCache.methodCache.get(1149731116);
                    if (advance == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        advance = ((Class) ReflectionCache.resolveClass((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40, (char) Color.green(0), KeyEvent.keyCodeFromString("") + 1707)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, advance);
                    }
                    advance.invoke(null, new Object[]{state, state});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int next = sCursorIn + 121;
                sCursorOut = next % 128;
            }
            out[0] = new String(chars);
        } catch (Throwable error) {
            // Every failure, checked or not, leaves the method as an unchecked throw, so callers
            // need no throws clause.
            throw sneakyThrow(error);
        }
    }

    // Builds a short string from the byte table into out[0].
    private static void expandLiteral(byte valueSeed, byte indexSeed, byte lengthSeed, Object[] out) {
        // Output length is 4·lengthSeed + 1. The first byte comes from valueSeed, and each later
        // byte adds the next table entry to the running value, starting at 3·indexSeed + 4.
        int index = indexSeed * 3 + 4;
        int value = valueSeed * 4 + 111;
        byte[] table = EMPTY_BYTES;
        int length = lengthSeed * 4 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int delta = index;
            pos = 0;
            index++;
            value += delta;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // The bytes become chars with their high byte set to 0.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            pos++;
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
