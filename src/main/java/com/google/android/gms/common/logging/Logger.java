/*
 * Wraps android.util.Log for one tag. The constructor joins optional prefixes into a bracketed
 * prefix, finds the lowest level Log reports as loggable for the tag, and keeps it for isLoggable
 * to compare against. The level methods check isLoggable where they need to and pass message and
 * arguments through format, which fills in the arguments and prepends the prefix; both wtf methods
 * hand their result or throwable to Log.wtf. Every public method advances the static counters
 * callCycle and callStep modulo 128, and their parity picks between branches. The separator
 * between prefixes comes from decode, a 16-round cipher over pairs of chars whose round function
 * is found by reflection through ReflectionCache and named by decodeLiteral.
 */
package com.google.android.gms.common.logging;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.common.internal.GmsLogger;

import java.lang.reflect.Method;
import java.util.Locale;

import o.DecodeState;
import o.ReflectionCache;

public class Logger
{
  /**
   * Byte source for decodeLiteral, which subtracts successive entries from a running value.
   */
  public static final byte[] encodedBytes = {};
  public static final int encodedKey = 112;
  
  /**
   * decodeCycle and decodeStep are counters that decode keeps in 0..127; callCycle and callStep do
   * the same for the instance methods, and where a branch depends on them, only their parity is
   * read.
   */
  private static int decodeCycle;
  private static int decodeStep;
  private static int callCycle;
  private static int callStep;
  /**
   * Key chars for decode: key0 and key2 are XORed with a long constant inside the round mix, while
   * key1 and key3 are passed unchanged as the last argument of the round function.
   */
  private static char key0;
  private static char key2;
  private static char key3;
  private static char key1;
  
  /**
   * Either empty, when no prefixes were given, or "[" followed by the joined prefixes and "] ".
   * format puts it in front of every message.
   */
  private final String tagPrefix;
  private final String tag;
  private final GmsLogger gmsLogger;
  /**
   * Lowest level from 2 to 7 that Log reports as loggable for the tag, or 8 when none is, so
   * isLoggable then rejects every standard level.
   */
  private final int minLevel;
  
  /**
   * Sets the counters and keys before any instance or decode call can read them.
   */
  static
  {
    decodeCycle = 0;
    decodeStep = 1;
    callCycle = 0;
    callStep = 1;
    key0 = '\ufd70';
    key2 = '\u11f0';
    key3 = '\u90e2';
    key1 = '\u5bcf';
  }
  
  public Logger(String tag, String... prefixes)
  {
    // prefixes must not be null, because its length is read before anything else.
    int length = prefixes.length;
    String prefix = "";
    int one = 1;
    if (length == 0)
    {
      int state = callCycle + 89;
      callStep = state % 128;
      if ((state % 2 != 0 ? 0 : one) != 0)
      {
        ((Object) null).hashCode();
      }
    }
    else
    {
      // For prefixes ("a", "b") the builder grows from "[" to "[a" to "[a", separator, "b", and
      // then the closing "] " is appended.
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      for (int index = 0; index < length; index++)
      {
        String part = prefixes[index];
        // A separator goes in only once the builder holds more than the opening bracket, so an
        // empty first prefix means no separator before the second one.
        if ((builder.length() > 1 ? 91 : 61) == 91)
        {
          int decodedLength = 1 - View.resolveSizeAndState(0, 0, 0);
          char[] encoded = { '\u80f0', '\uaf91' };
          Object[] result = new Object[1];
          // decode keeps only the first decodedLength chars of its output, and that prefix becomes
          // the separator.
          decode(decodedLength, encoded, result);
          builder.append(((String) result[0]).intern());
        }
        builder.append(part);
      }
      prefix = builder.append("] ").toString();
    }
    tagPrefix = prefix;
    this.tag = tag;
    gmsLogger = new GmsLogger(tag);
    // Lowest level from VERBOSE (2) to ASSERT (7) that is loggable for this tag
    int level = 2;
    // Stops at the first level Log accepts. If the tag allows INFO (4) but not DEBUG (3), the loop
    // tests 2, 3 and 4 and leaves level at 4.
    while ((level <= 7 ? 64 : 86) != 86 && !Log.isLoggable(this.tag, level))
    {
      int state = callCycle + 67;
      callStep = state % 128;
      int parity = state % 2;
      level++;
      int next = callStep + 47;
      callCycle = next % 128;
      int nextParity = next % 2;
    }
    minLevel = level;
  }
  
