/*
 * Defines the "Reopen" menu item, which restarts the current app. On click it exits the app, then
 * schedules a task on GriverExecutors' scheduled executor to run 400 ms later. That task marks the
 * start bundle with reopen=true and removes two entries whose keys are built at run time by
 * decodeString. It then opens the same app id with that bundle. decodeString transforms each
 * character and advances its cursor through two methods found by reflection. Both Method objects
 * are cached in ReflectionCache.cache under fixed int keys, so each lookup happens at most once.
 */
package com.alibaba.griver.core.ui.menu;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.griver.api.common.menu.GriverBaseMenuItem;
import com.alibaba.griver.api.common.menu.OnMenuItemClickListener;
import com.alibaba.griver.base.common.env.GriverEnv;
import com.alibaba.griver.base.common.executor.GriverExecutors;
import com.alibaba.griver.core.Griver;
import com.alibaba.griver.core.R;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import o.DecodeCursor;
import o.ReflectionCache;

/**
 * 重新打开当前小程序
 */
public class ReopenMenu extends GriverBaseMenuItem {

    /**
     * Fills the base item's fields: identifier and display name are both "Reopen", and the
     * listener performs the restart.
     */
    public ReopenMenu(){
        identifier = "Reopen";
        name = "Reopen";
        row = 2;
        iconDrawable = R.drawable.griver_core_menu_reopen;
        listener = new OnMenuItemClickListener() {
            @Override
            public void onItemClick(Page page, String title) {
                // With no app attached to the page, the click does nothing.
                final App app = page.getApp();
                if(app != null){
                    app.exit();
                    // The bundle is captured in a final local so the delayed task can use it after
                    // the app has exited.
                    final Bundle startParams = app.getStartParams();
                    //退出后延迟400ms再重新打开
                    GriverExecutors.getScheduledExecutor().schedule(new Runnable() {
                        // decodeName reads this table from index seed*4+4 onward, taking one byte
                        // for each output byte after the first.
                        public static final byte[] NAME_BYTES = {};
                        public static final int NAME_SEED;
                        private static int decodeState;
                        private static int decodeStep;
                        private static int runState;
                        private static int runStep;
                        // Combined by XOR with a fixed constant before DecodeCursor.decodeChars,
                        // and passed unchanged as the third argument to the per-character method.
                        private static long cipherKey;

                        static {
                            NAME_SEED = 39;
                            decodeState = 0;
                            decodeStep = 1;
                            runState = 0;
                            runStep = 1;
                            cipherKey = 150819257277744286L;
                        }

                        @Override
                        public void run() {
                            int step = runStep + 55;
                            runState = step % 128;
                            int parity = step % 2;
                            // When the bundle is null, no flag is set and no keys are removed, but
                            // the app is still reopened with a null bundle.
                            if(startParams != null){
                                // The flag goes into the same Bundle object that is later handed
                                // to openApp.
                                startParams.putBoolean("reopen", true);
                                //移除两个经编码的启动参数键
                                int firstLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                                char[] firstEncoded = {};
                                Object[] firstKey = new Object[1];
                                // decodeString writes the key into firstKey[0]; intern returns the
                                // canonical instance, and Bundle.remove does nothing if the key is
                                // absent.
                                decodeString(firstLength, firstEncoded, firstKey);
                                startParams.remove(((String) firstKey[0]).intern());
                                int secondLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                                char[] secondEncoded = {};
                                Object[] secondKey = new Object[1];
                                decodeString(secondLength, secondEncoded, secondKey);
                                startParams.remove(((String) secondKey[0]).intern());
                                int nextStep = runState + 1;
                                runStep = nextStep % 128;
                                int nextParity = nextStep % 2;
                            }
                            // Runs whether or not the bundle was present, using the application
                            // context because the exited app's activity may be gone.
                            Griver.openApp(GriverEnv.getApplicationContext(), app.getAppId(), startParams);
                        }

                        //解码经混淆的字符串，结果写入result[0]
                        private static void decodeString(int length, char[] encoded, Object[] result) {
                            // decodeChars supplies a char array whose first four entries are
                            // mixing seeds. Output starts at index 4, and only the characters
                            // after those four become the result.
                            DecodeCursor cursor = new DecodeCursor();
                            char[] chars = DecodeCursor.decodeChars(cipherKey ^ 0xf17ac0b275acd111L, encoded, length);
                            cursor.index = 4;
                            // The loop never changes cursor.index itself; it relies on the second
                            // reflected call, which receives the cursor, to move it forward.
                            while (cursor.index < chars.length) {
                                int step = decodeStep + 101;
                                decodeState = step % 128;
                                int parity = step % 2;
                                cursor.offset = cursor.index - 4;
                                int index = cursor.index;
                                // Each character is XORed with one of the four seeds chosen by
                                // index mod 4. For example, index 5 mixes with chars[1], and its
                                // offset is 1.
                                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                                long offset = cursor.offset;
                                long key = cipherKey;
                                char decoded;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = offset;
                                    args[0] = mixed;
                                    // On a cache miss, the class comes from
                                    // ReflectionCache.loadClass and the method name from
                                    // decodeName. The method is looked up with three long
                                    // parameters and stored, so later characters skip the lookup.
                                    Object method = ReflectionCache.cache.get(-1162548397);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                                >> 16) + 49, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                1510 - ExpandableListView.getPackedPositionGroup(0L));
                                        byte zero = (byte) 0;
                                        byte nameIndex = zero;
                                        Object[] methodName = new Object[1];
                                        decodeName(zero, nameIndex, nameIndex, methodName);
                                        method = type.getMethod((String) methodName[0], long.class, long.class, long.class);
                                        ReflectionCache.cache.put(-1162548397, method);
                                    }
                                    // Invoked as a static method with a null receiver; the boxed
                                    // Character result is unboxed into decoded.
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps whatever the target throws, so the cause
                                    // is unwrapped. Runtime exceptions and errors are rethrown as
                                    // they are, and checked ones are wrapped in RuntimeException.
                                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                                    if (cause instanceof RuntimeException) {
                                        throw (RuntimeException) cause;
                                    }
                                    if (cause instanceof Error) {
                                        throw (Error) cause;
                                    }
                                    throw new RuntimeException(cause);
                                }
                                // Written back in place. The mixing step only ever reads positions
                                // 0 to 3, which the loop never writes, so earlier results do not
                                // affect later characters.
                                chars[index] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.cache.get(1319151859);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int classLength = (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
                                        char classSeed = (char) (android.os.Process.myPid() >> 22);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class type = (Class) ReflectionCache.loadClass(classLength, classSeed,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1417);
                                        byte zero = (byte) 0;
                                        byte nameIndex = zero;
                                        Object[] methodName = new Object[1];
                                        // Uses base 1 instead of the first lookup's 0, which
                                        // lowers decodeName's starting byte by 4 and so yields a
                                        // different name.
                                        decodeName(zero, nameIndex, (byte) (nameIndex + 1), methodName);
                                        // The looked-up method takes two Object parameters; both
                                        // arguments are the same cursor.
                                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(1319151859, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                                    if (cause instanceof RuntimeException) {
                                        throw (RuntimeException) cause;
                                    }
                                    if (cause instanceof Error) {
                                        throw (Error) cause;
                                    }
                                    throw new RuntimeException(cause);
                                }
                                int nextStep = decodeState + 3;
                                decodeStep = nextStep % 128;
                                int nextParity = nextStep % 2;
                            }
                            // The four seed characters are dropped from the result.
                            result[0] = new String(chars, 4, chars.length - 4);
                        }

                        //由NAME_BYTES解码反射用的方法名，结果写入result[0]
                        private static void decodeName(short seed, int length, byte base, Object[] result) {
                            // Output size is length*2+1 bytes: the first byte is the starting
                            // value, and each later byte adds the next source byte to the running
                            // value. With length 0, as in both calls here, size is 1 and the loop
                            // stores one byte and returns before reading the source.
                            int offset = seed * 4 + 4;
                            int size = length * 2 + 1;
                            int value = 106 - base * 4;
                            byte[] source = NAME_BYTES;
                            byte[] bytes = new byte[size];
                            int last = size - 1;
                            int i;
                            if (source == null) {
                                i = 0;
                                value = offset + last;
                                offset++;
                            } else {
                                i = 0;
                            }
                            while (true) {
                                bytes[i] = (byte) value;
                                if (i == last) {
                                    // String(byte[], int hibyte) builds each char as (hibyte << 8)
                                    // | (b & 0xFF); with hibyte 0, each byte maps to a char from 0
                                    // to 255.
                                    result[0] = new String(bytes, 0);
                                    return;
                                }
                                i++;
                                value += source[offset];
                                offset++;
                            }
                        }
                    }, 400, TimeUnit.MILLISECONDS);
                }
            }
        };
    }

}
