/*
 * Produces a string digest for isTransparentTitle keys, caches the results and reuses
 * MessageDigest objects from a pool. write checks the cache first, falls back to compute, and then
 * stores the result. compute borrows a PooledDigest, lets the key feed its bytes into it, turns
 * the finished hash into text with generateEmptyTopDrawable.bytesToString, and returns the digest
 * to the pool. The pool's factory builds each MessageDigest from an algorithm name that it decodes
 * at runtime through static helper methods looked up by reflection, and it caches those Method
 * objects in ReflectionCache.methodCache.
 */
package o;

import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class isEnableTabClick {
  /**
   * The pool is built by EmbedAppContext.read with a size argument of 10, and the anonymous
   * factory below supplies new PooledDigest objects.
   */
  private final getDeviceManufacturer.read<PooledDigest>
          digestPool =
          EmbedAppContext.read(10, new EmbedAppContext.Factory() {
        @Override public final Object write() {
            int i = createState + 103;
            writeState = i % 128;
            if ((i % 2 != 0 ? '\f' : '8') != '8') {
                return createDigestReceiver();
            }
            PooledDigest obj = createDigestReceiver();
            int i1 = 97 / 0;
            return obj;
        }

        // Creates one PooledDigest whose algorithm name comes from read. A
        // NoSuchAlgorithmException is wrapped in a RuntimeException so that it leaves the factory
        // unchecked.
        private static PooledDigest createDigestReceiver() {
            PooledDigest obj;
            try {
                int[] b = {};
                Object[] objArr = new Object[1];
                // Android thread priorities lie in -20..19, so priority+20 stays below 64, the
                // shift yields 0, and the requested string length is 7.
                read(((Process.getThreadPriority(0) + 20) >> 6) + 7, b, objArr);
                // intern() returns the shared canonical instance of the decoded name before
                // MessageDigest.getInstance looks it up.
                obj = new PooledDigest(MessageDigest.getInstance(((String) objArr[0]).intern()));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
            int i = writeState + 51;
            createState = i % 128;
            return obj;
        }

        public static final byte[] NAME_TABLE = {};
        public static final int NAME_SEED = 210;
        // Counters that only steer the control flow.
        private static int decodeState = 0;
        private static int writeState = 1;
        private static int decodeSeed = 1;
        private static int createState = 0;
        private static int[] keyTable = {};

        // Decodes a string from packed int data into objArr[0].
        private static void read(int i, int[] iArr, Object[] objArr) {
            // Runs a 16-round Feistel-style block transform. Each pair of input ints is read as
            // two 32-bit halves, mixed with the subkeys derived from keyTable, and written out as
            // four chars, and only the first i chars become the result.
            CipherState cipherState = new CipherState();
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            int[] iArr2 = keyTable;
            // Each keyTable entry is passed through a static int-to-int method found by
            // reflection. That Method is looked up once and cached under a fixed int key, so later
            // calls skip the lookup.
            if (iArr2 != null) {
                int length = iArr2.length;
                int[] iArr5 = new int[length];
                for (int i3 = 0; i3 < length; i3++) {
                    Object[] objArr2 = {Integer.valueOf(iArr2[i3])};
                    try {
                        Object obj = ReflectionCache.methodCache.get(-499357890);
                        if (obj == null) {
                            Class<?> cls = (Class) ReflectionCache.read(3 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 865 - KeyEvent.normalizeMetaState(0));
                            byte b = (byte) 0;
                            byte b2 = (byte) (b + 1);
                            Object[] objArr3 = new Object[1];
                            write(b, b2, (byte) (b2 - 1), objArr3);
                            obj = cls.getMethod((String) objArr3[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(-499357890, obj);
                        }
                        iArr5[i3] = ((Integer) ((Method) obj).invoke(null, objArr2)).intValue();
                    } catch (Throwable th) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one, and otherwise the
                        // original throwable.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(th);
                    }
                }
                iArr2 = iArr5;
            }
            int length2 = iArr2.length;
            int[] iArr3 = new int[length2];
            int[] iArr4 = keyTable;
            if (iArr4 != null) {
                int i4 = decodeSeed + 21;
                decodeState = i4 % 128;
                // The start index is 0 or 1 depending on the counter's parity, and a skipped slot
                // keeps its default value of 0.
                int i2 = i4 % 2 == 0 ? 0 : 1;
                int length3 = iArr4.length;
                int[] iArr6 = new int[length3];
                while (i2 < length3) {
                    int i5 = iArr4[i2];
                    Object[] objArr4 = {Integer.valueOf(i5)};
                    try {
                        Object obj2 = ReflectionCache.methodCache.get(-499357890);
                        if (obj2 == null) {
                            Class<?> cls2 = (Class) ReflectionCache.read(KeyEvent.normalizeMetaState(0) + 3, (char) (-1 - TextUtils.lastIndexOf("", '0')), KeyEvent.keyCodeFromString("") + 865);
                            byte b3 = (byte) 0;
                            byte b4 = (byte) (b3 + 1);
                            Object[] objArr5 = new Object[1];
                            write(b3, b4, (byte) (b4 - 1), objArr5);
                            obj2 = cls2.getMethod((String) objArr5[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(-499357890, obj2);
                        }
                        iArr6[i2] = ((Integer) ((Method) obj2).invoke(null, objArr4)).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(th);
                    }
                    i2++;
                }
                iArr4 = iArr6;
            }
            // iArr3 becomes the working subkey array and is sized from the first converted table;
            // transformKeys changes it before and after each block.
            System.arraycopy(iArr4, 0, iArr3, 0, length2);
            cipherState.counter = 0;
            // Nothing in this method changes counter after it is set to 0, so the loop ends only
            // if the reflective call that receives cipherState at the end of each block moves
            // counter forward.
            while (cipherState.counter < iArr.length) {
                int i10 = decodeSeed + 41;
                decodeState = i10 % 128;
                // Each int is split into its high and low 16-bit chars and then rejoined into a
                // half, so 0x00010002 gives chars 0x0001 and 0x0002 and a value of 0x00010002
                // again.
                cArr[0] = (char) (iArr[cipherState.counter] >> 16);
                cArr[1] = (char) iArr[cipherState.counter];
                cArr[2] = (char) (iArr[cipherState.counter + 1] >> 16);
                cArr[3] = (char) iArr[cipherState.counter + 1];
                cipherState.left = (cArr[0] << 16) + cArr[1];
                cipherState.right = (cArr[2] << 16) + cArr[3];
                CipherState.transformKeys(iArr3);
                // Each round XORs the left half with subkey i6, derives a value through
                // CipherState.write, passes it with the state to a second reflective method, and
                // then swaps the halves.
                for (int i6 = 0; i6 < 16; i6++) {
                    cipherState.left ^= iArr3[i6];
                    int write2 = CipherState.write(cipherState.left);
                    Object[] objArr6 = {cipherState, Integer.valueOf(write2), cipherState, cipherState};
                    try {
                        Object obj3 = ReflectionCache.methodCache.get(222621426);
                        if (obj3 == null) {
                            Class<?> cls3 = (Class) ReflectionCache.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41, (char) (807 - (SystemClock.currentThreadTimeMillis() > -1 ? 1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : -1))), 670 - TextUtils.lastIndexOf("", '0'));
                            byte b5 = (byte) 0;
                            Object[] objArr7 = new Object[1];
                            write(b5, b5, b5, objArr7);
                            obj3 = cls3.getMethod((String) objArr7[0], Object.class, Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, obj3);
                        }
                        write2 = ((Integer) ((Method) obj3).invoke(null, objArr6)).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(th);
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = write2;
                }
                // These steps undo the last round's swap and then XOR in subkeys 16 and 17, so the
                // key array needs at least 18 entries.
                int i7 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i7;
                cipherState.right ^= iArr3[16];
                cipherState.left ^= iArr3[17];
                int i8 = cipherState.left;
                int i9 = cipherState.right;
                cArr[0] = (char)
                        (cipherState.left >>> 16);
                cArr[1] = (char) cipherState.left;
                cArr[2] = (char) (cipherState.right >>> 16);
                cArr[3] = (char) cipherState.right;
                CipherState.transformKeys(iArr3);
                // Each block writes four chars starting at counter*2, and cArr2 holds two chars
                // per input int, so the writes line up only if counter advances by 2 per pair.
                cArr2[cipherState.counter * 2] = cArr[0];
                cArr2[(cipherState.counter * 2) + 1] = cArr[1];
                cArr2[(cipherState.counter * 2) + 2] = cArr[2];
                cArr2[(cipherState.counter * 2) + 3] = cArr[3];
                Object[] objArr8 = {cipherState, cipherState};
                try {
                    Object obj4 = ReflectionCache.methodCache.get(-735829337);
                    if (obj4 == null) {
                        Class<?> cls4 = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0') + 42, (char) ExpandableListView.getPackedPositionGroup(0), 871 - (Process.myTid() >> 22));
                        Object[] objArr9 = new Object[1];
                        write((byte) 0, (byte) NAME_TABLE[1], (byte) (NAME_TABLE[1] - 2), objArr9);
                        obj4 = cls4.getMethod((String) objArr9[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, obj4);
                    }
                    ((Method) obj4).invoke(null, objArr8);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
            }
            // Only the first i decoded chars form the string, and any later chars are dropped.
            objArr[0] = new String(cArr2, 0, i);
        }

        // Builds a string from NAME_TABLE into objArr[0].
        private static void write(int i, byte b, int i2, Object[] objArr) {
            int i3 = (i * 3) + 1;
            byte[] bArr = NAME_TABLE;
            int i4 = b + 103;
            int i5 = 4 - (i2 * 3);
            byte[] bArr2 = new byte[i3];
            int i6 = i3 - 1;
            int i7 = 0;
            if (bArr == null) {
                i4 = -i4 + i5;
                i5++;
            }
            while (true) {
                bArr2[i7] = (byte) i4;
                if (i7 == i6) {
                    // String(byte[], int hibyte) with hibyte 0 maps the low 8 bits of each byte
                    // directly to a char in 0..255.
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                byte b1 = bArr[i5];
                i7++;
                i4 = -b1 + i4;
                i5++;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the throwable propagates as it is; callers
            // write throw rethrow(...) only so the compiler sees the branch end.
            throw (T) thrown;
        }
    });

  /**
   * Returns the cached digest for key or computes it. The cache lock is held only for the lookup
   * and the store, not during hashing, so two threads that miss the same key may both compute it
   * and store the same text. Every call stores the value again, even on a cache hit.
   */
  public final String write(isTransparentTitle key) {
    String digest;
    synchronized (cache) {
      digest = cache.write(key);
    }
    if (digest == null) {
      digest = compute(key);
    }
    synchronized (cache) {
      cache.write(key, digest);
    }
    return digest;
  }

  private String compute(isTransparentTitle key) {
    // A null from acquire becomes a NullPointerException before any hashing starts.
    PooledDigest message = digestPool.acquire();
    if (message == null) {
        throw new NullPointerException("Argument must not be null");
    }
    PooledDigest messageDigest = message;
    try {
        key.read(messageDigest.digest);
        // MessageDigest.digest() finishes the hash and resets the digest, so the pooled object is
        // ready for its next user.
        return generateEmptyTopDrawable.bytesToString(messageDigest.digest.digest());
    } finally {
        // The digest goes back to the pool in finally, so a key.read that fails does not keep it
        // out of the pool.
        digestPool.read(messageDigest);
    }
  }

  /**
   * This key-to-digest cache is shared by all write calls and guarded by synchronizing on itself;
   * its constructor receives 1000L.
   */
  private final TabBarUtils<isTransparentTitle, String> cache =
      new TabBarUtils<>(1000L);

  /**
   * A pool element that pairs one MessageDigest with the getAbsoluteUrl handle that the pool
   * requests through getPoolHandle.
   */
  static final class PooledDigest implements EmbedAppContext.write {
    final MessageDigest digest;
    private final getAbsoluteUrl urlHolder = new getAbsoluteUrl.DefaultImpl();

    PooledDigest(MessageDigest digest) {
      this.digest = digest;
    }

    @Override public final getAbsoluteUrl getPoolHandle() {
      return urlHolder;
    }
  }
}