  public void d(String message, Object... args)
  {
    int state = callStep + 63;
    callCycle = state % 128;
    int parity = state % 2;
    if ((isLoggable(3) ? 0 : 1) == 0)
    {
      format(message, args);
    }
    int next = callCycle + 45;
    callStep = next % 128;
    int nextParity = next % 2;
  }
  
  public void e(String message, Throwable throwable, Object... args)
  {
    int state = callCycle + 73;
    callStep = state % 128;
    int parity = state % 2;
    format(message, args);
    int next = callCycle + 93;
    callStep = next % 128;
    int trapFlag = next % 2 == 0 ? 1 : 0;
    if (trapFlag != 1)
    {
      return;
    }
    int trap = 89 / 0;
  }
  
  /**
   * Returns tagPrefix plus the message. With prefix "[p] ", format("x=%d", 5) gives "[p] x=5".
   */
  protected String format(String message, Object... args)
  {
    int zero = 0;
    // With null or empty args the message is used as it stands, so a literal '%' in it is never
    // parsed as a format specifier.
    if (args != null)
    {
      int state = callStep + 89;
      callCycle = state % 128;
      if (state % 2 != 0)
      {
        int length = args.length;
        ((Object) null).hashCode();
        if (length > 0)
        {
          message = String.format(Locale.US, message, args);
        }
      }
      else if ((args.length > 0 ? 1 : 0) != 0)
      {
        // Locale.US keeps digits and decimal separators the same whatever the device locale is.
        message = String.format(Locale.US, message, args);
      }
    }
    String result = tagPrefix.concat(message);
    int next = callStep + 3;
    callCycle = next % 128;
    if ((next % 2 == 0 ? 1 : zero) != 1)
    {
      ((Object) null).hashCode();
      return result;
    }
    return result;
  }
  
  public void i(String message, Object... args)
  {
    int state = callCycle + 45;
    callStep = state % 128;
    int parity = state % 2;
    format(message, args);
    int next = callStep + 103;
    callCycle = next % 128;
    int nextParity = next % 2;
  }
  
  /**
   * The counter parity chooses the threshold. When callStep + 119 is odd, the call needs level 3
   * to be loggable; when it is even, level 2 is enough. For example, callStep 10 gives 129, which
   * is odd, so level 3 is checked.
   */
  public void v(String message, Throwable throwable, Object... args)
  {
    int state = callStep + 119;
    callCycle = state % 128;
    int parity = state % 2;
    int zero = 0;
    if ((parity != 0 ? 0 : 1) != 1)
    {
      if (!isLoggable(3))
      {
        return;
      }
    }
    else if ((!isLoggable(2) ? 1 : zero) == 1)
    {
      return;
    }
    format(message, args);
    int next = callCycle + 59;
    callStep = next % 128;
    int nextParity = next % 2;
  }
  
  public void w(String message, Object... args)
  {
    int state = callCycle + 97;
    callStep = state % 128;
    int parity = state % 2;
    format(message, args);
    int next = callCycle + 43;
    callStep = next % 128;
    int nextParity = next % 2;
  }
  
  public void wtf(String message, Throwable throwable, Object... args)
  {
    int state = callCycle + 5;
    callStep = state % 128;
    int parity = state % 2;
    // The formatted message and the throwable both go to Log.wtf whatever minLevel is, because no
    // isLoggable check is made.
    Log.wtf(tag, format(message, args), throwable);
    int next = callCycle + 9;
    callStep = next % 128;
    int nextParity = next % 2;
  }
  
