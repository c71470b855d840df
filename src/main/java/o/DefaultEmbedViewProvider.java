/*
 * When a remote reply arrives, this handler posts an Event to the default EventBus carrying the
 * action key it was built with. The value is null on success (notifyBuilder) and the error text on
 * failure (notifyPair). The constructor builds the tag with decodeChars. That method rebuilds a
 * charset through a method found by reflection, maps the input pairwise over a grid of that
 * charset, then XORs a mask over the result. Each reflected Method is cached in
 * ReflectionCache.cache under a fixed int key and reused afterward. The static counters
 * sequenceA/sequenceB and tokenSeed/tokenIndex are shared by every instance and every call.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class DefaultEmbedViewProvider extends RemoteReplyHandler {

   /**
    * Events carry actionKey, which is the constructor's name, so listeners see the key the handler
    * was created under.
    */
   public DefaultEmbedViewProvider(EventCatalog.Type owner, String name, String value, ConfigActionSet actionSet, Context context) {
      super(owner, name, value, actionSet, context);
      actionKey = name;
      // resolveOpacity returns its argument when both arguments are equal, so the key here is 102.
      byte key = (byte) (102 - Drawable.resolveOpacity(0, 0));
      char[] encoded = {};
      // Any tap timeout below 65536 shifts to 0, leaving length at 40.
      int length = 40 - (ViewConfiguration.getTapTimeout() >> 16);
      Object[] decoded = new Object[1];
      decodeChars(key, encoded, length, decoded);
      // intern makes equal tags share one String instance.
      tag = ((String) decoded[0]).intern();
   }

  @Override
  protected final void notifyBuilder(BaseResponse result) {
    String currentTag = this.tag;
    TextUtils.lastIndexOf("", '0');
    TextUtils.lastIndexOf("", '0', 0, 0);
    // A null value in the event marks success; notifyPair posts the error text in the same slot
    // instead.
    EventBus.getDefault().post(new Event(this.actionKey, null));
    // tokenSeed is only assigned in the static block, so with its initial 0 tokenIndex becomes 27
    // on every call.
    int step = tokenSeed + 27;
    tokenIndex = step % 128;
    int parity = step % 2;
  }

  @Override
  protected final void notifyPair(String error, String detail) {
    String currentTag = this.tag;
    ViewConfiguration.getScrollFriction();
    android.os.Process.getElapsedCpuTime();
    // Listeners tell failure from success by the non-null error in the event's value.
    EventBus.getDefault().post(new Event(this.actionKey, error));
    // With tokenSeed at 0, step is 9, which is odd, so the method returns here.
    int step = tokenSeed + 9;
    tokenIndex = step % 128;
    if (step % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  static {
     // DATA_KEY is final and gets its only value here rather than at its declaration.
     DATA_KEY = 120;
     sequenceA = 0;
     sequenceB = 1;
     tokenSeed = 0;
     tokenIndex = 1;
     fallbackChar = '\ub73a';
     encodedChars = new char[]{};
  }

  // The action this handler answers, as app/PageHandler.java keeps its key: the events carry it.
  private final String actionKey;
  /**
   * Source charset for decodeChars; each of its chars is passed through the reflected method
   * before the grid is built.
   */
  private static char[] encodedChars;
  private static int sequenceB;
  private static int sequenceA;
  public static final byte[] encodedData = {};
  /**
   * Passed through the same reflected method to give the grid width.
   */
  private static char fallbackChar;
  private static int tokenIndex;
  public static final int DATA_KEY;
  private static int tokenSeed;

  /**
   * The constructor takes key then value but hands them to ActionEvent as value then key.
   */
  public static final class Event extends ActionEvent {
    Event(String key, String value) {
      super(value, key);
    }
  }

  /**
   * The result comes back through result[0], since a static void method has no other way to return
   * it.
   */
  private static void decodeChars(byte byte_key, char[] in, int in_len, Object[] result)
  {
    try
    {
      CipherState state = new CipherState();
      char[] data = encodedChars; // base charset
      // decrypt if necessary

      if(data != null)
      {
        // Both branches do the same work and differ only in how the ReflectionCache.read arguments
        // are computed. With sequenceA at 0, sequenceB is 69, which is odd, so the else branch
        // runs.
        int data_len = data.length;
        char[] decoded = new char[data_len];
        for (int u = 0; u < data_len; u++) {
          sequenceB = (sequenceA + 69)%128;
          if (sequenceB % 2 == 0)
          {
            int source_char = data[u];
            Object[] p_array = {source_char};
            char out_char;
            try
            {
              // Three lookup sites share key -270175727, so the first to run stores the Method and
              // the others reuse it.
              Object p_method = ReflectionCache.cache.get(-270175727);
              if (p_method == null) {
                int class_id = View.getDefaultSize(0, 0) + 3;
                char class_key = (char)(44459 - Color.alpha(0));
                long thread_time = SystemClock.currentThreadTimeMillis();
                // thread_time is never below -1, so the sign term is 0 or 1, giving 1268 or 1269;
                // the class arguments come out as 3, 44459, 1269 in the usual case.
                Class cls = (Class)ReflectionCache.read(class_id, class_key, (thread_time < -1L ? -1 : (thread_time == -1L ? 0 : 1)) + 1268);
                Object[] method_name = new Object[1];
                decodeBytes((byte)1, (byte)(1 - 1), (byte)(1 - 1), method_name);
                p_method = cls.getMethod((String)method_name[0], int.class);
                ReflectionCache.cache.put(-270175727, p_method);
              }
              out_char = (Character)((Method)p_method).invoke(null, p_array);
            }
            catch(Throwable e)
            {
              // Reflection wraps the target's exception, so the cause is thrown instead; the outer
              // catch rethrows it unchecked.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[u] = out_char;
            continue;
          }
          else
          {
            int source_char = data[u];
            Object[] p_array = {source_char};
            char out_char;
            try
            {
              Object p_method = ReflectionCache.cache.get(-270175727);
              if (p_method == null) {
                long cpu_time = android.os.Process.getElapsedCpuTime();
                // With positive CPU time the first argument is 3, and the other two calls return
                // 0, so this matches the read(3, 44459, 1269) of the other branch.
                Class cls = (Class)ReflectionCache.read((cpu_time < 0L ? -1 : (cpu_time == 0L ? 0 : 1)) + 2, (char)(44459 - View.resolveSizeAndState(0, 0, 0)), KeyEvent.normalizeMetaState(0) + 1269);
                Object[] method_name = new Object[1];
                decodeBytes((byte)1, (byte)(1 - 1), (byte)(1 - 1), method_name);
                p_method = cls.getMethod((String)method_name[0], int.class);
                ReflectionCache.cache.put(-270175727, p_method);
              }
              out_char = (Character)((Method)p_method).invoke(null, p_array);
            }
            catch(Throwable e)
            {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[u] = out_char;
            continue;
          }
        }
        // From here on, data is the rebuilt charset, read as a grid of grid_width columns.
        data = decoded;
      }

      // grid width of the charset
      char grid_width;
      try
      {
        Object[] p_array = {(int)fallbackChar};
        Object p_method = ReflectionCache.cache.get(-270175727);
        if (p_method == null) {
          // getMirror('0') returns '0' (48) and thread priority plus 20 stays under 64, so this is
          // also read(3, 44459, 1269).
          Class cls = (Class)ReflectionCache.read(51 - AndroidCharacter.getMirror('0'), (char)(View.resolveSize(0, 0) + 44459), 1269 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
          Object[] method_name = new Object[1];
          decodeBytes((byte)1, (byte)(1 - 1), (byte)(1 - 1), method_name);
          p_method = cls.getMethod((String)method_name[0], int.class);
          ReflectionCache.cache.put(-270175727, p_method);
        }
        grid_width = (Character)((Method)p_method).invoke(null, p_array);
      }
      catch(Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      char out[] = new char[in_len];

      // main decryption loop 
      int tail = in_len;
      // An odd-length input leaves its last char without a partner, so that char is only shifted
      // by the key. For example, in_len 5 gives tail 4: out[4] = in[4] - key, and the pairs are
      // (0,1) and (2,3).
      if (in_len % 2 != 0) {
        tail--;
        int a = in[tail];
        out[tail] = (char)(a - byte_key);
      }

      // At least two chars are needed to form a pair.
      if (tail > 1) {
        state.index = 0;
        while (state.index < tail) {
          state.first = in[state.index];
          state.second = in[state.index + 1];
          if (state.first == state.second) {
            // equal pairs are only shifted by the key
            out[state.index] = (char)(state.first - byte_key);
            out[state.index + 1] = (char)(state.second - byte_key);

            sequenceA = (sequenceB + 33)%128;
          } else {
            int mode;
            try
            {
              // The row and column fields of state read below are not assigned in this method, so
              // they come from state as it stands after this call.
              Object p_array[] = {state, state, (int)grid_width, state, state, (int)grid_width, state, state, (int)grid_width, state, state, (int)grid_width, state};
              Object p_method = ReflectionCache.cache.get(540449222);
              if (p_method == null) {
                Class cls = (Class)ReflectionCache.read(TextUtils.indexOf("", '0') + 44, (char)(TextUtils.indexOf("", '0', 0) + 50485), Color.red(0) + 320);
                Object[] method_name = new Object[1];
                decodeBytes((byte)0, (byte)0, (byte)0, method_name);
                p_method = cls.getMethod((String)method_name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                ReflectionCache.cache.put(540449222, p_method);
              }
              mode = (Integer)((Method)p_method).invoke(null, p_array);
            }
            catch(Throwable e)
            {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            // When the returned mode equals state.col2, the first index comes from a second
            // reflected method and the second index comes from row2 and col2 directly.
            if (mode == state.col2) {
              int idx;
              try
              {
                Object p_array1[] = {state, state, (int)grid_width, (int)grid_width, state, state, (int)grid_width, (int)grid_width, state, (int)grid_width, state};
                Object p_method1 = ReflectionCache.cache.get(-761177570);
                if (p_method1 == null) {
                  int class_id = -16777213 - Color.rgb(0, 0, 0);
                  float complex = TypedValue.complexToFloat(0);
                  Class cls = (Class)ReflectionCache.read(class_id, (char)(12495 - (complex > 0.0F ? 1 : (complex == 0.0F ? 0 : -1))), (ViewConfiguration.getScrollBarSize() >> 8) + 1577);
                  Object[] method_name = new Object[1];
                  decodeBytes((byte)3, (byte)(3 - 3), (byte)(3 - 3), method_name);
                  p_method1 = cls.getMethod((String)method_name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                  ReflectionCache.cache.put(-761177570, p_method1);
                }
                idx = (Integer)((Method)p_method1).invoke(null, p_array1);
              }
              catch(Throwable e)
              {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              // Row-major index; for example, width 8, row2 2 and col2 5 give 21.
              int idx2 = state.row2 * grid_width + state.col2;
              out[state.index] = data[idx];
              out[state.index + 1] = data[idx2];
            } else

            if (state.row1 == state.row2) {
              // same row: shift both columns to the left
              state.col1 = (state.col1 + grid_width - 1)%grid_width;
              // Adding grid_width - 1 instead of subtracting 1 keeps the sum non-negative before
              // the modulo. For example, col 0 with width 8 gives 7, wrapping to the last column.
              state.col2 = (state.col2 + grid_width - 1)%grid_width;
              int idx1 = state.row1 * grid_width + state.col1;
              int idx2 = state.row2 * grid_width + state.col2;

              out[state.index] = data[idx1];
              out[state.index + 1] = data[idx2];
            } else {
              // rectangle: swap the columns
              int idx1 = state.row1 * grid_width + state.col2;
              // Each char takes its own row and the other char's column. For example, (1,2) and
              // (3,5) become (1,5) and (3,2).
              int idx2 = state.row2 * grid_width + state.col1;

              out[state.index] = data[idx1];
              out[state.index + 1] = data[idx2];
            }
          }
          // The index advances by two because each step consumes one pair.
          state.index += 2;
        }
      }

      // remove the character mask
      for (int o_char = 0; o_char < in_len; ) {
        // sequenceB does not change inside this loop, so every iteration takes the same branch.
        // With sequenceB 69, sequenceA becomes 76, which is even, so every char is XORed with
        // 0x359a.
        sequenceA = (sequenceB + 7)%128;
        if (sequenceA % 2 != 0)
        {
          out[o_char] ^= 0x1c12;
          o_char += 105;
        }
        else
        {
          out[o_char] ^= 0x359a;
          o_char++;
        }
      }
      // The unmasked chars become the decoded string handed back to the caller.
      result[0] = new String(out);
    }
    catch(Throwable p_throwable)
    {
      // rethrow lets checked exceptions from the reflective calls escape without a throws clause.
      throw rethrow(p_throwable);
    }
  }

  private static void decodeBytes(
          short length,
          short start,
          short dataOffset,
          Object[] out) {
      // With start 0 the output array holds one byte. Since i drops to 0 before the loop, the loop
      // breaks after writing 110 minus length and never reads data.
      int i = 1 - start * 3;
      int j = 0 - length + 110;
      byte[] data = encodedData;
      int offset = 0 - dataOffset * 3 + 3;

      byte[] out1 = new byte[i];
      int k = -1;
      i--;

      // encodedData is a non-null array, so this adjustment is skipped.
      if (data == null) {
          j += 0 - offset;
      }

      while (true) {
          offset++;
          out1[++k] = (byte) j;
          if (k == i) {
              break;
          }

          j += -data[offset];
      }

      // This String constructor builds each char from the high byte given (0) and the low byte
      // from the array, so the bytes map directly to chars.
      out[0] = new String(out1, 0);
  }

  /**
   * The cast to T is unchecked under erasure, so any Throwable, checked or not, is thrown
   * unchanged. The RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
