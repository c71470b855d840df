/*
 * Keeps two keyed maps of SdkInfo, one for writable and one for readable entries, each behind its
 * own read/write lock, and evicts each stored entry after a timeout using delayed messages on a
 * private HandlerThread. put stores an entry and schedules a message whose what is the id's hash
 * code. When that message fires, handleMessage calls removeSdk, which drops the entry, fails its
 * reply handler and posts a RemoveTask on the default EventBus. SdkInfo objects posted on the bus
 * reach handleEvent and go to the writable map, which may post an ExpireTask. Text such as the
 * thread name and the failure message is built at run time by decodeChars, which drives
 * reflectively loaded methods whose names come from decodeBytes.
 */
package o;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 轻量级 SDK 管理类
 */
public final class RVESecurityExtensionInvoker implements Handler.Callback {
    /**
     * Default eviction delay in milliseconds, used by put when the entry's config gives no
     * timeout; setDelay affects only entries put afterwards.
     */
    private int delay;
    /**
     * Guards writeSdks; being separate from readGuard, the two maps never block each other.
     */
    private final ReadWriteLock writeGuard = new ReentrantReadWriteLock();
    private final ReadWriteLock readGuard = new ReentrantReadWriteLock();
    /**
     * Writable entries by sdk id; the same id may also sit in readSdks, since the maps are
     * independent.
     */
    private final Map<String, SdkInfo> writeSdks = new HashMap<>();
    private final Map<String, SdkInfo> readSdks = new HashMap<>();
    /**
     * Bound to the HandlerThread's looper with this as callback, so every eviction runs on that
     * thread rather than the caller's.
     */
    private final Handler handler;

