/*
 * Builds two fixed configuration objects through zzz builders when the class loads, keeps them in
 * zza and zzb, and creates an empty HashMap in zzc. The package string for the second object is
 * produced at load time by decodeString. decodeString runs each input char through two methods
 * that it finds by reflection and caches in ReflectionCache.methodCache, then masks the results
 * and narrows them to chars. decodeBytesToString supplies the name of the first reflected method,
 * and initDecodeKey must set decodeKey before any decoding runs.
 */
package com.google.android.gms.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.common.zzag;
import com.google.errorprone.annotations.RestrictedInheritance;

import java.lang.reflect.Method;
import java.util.HashMap;

import o.DecodeState;
import o.ReflectionCache;

@RestrictedInheritance(
    allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*",
    explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
    link = "go/gmscore-restrictedinheritance")
public class GmsSignatureVerifier {

  /**
   * Table of byte differences that decodeBytesToString subtracts one by one while building its
   * output.
   */
  public static final byte[] encodedBytes;
  public static final int magicNumber;
  private static final zzab zza;
  private static final zzab zzb;
  /**
   * XOR mask used by decodeString together with a constant; it stays zero until initDecodeKey
   * runs.
   */
  private static long decodeKey;
  /**
   * stateA through stateD are small counters that are updated modulo 128 during class
   * initialization and decoding.
   */
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  private static final HashMap zzc;

  static {
        magicNumber = 194;
        encodedBytes = new byte[]{};
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // This call has to come before decodeString below, because decodeString reads decodeKey on
        // every char.
        initDecodeKey();
        // Each builder gets a package name through zzd, a long through zza, and two values built
        // by zzag from zzn constants through zzc and zzb; zze then returns the finished object.
        zzz configBuilder = new zzz();
        configBuilder.zzd("com.google.android.gms");
        configBuilder.zza(204200000L);
        configBuilder.zzc(zzag.zzn(zzn.zzd.zzf(), zzn.zzb.zzf()));
        configBuilder.zzb(zzag.zzn(zzn.zzc.zzf(), zzn.zza.zzf()));
        zza = configBuilder.zze();
        zzz secondBuilder = new zzz();
        int obfuscatedValue = 0;
        char[] encodedChars = {};
        Object[] stringResult = new Object[1];
        // Color.blue(0) is 0, so the key passed in is 60631.
        decodeString(60631 - Color.blue(obfuscatedValue), encodedChars, stringResult);
        // Interning makes equal strings share one instance.
        String packageName = ((String) stringResult[0]).intern();
        secondBuilder.zzd(packageName);
        secondBuilder.zza(82240000L);
        secondBuilder.zzc(zzag.zzm(zzn.zzd.zzf()));
        secondBuilder.zzb(zzag.zzm(zzn.zzc.zzf()));
        zzb = secondBuilder.zze();
        zzc = new HashMap();
        // Because stateD is 1 at this point, redefined is 126, and stateC becomes 126.
        int redefined = (stateD + 125);
        stateC = redefined % 128;
        int temp = redefined % 2;
    }