  public void e(String message, Object... args)
  {
    int state = callStep + 89;
    callCycle = state % 128;
    int parity = state % 2;
    format(message, args);
    int next = callCycle + 85;
    callStep = next % 128;
    if ((next % 2 == 0 ? 1 : 0) != 0)
    {
      int trap = 36 / 0;
      return;
    }
  }
  
  public void wtf(Throwable throwable)
  {
    int state = callStep + 17;
    callCycle = state % 128;
    int parity = state % 2;
    // The throwable is passed straight to Log.wtf, with no prefix or message added.
    Log.wtf(tag, throwable);
    int next = callCycle + 113;
    callStep = next % 128;
    int nextParity = next % 2;
  }
  
  public void v(String message, Object... args)
  {
    int state = callCycle + 53;
    callStep = state % 128;
    int parity = state % 2;
    // Nothing is formatted unless level 2 (VERBOSE) is loggable.
    if ((isLoggable(2) ? 25 : 86) == 86)
    {
      return;
    }
    int next = callStep + 111;
    callCycle = next % 128;
    int branch = next % 2 != 0 ? 57 : 70;
    if (branch != 57)
    {
      format(message, args);
    }
    else
    {
      format(message, args);
      int trap = 67 / 0;
    }
    int last = callCycle + 3;
    callStep = last % 128;
    int lastParity = last % 2;
  }
  
