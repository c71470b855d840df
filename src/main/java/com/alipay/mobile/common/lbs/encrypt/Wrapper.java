/*
 * Encrypts a string by encoding it with a charset name rebuilt at runtime from an internal
 * character table, passing the bytes and a key to MiscUtil.encrypt, and joining the two Base64
 * parts with an underscore. decodeChars rebuilds a string from encodedChars through per-character
 * methods that are looked up by reflection and cached in ReflectionCache.methodCache under fixed
 * integer keys, and decodeString builds those method names from encodedBytes. Static counters are
 * rewritten modulo 128 on each call, and their parity picks branches, so behaviour depends on
 * earlier calls. Any failure in miscEncrypt is logged through printStackTrace and returns null.
 */
package com.alipay.mobile.common.lbs.encrypt;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.griver.base.common.env.GriverEnv;

import java.lang.reflect.Method;

import o.DecodeState2;
import o.ReflectionCache;

public class Wrapper
{
  /**
   * Source table that decodeString reads; its length also serves as a seed for one of the
   * method-name lookups.
   */
  public static final byte[] encodedBytes = {};
  public static final int marker;
  /**
   * stateA and stateB are rewritten from each other plus a constant, modulo 128, so both stay in
   * 0..127.
   */
  private static int stateA;
  private static int stateB;
  /**
   * cursor and tempIndex are the matching pair that miscEncrypt and printStackTrace update.
   */
  private static int cursor;
  private static int tempIndex;
  
  static
  {
	    marker = 204;
	    stateA = 0;
	    stateB = 1;
	    cursor = 0;
	    tempIndex = 1;
	    encodedChars = new char[] {};
	  }
  private static char[] encodedChars;
  