    // Decodes the given chars through reflectively loaded helpers and stores the string in result[0].
    private static void decodeString(int key, char[] chars, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            try {
                state.key = key;
                // Holds one long per input char, so empty input skips both loops and produces an
                // empty string.
                long[] decodedChars = new long[chars.length];
                state.index = 0;
                while (true) {
                    // The loop never increments state.index itself, so it can only end if the
                    // consume call below changes state.index.
                    if (!(state.index < chars.length)) {
                        break;
                    } else {
                        stateB = (stateA + 117) % 128;
                        int temp = (stateA + 117) % 2;
                        int index = state.index;
                        char currentChar = chars[state.index];
                        
                        int staticKey = (int) currentChar;
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = staticKey;
                        try {
                            // The cache is keyed by a fixed int, so only the first char pays for
                            // the lookup and every later char reuses the stored Method.
                            Method method = (Method) ReflectionCache.methodCache.get(-551805195);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The sign of the CPU time is mapped to -1, 0 or 1, so lookupIndex
                                // is 5, 4 or 3; it is 3 whenever the time is positive.
                                int lookupIndex = 4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                Class clazz = (Class) ReflectionCache.findClass(
                                    lookupIndex,
                                    (char) (39134 - View.resolveSize(0, 0)),
                                    233 - TextUtils.getOffsetBefore("", 0)
                                );
                                byte seed = (byte) 0;
                                Object[] stringBuilder = new Object[1];
                                // With all arguments zero, decodeBytesToString computes a length
                                // of 1, writes one byte and returns before it reads encodedBytes.
                                decodeBytesToString(seed, seed, seed, stringBuilder);
                                String methodName = (String) stringBuilder[0];
                                Class[] paramTypes = {int.class, Object.class, Object.class};
                                method = clazz.getMethod(methodName, paramTypes);
                                ReflectionCache.methodCache.put(-551805195, method);
                            }
                            // The method is static, so it is invoked with a null receiver; if it
                            // returns anything other than a Long, the cast throws
                            // ClassCastException.
                            long staticResult = ((Long) method.invoke(null, args)).longValue();
                            
                            // XOR is its own inverse, so applying the same combined mask twice
                            // gives back the original value.
                            decodedChars[index] = staticResult ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                        } catch (Throwable e) {
                            // Reflection wraps the callee's exception in
                            // InvocationTargetException; rethrowing the cause passes the callee's
                            // own exception up instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        
                        Object[] consumeArgs = new Object[2];
                        consumeArgs[1] = state;
                        consumeArgs[0] = state;
                        try {
                            Method consumeMethod = (Method) ReflectionCache.methodCache.get(1149731116);
                            if (consumeMethod == null) {
                                // getFadingEdgeLength is small, so shifting it right by 16 gives 0
                                // and lookupStart is 41; with a positive timeout lookupEnd is
                                // 1707. These are the same arguments the branch in the second loop
                                // computes under the same cache key.
                                int lookupStart = 41 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char charFrom = (char) TextUtils.getOffsetAfter("", 0);
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int lookupEnd = 1708 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                                Class consumeClass = (Class) ReflectionCache.findClass(lookupStart, charFrom, lookupEnd);
                                Class[] consumeParams = {Object.class, Object.class};
                                consumeMethod = (Method) consumeClass.getMethod("", consumeParams);
                                ReflectionCache.methodCache.put(1149731116, consumeMethod);
                            }
                            // The loop makes progress only if this call changes state.index.
                            consumeMethod.invoke(null, consumeArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                char[] finalChars = new char[decodedChars.length];
                state.index = 0;
                while (true) {
                    if (!(state.index >= chars.length)) {
                        // The cast keeps only the low 16 bits; for example 0x10041 becomes 0x0041.
                        finalChars[state.index] = (char) (int) decodedChars[state.index];
                        
                        Object[] finalArgs = new Object[2];
                        finalArgs[1] = state;
                        finalArgs[0] = state;
                        try {
                            Method finalMethod = (Method) ReflectionCache.methodCache.get(1149731116);
                            if (finalMethod == null) {
                                // A packed child position has its high bit set, so it is negative
                                // and finalStart is 41; the type and group of 0L are both 0,
                                // giving char 0 and 1707.
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                int finalStart = 40 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                                char finalKey = (char) ExpandableListView.getPackedPositionType(0L);
                                long packedPos = ExpandableListView.getPackedPositionGroup(0L);
                                int finalEnd = 1707 + (int) packedPos;
                                Class finalClass = (Class) ReflectionCache.findClass(finalStart, finalKey, finalEnd);
                                Class[] finalParams = {Object.class, Object.class};
                                finalMethod = (Method) finalClass.getMethod("", finalParams);
                                ReflectionCache.methodCache.put(1149731116, finalMethod);
                            }
                            finalMethod.invoke(null, finalArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        
                    } else {
                        String resultString = new String(finalChars);
                        stateA = (stateB + 107) % 128;
                        int temp = (stateB + 107) % 2;
                        
                        result[0] = resultString;
                        return;
                    }
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves this method through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Type erasure turns the cast to T into a no-op, so the original throwable is thrown
     * unchanged, checked ones included, without being declared. The RuntimeException return type
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static void initDecodeKey() {
        decodeKey = -5043468265825941975L;
    }

    // Builds a string from encodedBytes, starting at a value derived from the arguments.
    private static void decodeBytesToString(short offset, int length, int key, Object[] result) {
        // length 0 gives adjustedLength 1, offset 0 gives startIndex 4, and key 0 gives offsetKey
        // 111.
        int adjustedLength = 1 - (length * 2);
        int startIndex = 4 - (offset * 3);
        int offsetKey = 111 - (key * 3);
        byte[] outputArray = new byte[adjustedLength];

        if (encodedBytes == null) {
            offsetKey = startIndex + -(adjustedLength - 1);
            startIndex++;
        }
        for (int i = 0; ; i++) {
            // The first byte is offsetKey; each later byte is the previous value minus the next
            // encodedBytes entry. The loop stops once adjustedLength bytes have been written.
            outputArray[i] = (byte) offsetKey;
            if (i == (adjustedLength - 1)) {
                break;
            }
            offsetKey += (-encodedBytes[startIndex]);
            startIndex++;
        }
        // The constructor with a high byte of 0 maps each byte to the char with the same unsigned
        // value; for example -1 becomes U+00FF.
        result[0] = new String(outputArray, 0);
    }
}