  // Deciphers pairs of chars in 16 rounds; the round functions are looked up reflectively and cached
  private static void decode(int length, char[] encoded, Object[] out)
  {
    // encoded must have an even length, because each step reads the chars at index and index + 1.
    // The loop ends only if the reflective call below moves state.index forward.
    try
    {
      DecodeState state = new DecodeState();
      char[] decoded = new char[encoded.length];
      state.index = 0;
      char[] block = new char[2];
      int step = decodeStep + 13;
      decodeCycle = step % 128;
      int parity = step % 2;
      while (state.index < encoded.length)
      {
        int outer = decodeCycle + 125;
        decodeStep = outer % 128;
        int outerParity = outer % 2;
        block[0] = encoded[state.index];
        block[1] = encoded[state.index + 1];
        // sum starts at 58224 and goes down by 40503 after each of the 16 rounds. In each round
        // block[1] is replaced first, and the new block[1] is then used to replace block[0].
        int sum = 58224;
        int roundStep = decodeCycle + 109;
        decodeStep = roundStep % 128;
        int roundParity = roundStep % 2;
        for (int round = 0; (round < 16 ? 60 : 97) != 97; round++)
        {
          int inner = decodeStep + 83;
          decodeCycle = inner % 128;
          int innerParity = inner % 2;
          char second = block[1];
          // Because + binds tighter than ^, this is (block[0] + sum) ^ ((block[0] << 4) + key
          // value).
          int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (key0 ^ 0xb3fcee75591c3e98L);
          int shifted = block[0] >>> 5;
          char firstKey = key1;
          char newSecond;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int) firstKey;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) second;
            // The method is cached under a fixed key, so only the first miss loads the class and
            // resolves the method. The second half-round uses the same key and normally finds it
            // cached.
            Object method = ReflectionCache.methodCache.get(-526705692);
            if (method == null)
            {
              int nameLength = TextUtils.getTrimmedLength("") + 3;
              char seed = (char) (TextUtils.getOffsetAfter("", 0) + 40748);
              float complexToFloat = TypedValue.complexToFloat(0);
              Class<?> cls = (Class<?>) ReflectionCache.loadClass(nameLength, seed,
                  1565 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
              byte offset = (byte) 0;
              byte base = (byte) (offset + 1);
              Object[] name = new Object[1];
              decodeLiteral(offset, base, (byte) (base - 1), name);
              method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(-526705692, method);
            }
            newSecond = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            // Method.invoke wraps whatever the target throws in an InvocationTargetException;
            // rethrowing the cause passes the original exception up.
            Throwable cause = e.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw e;
          }
          block[1] = newSecond;
          char first = block[0];
          int mixedSecond = block[1] + sum ^ (block[1] << 4) + (char) (int) (key2 ^ 0xb3fcee75591c3e98L);
          int shiftedSecond = block[1] >>> 5;
          char secondKey = key3;
          char newFirst;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int) secondKey;
            args[2] = shiftedSecond;
            args[1] = mixedSecond;
            args[0] = (int) first;
            Object method = ReflectionCache.methodCache.get(-526705692);
            if (method == null)
            {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class<?> cls = (Class<?>) ReflectionCache.loadClass((complexToFraction > 0.0F
                  ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3,
                  (char) (40747 - TextUtils.lastIndexOf("", '0', 0)),
                  1565 - View.resolveSizeAndState(0, 0, 0));
              byte offset = (byte) 0;
              byte base = (byte) (offset + 1);
              Object[] name = new Object[1];
              decodeLiteral(offset, base, (byte) (base - 1), name);
              method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(-526705692, method);
            }
            newFirst = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw e;
          }
          block[0] = newFirst;
          sum -= 40503;
        }
        // The pair is stored back at the same positions it was read from, before the state is
        // advanced.
        decoded[state.index] = block[0];
        decoded[state.index + 1] = block[1];
        // Advances the state to the next pair
        try
        {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-935861298);
          if (method == null)
          {
            Class<?> cls = (Class<?>) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                + 22, (char) Color.green(0), 1603 - TextUtils.indexOf("", "", 0));
            byte offset = (byte) 0;
            byte base = (byte) offset;
            Object[] name = new Object[1];
            decodeLiteral(offset, base, (byte) base, name);
            method = cls.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-935861298, method);
          }
          ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
      }
      // Only the first length chars are kept, so trailing chars from the last pair are dropped.
      out[0] = new String(decoded, 0, length);
    }
    catch (Throwable thrown)
    {
      // sneakyThrow rethrows the original throwable, checked or not, without a throws clause on
      // decode.
      throw sneakyThrow(thrown);
    }
  }
  
  // Builds a short string from encodedBytes
  private static void decodeLiteral(int offset, int base, int count, Object[] out)
  {
    // The first byte is base + 114, and each later byte is the previous one minus the next source
    // byte, read from position 4 - 3 * offset onwards. The output length is count * 4 + 1.
    byte[] source = encodedBytes;
    int position = 4 - offset * 3;
    int size = count * 4 + 1;
    int value = base + 114;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int index;
    if (source == null)
    {
      value += -last;
      position++;
      index = 0;
    }
    else
    {
      index = 0;
    }
    while (true)
    {
      bytes[index] = (byte) value;
      if (index == last)
      {
        // This String constructor takes each byte as the low eight bits of a char with a zero high
        // byte, so a negative byte becomes a char from 128 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      value += -source[position];
      position++;
    }
  }
  
  /**
   * Returns the tag given to the constructor, unchanged.
   */
  public String getTag()
  {
    int state = callStep + 85;
    callCycle = state % 128;
    int parity = state % 2;
    String tag = this.tag;
    int next = callStep + 105;
    callCycle = next % 128;
    if ((next % 2 != 0 ? 49 : 9) != 9)
    {
      ((Object) null).hashCode();
      return tag;
    }
    return tag;
  }
  
  /**
   * True when level is at least minLevel. With minLevel 4, isLoggable(3) is false and
   * isLoggable(5) is true.
   */
  public boolean isLoggable(int level)
  {
    int fallback = 63;
    int state = callStep + 63;
    callCycle = state % 128;
    int parity = state % 2;
    if ((minLevel <= level ? 25 : fallback) != 25)
    {
      int next = callStep + 115;
      callCycle = next % 128;
      int nextParity = next % 2;
      return false;
    }
    return true;
  }
  
  /**
   * Because generics are erased, the cast to T does no check at run time, so the same object is
   * thrown as it is. The RuntimeException return type lets callers write "throw sneakyThrow(x)",
   * but the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