  private static final String PUBLIC_KEY = "";
  /**
   * Returns "key_value" built from the two Base64 parts, or null when anything throws, including a
   * null input failing at getBytes.
   */
  public static String miscEncrypt(String input)
  {
	    String encodedStr;
	    try {
	      // decodeChars reads params as start offset, length, subtraction amount and left
	      // rotation, in that order; a non-null tmp turns on the per-character step.
	      int[] params = new int[] {};
	      byte[] tmp = new byte[] {};
	      Object[] encodeStrMeta = new Object[1];
	      // the charset name is decoded at runtime
	      decodeChars(false, params, tmp, encodeStrMeta);
	      String str2 = (String)encodeStrMeta[0];
	      byte[] data = input.getBytes(str2.intern());
	      // Element 0 of the result becomes the key part and element 1 becomes the value part.
	      byte[][] encrytData = MiscUtil.encrypt(data, 0, data.length, PUBLIC_KEY);
	      String encryptKey = Base64.encode(encrytData[0]);
	      String encryptValue = Base64.encode(encrytData[1]);
	      // For example, key "AB==" and value "CD" give "AB==_CD".
	      encodedStr = encryptKey + "_" + encryptValue;
	    }
	    catch (Throwable e)
	    {
	      printStackTrace(e);
	      return null;
	    }
	    // counter bookkeeping; the even branch deliberately divides by zero
	    int counter = cursor + 93;
	    tempIndex = counter % 128;
	    if (counter % 2 != 0) {
	      return encodedStr;
	    }
	    int trap = 5 / 0;
	    return encodedStr;
  }
  /**
   * Writes one String into str2[0]. The steps run in this order: map every table char, copy
   * params[1] chars from offset params[0], chain-transform them when tmp is non-null, rotate left
   * by params[3], reverse if isDebug, then subtract params[2] from each char.
   */
  private static void decodeChars(boolean isDebug, int[] params, byte[] tmp, Object[] str2)
  {
	  try
	  {
	    // In the tmp loop, runtimeState.index is never incremented locally, so that loop advances
	    // only through the reflective call that receives runtimeState.
	    DecodeState2 runtimeState = new DecodeState2();
	    int encodedStrLength = params[0];
	    int keyLength = params[1];
	    int shiftWidth = params[2];
	    int moveLength = params[3];
	    char[] tmpEncodedChars = encodedChars;
	    if (tmpEncodedChars != null) {
	      int counter = stateA + 41;
	      stateB = counter % 128;
	      int length = tmpEncodedChars.length;
	      char[] arrayOfChar1 = new char[length];
	      // When stateA + 41 is even the loop starts at 1, so element 0 of the new array keeps its
	      // default '\0'.
	      int i = (counter % 2 == 0) ? 1 : 0;
	      for (; i < length; i++)
	      {
	        int loopCounter = stateB + 47;
	        stateA = loopCounter % 128;
	        char c = tmpEncodedChars[i];
	        char decodedChar;
	        try
	        {
	          Object[] args = {(int) c};
	          // The method is resolved once and then reused from the cache; it is static, so it is
	          // invoked with a null receiver.
	          Object o = ReflectionCache.methodCache.get(-147554735);
	          if (o == null)
	          {
	            int classIndex = TextUtils.indexOf("", '0') + 42;
	            char classKey = (char) KeyEvent.keyCodeFromString("");
	            long elapsedRealtime = SystemClock.elapsedRealtime();
	            o = ((Class<?>) ReflectionCache.findClass(classIndex, classKey,
	                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1706))
	                .getMethod("", int.class);
	            ReflectionCache.methodCache.put(-147554735, o);
	          }
	          decodedChar = (Character)((Method)o).invoke(null, args);
	        }
	        catch (Throwable error)
	        {
	          // Method.invoke wraps errors from the target, so the cause is rethrown to surface
	          // the target's own error; lookup errors have no cause and are rethrown as they are.
	          Throwable cause = error.getCause();
	          if (cause != null) {
	            throw cause;
	          }
	          throw error;
	        }
	        arrayOfChar1[i] = decodedChar;
	      }
	      tmpEncodedChars = arrayOfChar1;
	    }
	    char[] encodedStrCopyArray = new char[keyLength];
	    // Throws if offset plus length runs past the table; miscEncrypt's catch then turns this
	    // into null.
	    System.arraycopy(tmpEncodedChars, encodedStrLength, encodedStrCopyArray, 0, keyLength);
	    if (tmp != null)
	    {
	      char[] decodedChars = new char[keyLength];
	      runtimeState.index = 0;
	      char prevChar = '\000';
	      while (runtimeState.index < keyLength)
	      {
	        int loopCounter = stateA + 55;
	        stateB = loopCounter % 128;

	        // tmp[i] == 1 selects the first method and any other value selects the second. Both
	        // take the current char and the previous output char, so each output depends on the
	        // one before it, starting from '\0'.
	        if (tmp[runtimeState.index] == 1)
	        {
	          int applyRunningState1 = runtimeState.index;
	          char plaintext = encodedStrCopyArray[runtimeState.index];
	          char obfuscatedChar;
		      try
		      {
		        Object[] args1 = new Object[2];
		        args1[1] = (int) prevChar;
		        args1[0] = (int) plaintext;
		        Object o = ReflectionCache.methodCache.get(-95519441);
		        if (o == null)
		        {
		          Class<?> cls = (Class<?>) ReflectionCache.findClass(3 - (ViewConfiguration.getFadingEdgeLength() >> 16),
		              (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
		              865 - TextUtils.indexOf("", ""));
		          byte b = (byte) -1;
		          Object[] methodName = new Object[1];
		          // The method name is built by decodeString from encodedBytes.
		          decodeString((byte) 5, b, (byte) (b + 1), methodName);
		          o = cls.getMethod((String) methodName[0], int.class, int.class);
		          ReflectionCache.methodCache.put(-95519441, o);
		        }
		        obfuscatedChar = (Character)((Method)o).invoke(null, args1);
		      }
		      catch (Throwable error)
		      {
		        Throwable cut = error.getCause();
		        if (cut != null) {
		          throw cut;
		        }
		        throw error;
		      }
		      decodedChars[applyRunningState1] = obfuscatedChar;
	        }
	        else
	        {
	          int applyRunningState2 = runtimeState.index;
	          char plaintext = encodedStrCopyArray[runtimeState.index];
	          char obfuscatedChar2;
	          try
	          {
	            Object[] args2 = new Object[2];
	            args2[1] = (int) prevChar;
	            args2[0] = (int) plaintext;
	            Object o = ReflectionCache.methodCache.get(1704763257);
	            if (o == null)
	            {
	              int classIndex = 3 - Color.green(0);
	              float minVolume = AudioTrack.getMinVolume();
	              Class<?> cls = (Class<?>) ReflectionCache.findClass(classIndex,
	                  (char) (10171 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
	                  1272 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
	              // The seed is the table length truncated to a byte.
	              byte b = (byte) encodedBytes.length;
	              byte b1 = (byte) (b - 5);
	              Object[] methodName = new Object[1];
	              decodeString(b, b1, (byte) (b1 + 1), methodName);
	              o = cls.getMethod((String) methodName[0], int.class, int.class);
	              ReflectionCache.methodCache.put(1704763257, o);
	            }
	            obfuscatedChar2 = (Character)((Method)o).invoke(null, args2);
	          }
	          catch (Throwable error2)
	          {
	            Throwable cut2 = error2.getCause();
	            if (cut2 != null) {
	              throw cut2;
	            }
	            throw error2;
	          }
	          decodedChars[applyRunningState2] = obfuscatedChar2;
	        }
	        //更新prevChar值
	        prevChar = decodedChars[runtimeState.index];
	        //更新最新的runtimeState
	        try
	        {
	          Object[] args3 = new Object[2];
	          args3[1] = runtimeState;
	          args3[0] = runtimeState;
	          // Receives runtimeState as both arguments; its return value is ignored.
	          Object o = ReflectionCache.methodCache.get(-599858753);
	          if (o == null)
	          {
	            float scrollFriction = ViewConfiguration.getScrollFriction();
	            Class<?> cls = (Class<?>) ReflectionCache.findClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2,
	                (char) (ImageFormat.getBitsPerPixel(0) + 17999),
	                ExpandableListView.getPackedPositionType(0L) + 1415);
	            byte b = (byte) 0;
	            byte b1 = (byte) (b - 1);
	            Object[] methodName = new Object[1];
	            decodeString(b, b1, (byte) (b1 + 1), methodName);
	            o = cls.getMethod((String) methodName[0], Object.class, Object.class);
	            ReflectionCache.methodCache.put(-599858753, o);
	          }
	          ((Method)o).invoke(null, args3);
	        }
	        catch (Throwable error3)
	        {
	          Throwable cut3 = error3.getCause();
	          if (cut3 != null) {
	            throw cut3;
	          }
	          throw error3;
	        }
	      }
	      // The chained output replaces the copy for all later steps.
	      encodedStrCopyArray = decodedChars;
	    }
	    if (moveLength > 0)
	    {
	      char[] strArray = new char[keyLength];
	      System.arraycopy(encodedStrCopyArray, 0, strArray, 0, keyLength);
	      // Rotates left: with "abcde" and moveLength 2, "cde" moves to the front and "ab" goes to
	      // the end, giving "cdeab".
	      System.arraycopy(strArray, 0, encodedStrCopyArray, keyLength - moveLength, moveLength);
	      System.arraycopy(strArray, moveLength, encodedStrCopyArray, 0, keyLength - moveLength);
	      int counter = stateA + 77;
	      stateB = counter % 128;
	    }
	    if (isDebug)
	    {
	      int counter = stateA + 31;
	      stateB = counter % 128;
	      char[] strArray = new char[keyLength];
	      runtimeState.index = 0;
	      counter = stateA + 49;
	      stateB = counter % 128;
	      // reverse the characters
	      while (runtimeState.index < keyLength)
	      {
	        // With "abc", index 0 takes c, index 1 takes b and index 2 takes a.
	        strArray[runtimeState.index] = encodedStrCopyArray[keyLength - runtimeState.index - 1];
	        runtimeState.index += 1;
	      }
	      encodedStrCopyArray = strArray;
	    }
	    if (shiftWidth > 0)
	    {
	      runtimeState.index = 0;
	      while (runtimeState.index < keyLength)
	      {
	        // Uses params[2], the same value as shiftWidth, so 'd' (100) with a shift of 3 becomes
	        // 'a' (97); values below zero wrap modulo 65536 through the char cast.
	        encodedStrCopyArray[runtimeState.index] = ((char)(encodedStrCopyArray[runtimeState.index] - params[2]));
	        runtimeState.index += 1;
	      }
	    }
	    str2[0] = new String(encodedStrCopyArray);
	  }
	  catch (Throwable undeclared)
	  {
	    // sneakyThrow rethrows checked errors without declaring them, so the caller's catch of
	    // Throwable sees the original type.
	    throw sneakyThrow(undeclared);
	  }
  }
  /**
   * Logs e with RVLogger under the tag "LbsEncrypt" only when GriverEnv reports a debuggable app;
   * the parity of tempIndex + 13 picks the branch.
   */
  public static void printStackTrace(Throwable e)
  {
    int counter = tempIndex + 13;
    cursor = counter % 128;
    if (counter % 2 != 0)
    {
      GriverEnv.getApplicationContext();
      boolean debug = GriverEnv.isDebuggable();
      // deliberate null dereference
      ((Wrapper) null).superHashCode();
      if (debug) {
        RVLogger.e("LbsEncrypt", e);
      }
    }
    else
    {
      GriverEnv.getApplicationContext();
      if (GriverEnv.isDebuggable()) {
        RVLogger.e("LbsEncrypt", e);
      }
    }
    
    int counter2 = tempIndex + 33;
    cursor = counter2 % 128;
    if (counter2 % 2 != 0)
    {
      // deliberate null dereference
      int length = ((Object[]) null).length;
    }
  }
  
  /**
   * Builds a String of k = 1 - 2 * lengthParam bytes. The first byte is 117 - seed, and each later
   * byte adds source[j] to the running value, with j starting at offset + 5.
   */
  private static void decodeString(byte seed, short offset, short lengthParam, Object[] out)
  {
    int i = 117 - seed;
    int j = offset + 4;
    // lengthParam 0 gives k = 1 and -1 gives k = 3; a positive lengthParam makes k negative, and
    // the array allocation then fails.
    int k = 1 - lengthParam * 2;
    byte[] source = encodedBytes;
    byte[] result = new byte[k];
    int m = 0;
    if (source == null)
    {
      i += k;
    }
    for (;;)
    {
      j++;
      int n = m + 1;
      result[m] = ((byte)i);
      if (n == k) {
        // Uses the String(byte[], hibyte) constructor with a high byte of 0, so each byte maps to
        // the char (b & 0xff), in the range 0..255.
        out[0] = new String(result, 0);
        return;
      }
      i = source[j] + i;
      m = n;
    }
  }

  /**
   * The unchecked cast erases to Throwable, so the compiler treats any checked error as the
   * unchecked T; the method always throws and never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Returns the identity-based hash from Object, ignoring any override.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