    /**
     * @param delay 默认的回收时间
     */
    public RVESecurityExtensionInvoker(int delay) {
        this.delay = delay;

        // Registration makes handleEvent receive SdkInfo events posted to the default bus.
        EventBus.getDefault().register(this);

        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] threadName = new Object[1];
        // The thread name is produced by decodeChars into threadName[0]; the platform calls here
        // only feed its numeric arguments.
        decodeChars(new char[]{}, new char[]{}, 166697621 - Long.signum(packedPosition), new char[]{},
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), threadName);
        final HandlerThread thread = new HandlerThread(((String) threadName[0]).intern());
        // getLooper returns null for a thread that is not alive, so start must come first.
        thread.start();

        handler = new Handler(thread.getLooper(), this);
    }

    public final void clear() {
        if (handler != null) {
            // Passing null removes every pending eviction message, so no timer fires into the
            // emptied maps.
            handler.removeCallbacksAndMessages(null);
        }
        // Also drops any sticky SdkInfo event so a later subscriber does not receive a stale one.
        EventBus.getDefault().removeStickyEvent(SdkInfo.class);
        writeGuard.writeLock().lock();
        writeSdks.clear();
        writeGuard.writeLock().unlock();

        readGuard.writeLock().lock();
        readSdks.clear();
        readGuard.writeLock().unlock();
    }

    /**
     * 设置默认的回收时间
     *
     * @param delay 回收时间
     */
    public final void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * 根据 sdkId 获取可写的 SDK 信息
     *
     * @param sdkId SDK id
     * @return 可写的 SDK 信息实例
     */
    public final SdkInfo getWriteSdk(String sdkId) {

        writeGuard.readLock().lock();
        SdkInfo sdk = writeSdks.get(sdkId);
        writeGuard.readLock().unlock();

        return sdk;

    }

    /**
     * 查询可读的 SDK 信息
     *
     * @return 可读的 SDK 信息 Map
     */
    public final Map<String, SdkInfo> getReadSdks() {

        // Returns the live map itself, not a copy, and without taking readGuard.
        Map<String, SdkInfo> map = this.readSdks;

        return map;
    }

    /**
     * 移除可写的 SDK 信息,并将对应的移除任务从 Handler 中删除
     *
     * @param sdkId SDK id
     * @return 被移除的 SDK 信息实例
     */
    public final SdkInfo removeWriteSdk(String sdkId) {
        // The message code is only the id's hash code, so this also cancels the pending timer of a
        // readable entry with the same id.
        handler.removeMessages(sdkId.hashCode());
        writeGuard.writeLock().lock();
        SdkInfo sdk = writeSdks.remove(sdkId);
        writeGuard.writeLock().unlock();
        return sdk;
    }

    /**
     * 移除可读的 SDK 信息,并将对应的移除任务从 Handler 中删除
     *
     * @param sdkId SDK id
     * @return 被移除的 SDK 信息实例
     */
    public final SdkInfo removeReadSdk(String sdkId) {
        handler.removeMessages(sdkId.hashCode());
        readGuard.writeLock().lock();
        SdkInfo sdk = this.readSdks.remove(sdkId);
        readGuard.writeLock().unlock();
        return sdk;
    }

    /**
     * 向可写Map中塞入新的内容并在Handler中安排回收任务,如果SDK信息要求则向事件总线发送 Expire 事件
     *
     * @param sdkId SDK id
     * @param sdk   SDK 信息
     */
    public final void putWriteSdk(String sdkId, SdkInfo sdk) {
        writeGuard.writeLock().lock();
        put(sdkId, sdk, writeSdks);
        writeGuard.writeLock().unlock();

        // The entry is looked up again after the put; an ExpireTask is posted only when the stored
        // config asks for expiry notices.
        SdkInfo stored = writeSdks.get(sdkId);
        if (stored != null) {
            if (stored.getConfig().shouldNotifyExpire()) {
                EventBus.getDefault().post(new ExpireTask(sdkId));
            }
        }
    }

    /**
     * 向可读Map中塞入新的内容并在Handler中安排回收任务
     *
     * @param sdkId SDK id
     * @param sdk   SDK 信息
     */
    public final void putReadSdk(String sdkId, SdkInfo sdk) {
        readGuard.writeLock().lock();
        put(sdkId, sdk, readSdks);
        readGuard.writeLock().unlock();
    }

    /**
     * 向Map中塞入新的内容,并向Handler发送一个回收任务;SDK信息中指定的超时时间不为空时使用该时间,否则使用默认的回收时间
     *
     * @param sdkId SDK id
     * @param sdk   SDK 信息
     * @param map   SDK Map
     */
    private void put(String sdkId, SdkInfo sdk, Map<String, SdkInfo> map) {
        Message message;
        int delay;
        // A second put with the same id replaces the entry but leaves the earlier message queued,
        // so the first timer still fires at its own time.
        map.put(sdkId, sdk);

        message = handler.obtainMessage();
        // what carries the hash code so the remove methods can cancel by it; obj carries the id
        // itself for handleMessage.
        message.what = sdkId.hashCode();

        message.obj = sdkId;
        // arg1 of 1 marks the message as an eviction; handleMessage ignores messages with any
        // other value.
        message.arg1 = 1;
        // With a default delay of 30000, a config timeout of 5000 schedules eviction in 5000 ms,
        // while a null timeout falls back to 30000 ms.
        if (sdk.getConfig().getTimeout() != null) {
            delay = sdk.getConfig().getTimeout();
        } else {
            delay = this.delay;
        }

        handler.sendMessageDelayed(message, delay);
    }

    /**
     * Evicts by id, trying the writable map first and the readable map only if the id was absent
     * there; an id missing from both is ignored, with no callback or event.
     */
    private void removeSdk(String sdkId) {
        writeGuard.writeLock().lock();
        SdkInfo sdk = this.writeSdks.remove(sdkId);
        writeGuard.writeLock().unlock();
        if (sdk == null) {
            readGuard.writeLock().lock();
            sdk = this.readSdks.remove(sdkId);
            readGuard.writeLock().unlock();
            if (sdk == null) {
                return;
            }
        }

        // The evicted entry's reply handler is failed with a message built by decodeChars, then
        // RemoveTask lets bus subscribers react.
        RemoteReplyHandler replyHandler = sdk.getReplyHandler();
        Object[] replyText = new Object[1];
        decodeChars(new char[]{}, new char[]{'\u6eca', '\u2a21'}, View.MeasureSpec.getSize(0), new char[]{},
                (char) (ExpandableListView.getPackedPositionChild(0L) + 4640), replyText);
        replyHandler.fail(((String) replyText[0]).intern());

        EventBus.getDefault().post(new RemoveTask(sdkId));
    }

    /**
     * Runs on an EventBus background thread, not the poster's.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void handleEvent(SdkInfo sdk) {
        String sdkId = sdk.getConfig().getId();
        // putWriteSdk takes the same write lock again, which ReentrantReadWriteLock allows for the
        // thread already holding it.
        writeGuard.writeLock().lock();
        putWriteSdk(sdkId, sdk);
        writeGuard.writeLock().unlock();
    }

    /**
     * Runs on the handler thread; after removeSdk, any other queued message with the same code is
     * dropped, and returning true tells Handler the message was consumed.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        String sdkId = String.valueOf(msg.obj);
        boolean isExpired = msg.arg1 == 1;
        if (isExpired) {
            removeSdk(sdkId);
            handler.removeMessages(sdkId.hashCode());
        }
        return true;
    }

    /**
     * 解码混淆的字符串,结果写入 retData[0]
     */
    private static void decodeChars(char[] charAArray, char[] charDArray, int start, char[] charBArray, char charOffset, Object[] retData) {
        // Builds a string as long as charDArray, one char per pass; BlockCursor.position is the
        // loop index and its state field is read back after the reflective calls. Each pass calls
        // four cached reflective methods in order: two give indexes into the working copies, one
        // takes the cursor and two ints, and one combines two ints into a char. The working arrays
        // are clones, so the caller's arrays are not changed.
        try {
            BlockCursor State = new BlockCursor();
            char[] charBArrayDuplicated = charBArray.clone();
            char[] charAArrayDuplicated = charAArray.clone();
            charBArrayDuplicated[0] = (char) (charBArrayDuplicated[0] ^ charOffset);
            charAArrayDuplicated[2] = (char) (charAArrayDuplicated[2] + start);

            char[] placeHolder = new char[charDArray.length];
            State.position = 0;

            while (State.position < placeHolder.length) {
                int HardCodeD;
                try {
                    // Each method is looked up in ReflectionCache.methodCache by a fixed key; on a
                    // miss the class comes from ReflectionCache.loadClass and the name from
                    // decodeBytes, and the Method is stored so later passes skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(Long.signum(SystemClock.uptimeMillis()) + 2,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10171),
                                1272 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, 0, 2, methodName);
                        method = type.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    HardCodeD = (Integer) ((Method) method).invoke(null, new Object[]{State});
                } catch (Throwable e) {
                    // Method.invoke wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int HardCodeC;
                try {
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(87 - KeyEvent.getDeadChar(0, 0),
                                (char) (6548 - ImageFormat.getBitsPerPixel(0)), View.resolveSizeAndState(0, 0, 0) + 452);
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, 0, 0, methodName);
                        method = type.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    HardCodeC = (Integer) ((Method) method).invoke(null, new Object[]{State});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The cursor position modulo 4 picks the slot of the B copy to mix.
                int mixedB = charBArrayDuplicated[State.position % 4] * 32718;
                char currentA = charAArrayDuplicated[HardCodeD];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) currentA;
                    args[1] = mixedB;
                    args[0] = State;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.green(0) + 1600);
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, 0, 0x36, methodName);
                        method = type.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int mixedC = charBArrayDuplicated[HardCodeC] * 32718;
                char currentD = charAArrayDuplicated[HardCodeD];
                char var7;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentD;
                    args[0] = mixedC;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(4 - Long.signum(android.os.Process.getElapsedCpuTime()),
                                (char) (40748 - TextUtils.indexOf("", "", 0)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1565);
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, 0, 0x37, methodName);
                        method = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    var7 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Writing the combined char and the cursor state back at the second index feeds
                // them into later passes.
                charAArrayDuplicated[HardCodeC] = var7;
                charBArrayDuplicated[HardCodeC] = State.state;
                char v2 = charDArray[State.position];
                // Each output char is the XOR of the updated B slot, the input char and three
                // masks, each mask first XORed with the same 64-bit constant; the casts keep only
                // the low 16 bits.
                long mixed = charBArrayDuplicated[HardCodeC] ^ v2 ^ (maskLong ^ 0xfcd88c9fe389ca9cL);
                placeHolder[State.position] = (char) (int) ((int) (maskInt ^ 0xfcd88c9fe389ca9cL) ^ mixed
                        ^ (char) (int) (maskChar ^ 0xfcd88c9fe389ca9cL));
                State.position++;
            }

            retData[0] = new String(placeHolder);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Called once from the static initializer, so the masks are set before decodeChars first runs.
     */
    static void initMasks() {
        maskInt = -477508964;
        maskChar = '\uCA9C';
        maskLong = -8459796075777399143L;
    }

    /**
     * 根据 encodedData 解码方法名,结果写入 retData[0]
     */
    private static void decodeBytes(byte offset, int lengthSeed, int base, Object[] retData) {
        // The first byte is 122 minus base, and each later byte is the previous one minus the next
        // entry of encodedData, starting at index offset*4+3. Length is 1 - 2*lengthSeed, so
        // lengthSeed 0 yields one byte and the labelled block exits before encodedData is read.
        int value = 122 - base;
        int index = offset * 4 + 3;
        byte[] data = encodedData;
        int length = 1 - lengthSeed * 2;
        byte[] placeHolder = new byte[length];
        decode:
        {
            int step;
            int position;
            int dataIndex;
            int accumulator;
            if (data == null) {
                step = length;
                position = 0;
                dataIndex = index;
                accumulator = index;
            } else {
                placeHolder[0] = (byte) value;
                position = 1;
                if (position == length) {
                    break decode;
                }
                step = data[index];
                dataIndex = index;
                accumulator = value;
            }
            while (true) {
                dataIndex++;
                accumulator -= step;
                placeHolder[position++] = (byte) accumulator;
                if (position == length) {
                    break;
                }
                step = data[dataIndex];
            }
        }

        // The String(byte[], int) constructor with high byte 0 maps each byte to the char with the
        // same unsigned value, 0 to 255.
        retData[0] = new String(placeHolder, 0);
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable is thrown without
     * being declared; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bus event carrying the id of a writable entry whose config asks for expiry notices; posted
     * right after storing, not when the timer fires.
     */
    public static class ExpireTask {
        private final String sdkId;

        ExpireTask(String sdkId) {
            this.sdkId = sdkId;
        }

        public final String key() {
            return sdkId;
        }
    }

    /**
     * Bus event posted by removeSdk after a timer evicts an entry; explicit removeWriteSdk or
     * removeReadSdk calls do not post it.
     */
    public static class RemoveTask {
        private final String sdkId;

        RemoveTask(String sdkId) {
            this.sdkId = sdkId;
        }

        public final String key() {
            return sdkId;
        }
    }
    private static int maskInt;

    private static char maskChar;

    private static long maskLong;
    /**
     * Step table read by decodeBytes from index offset*4+3 onward.
     */
    public static final byte[] encodedData = {};
    public static final int seed = 179;

    static {
        // Runs when the class is initialised, after encodedData is assigned.
        initMasks();
    }
}
