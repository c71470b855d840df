/*
 * Binds a view, whose root must be a ConstraintLayout, to a button, an icon and two text views
 * looked up by id, and keeps them in fields for callers. If a child is missing, write(View) throws
 * a NullPointerException whose message ends with that child's resource name. The message prefix
 * comes from decode, which runs a 16-round cipher over pairs of characters. Each round calls a
 * four-int static method that is looked up by reflection, with its name built by decryptChunk, and
 * then kept in ReflectionCache.cache. Static counters step modulo 128 on each pass, and their
 * parity picks which branch runs.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class newValue implements ViewBinding {
  /**
   * Root view handed back by getRoot; it is the same View that was passed to write(View), cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout options;

  
  /**
   * Bound from legalDocumentsAcceptButton.
   */
  public final MaterialButton read;

  
  private ImageView icon;

  
  /**
   * Bound from legalDocumentsMessage; the constructor's fourth argument lands here.
   */
  public final TextView interceptor;

  
  /**
   * Bound from legalDocumentsTitle; despite the name, this field holds the title view, not the
   * static factory of the same name.
   */
  public final TextView write;

  private newValue(ConstraintLayout paramsetConnectionOptions, MaterialButton paramgetRequestBeginTime, ImageView paramsetPositiveButtonIcon, TextView paramStepInterceptor1, TextView paramStepInterceptor2) {
    this.options = paramsetConnectionOptions;
    this.read = paramgetRequestBeginTime;
    this.icon = paramsetPositiveButtonIcon;
    this.interceptor = paramStepInterceptor1;
    this.write = paramStepInterceptor2;
  }

  public final ConstraintLayout getRoot() { return options; }

  /**
   * Looks up the four children in a fixed order: button, icon, message, title. It stops at the
   * first one that is missing. k always holds the id of the lookup in progress, so after any break
   * it names the absent view.
   */
  public static newValue write(View paramView) {
    // Adding 21 flips the parity of counterA, which starts at 0. On the first call, i is 21, which
    // is odd, so the else branch runs.
    int i = counterA + 21;
    counterB = i % 128;
    int k;
    lookup: {
      MaterialButton requestBeginTime;
      if (i % 2 == 0) {
        k = R.id.legalDocumentsAcceptButton;
        requestBeginTime = (MaterialButton)ViewBindings.findChildViewById(paramView, k);
        int n = 17 / 0;
        if (requestBeginTime == null)
          break lookup;
      } else {
        k = R.id.legalDocumentsAcceptButton;
        requestBeginTime = (MaterialButton)ViewBindings.findChildViewById(paramView, k);
        // The 76/71 ternary is only a null test; 71 means the button was not found.
        if ((requestBeginTime != null ? 76 : 71) == 71)
          break lookup;
      }
      // This is a second parity step, separate from the one above. With counterA at 0, m is 41,
      // which is odd, so the icon lookup on the first branch runs.
      int m = counterA + 41;
      counterB = m % 128;
      ImageView positiveButtonIcon;
      if (m % 2 != 0) {
        k = R.id.legalDocumentsIcon;
        positiveButtonIcon = (ImageView)ViewBindings.findChildViewById(paramView, k);
        if (positiveButtonIcon == null)
          break lookup;
      } else {
        k = R.id.legalDocumentsIcon;
        positiveButtonIcon = (ImageView)ViewBindings.findChildViewById(paramView, k);
        ((newValue)null).superHashCode();
        if (positiveButtonIcon == null)
          break lookup;
      }
      k = R.id.legalDocumentsMessage;
      TextView stepInterceptor3 = (TextView)ViewBindings.findChildViewById(paramView, k);
      if (stepInterceptor3 != null) {
        k = R.id.legalDocumentsTitle;
        TextView stepInterceptor4 = (TextView)ViewBindings.findChildViewById(paramView, k);
        if (stepInterceptor4 != null) {
          // The cast needs the bound view itself to be a ConstraintLayout; any other type throws
          // ClassCastException here, even when all four children are present.
          ConstraintLayout connectionOptions = (ConstraintLayout)paramView;
          newValue value = new newValue(connectionOptions, requestBeginTime, positiveButtonIcon, stepInterceptor3, stepInterceptor4);
          // Stepped only on success, so counterA changes only when a binding is returned.
          int i1 = counterB + 81;
          counterA = i1 % 128;
          return value;
        }
      }
    }
    // the resource name of the missing view is appended to a decoded prefix
    String resourceName = paramView.getResources().getResourceName(k);
    // getScrollBarSize() is shifted right by 8, so only its bits above the low eight count. Any
    // size under 256 gives 31.
    int length = 31 - (ViewConfiguration.getScrollBarSize() >> 8);
    char[] arrayOfChar = {};
    Object[] arrayOfObject = new Object[1];
    decode(length, arrayOfChar, arrayOfObject);
    throw new NullPointerException(((String)arrayOfObject[0]).intern().concat(resourceName));
  }
  
  /**
   * slotA and slotB are counters that decode advances modulo 128; slotB's parity picks how each
   * pair is loaded.
   */
  private static int slotA;
  
  private static int slotB;
  
  private static int counterA;
  
  private static int counterB;
  
  /**
   * This constant is not read by any method here.
   */
  public static final int keyLength;
  
  /**
   * The four key characters feed the rounds. keyA and keyB are mixed into the left-shift term,
   * while keyD and keyC are passed to the reflected method.
   */
  private static char keyA;
  
  private static char keyB;
  
  private static char keyC;
  
  private static char keyD;
  
  public static final byte[] encodedBytes;
  
  // Decodes the characters pair by pair in 16 rounds, using helper methods resolved by reflection.
  private static void decode(int paramInt, char[] paramArrayOfchar, Object[] paramArrayOfObject) {
    try {
      newLabel label = new newLabel();
      // The output buffer has the input's length. Pairs are written at index and index + 1, so an
      // odd-length input leaves no room for the final partner.
      char[] arrayOfChar = new char[paramArrayOfchar.length];
      label.index = 0;
      char[] pair = new char[2];
      // Nothing in this loop changes label.index directly; progress depends on the reflected
      // two-argument call made after each pair.
      while (label.index < paramArrayOfchar.length) {
        int i1 = slotA + 59;
        slotB = i1 % 128;
        if (i1 % 2 == 0) {
          pair[1] = paramArrayOfchar[label.index];
          pair[0] = paramArrayOfchar[label.index >> 0];
        } else {
          pair[0] = paramArrayOfchar[label.index];
          pair[1] = paramArrayOfchar[label.index + 1];
        }
        // The running sum falls by 40503 per round. After 16 rounds it is 58224 - 16 * 40503 =
        // -589824, which stays well inside int range.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          int i4 = slotB + 123;
          slotA = i4 % 128;
          char c1 = pair[1];
          // Java's + binds tighter than ^, so this is (pair[0] + sum) ^ ((pair[0] << 4) +
          // keyA-term). The XOR with the long literal, cast through int to char, keeps only the
          // low 16 bits.
          int i6 = pair[0] + sum ^ (pair[0] << 4) + (char)(int)(keyA ^ 0xB3FCEE75591C3E98L);
          int i7 = pair[0] >>> 5;
          char c3 = keyD;
          char charValue;
          try {
            Object[] arrayOfObject2 = new Object[4];
            arrayOfObject2[3] = (int)c3;
            arrayOfObject2[2] = i7;
            arrayOfObject2[1] = i6;
            arrayOfObject2[0] = (int)c1;
            // The method is fetched once under a fixed key and reused by both half-rounds and by
            // later calls.
            Object object = ReflectionCache.cache.get(-526705692);
            if (object == null) {
              float minVolume = AudioTrack.getMinVolume();
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              // Each argument adds a sign comparison (-1, 0 or 1) to a base of 3, 40748 or 1565.
              Class clazz = (Class)ReflectionCache.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3,
                  (char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40748),
                  (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1565);
              byte b1 = (byte)1;
              byte b2 = (byte)-b1;
              Object[] arrayOfObject3 = new Object[1];
              decryptChunk(b1, b2, (byte)(b2 + 1), arrayOfObject3);
              object = clazz.getMethod((String)arrayOfObject3[0], int.class, int.class, int.class, int.class);
              ReflectionCache.cache.put(-526705692, object);
            }
            // Method.invoke wraps any exception the target throws. The catch below unwraps it to
            // the cause, so callers see the original exception.
            charValue = (Character)((Method)object).invoke(null, arrayOfObject2);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable;
          }
          pair[1] = charValue;
          char c4 = pair[0];
          int i9 = pair[1] + sum ^ (pair[1] << 4) + (char)(int)(keyB ^ 0xB3FCEE75591C3E98L);
          int i11 = pair[1] >>> 5;
          char c5 = keyC;
          char charValue1;
          try {
            Object[] arrayOfObject2 = new Object[4];
            arrayOfObject2[3] = (int)c5;
            arrayOfObject2[2] = i11;
            arrayOfObject2[1] = i9;
            arrayOfObject2[0] = (int)c4;
            Object object = ReflectionCache.cache.get(-526705692);
            if (object == null) {
              // TextUtils.indexOf("", "") is 0, so the class index here is 3. This block runs only
              // if the cache entry is still absent.
              int i10 = TextUtils.indexOf("", "") + 3;
              char c6 = (char)(40748 - View.resolveSize(0, 0));
              float maxVolume = AudioTrack.getMaxVolume();
              Class clazz = (Class)ReflectionCache.read(i10, c6, 1566 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              byte b1 = (byte)1;
              byte b2 = (byte)-b1;
              Object[] arrayOfObject3 = new Object[1];
              decryptChunk(b1, b2, (byte)(b2 + 1), arrayOfObject3);
              object = clazz.getMethod((String)arrayOfObject3[0], int.class, int.class, int.class, int.class);
              ReflectionCache.cache.put(-526705692, object);
            }
            charValue1 = (Character)((Method)object).invoke(null, arrayOfObject2);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable;
          }
          pair[0] = charValue1;
          sum -= 40503;
        }
        // The pair is stored only after all 16 rounds are done with it.
        arrayOfChar[label.index] = pair[0];
        arrayOfChar[label.index + 1] = pair[1];
        try {
          Object[] arrayOfObject1 = new Object[2];
          arrayOfObject1[1] = label;
          arrayOfObject1[0] = label;
          Object object = ReflectionCache.cache.get(-935861298);
          if (object == null) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never negative, so the first argument is 22. lastIndexOf on an
            // empty string is -1, giving char 0. combineMeasuredStates(0, 0) is 0, giving 1603.
            Class clazz = (Class)ReflectionCache.read(23 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                (char)(-1 - TextUtils.lastIndexOf("", '0')), View.combineMeasuredStates(0, 0) + 1603);
            byte b1 = (byte)0;
            byte b2 = (byte)(b1 - 1);
            Object[] arrayOfObject2 = new Object[1];
            decryptChunk(b1, b2, (byte)(b2 + 1), arrayOfObject2);
            object = clazz.getMethod((String)arrayOfObject2[0], Object.class, Object.class);
            ReflectionCache.cache.put(-935861298, object);
          }
          ((Method)object).invoke(null, arrayOfObject1);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        int i7 = slotB + 33;
        slotA = i7 % 128;
      }
      // Only the first paramInt characters are kept; the rest of the buffer is dropped.
      paramArrayOfObject[0] = new String(arrayOfChar, 0, paramInt);
    } catch (Throwable throwable) {
      // Checked exceptions from the reflection path leave this method without being declared.
      throw rethrowUnchecked(throwable);
    }
  }
  
  // Builds a method name from encodedBytes.
  private static void decryptChunk(short paramShort, byte paramByte1, byte paramByte2, Object[] paramArrayOfObject) {
    // Called here with (1, -1, 0) or (0, -1, 0). In both cases length is 0 * 4 + 1 = 1, so only
    // the starting byte, paramShort + 114, is written. No entry of encodedBytes is read.
    int offset = paramByte1 + 4;
    byte[] arrayOfByte1 = encodedBytes;
    int length = paramByte2 * 4 + 1;
    int value = paramShort + 114;
    byte[] arrayOfByte2 = new byte[length];
    int last = length - 1;
    int position;
    // encodedBytes is set to a non-null array in the static block, so the else branch runs and
    // offset is not folded in.
    if (arrayOfByte1 == null) {
      value += offset;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      arrayOfByte2[position] = (byte)value;
      if (position == last) {
        // The deprecated hibyte constructor with hibyte 0 maps each byte b to the char (b & 0xff).
        paramArrayOfObject[0] = new String(arrayOfByte2, 0);
        return;
      }
      position++;
      offset++;
      value += arrayOfByte1[offset];
    }
  }
  
  /**
   * Because of erasure, the cast to T does nothing at runtime, so any Throwable passes through
   * unwrapped. The RuntimeException return type lets callers write "throw rethrowUnchecked(...)"
   * so the compiler treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable) throws T {
    throw (T)paramThrowable;
  }
  
  private int superHashCode() {
    return super.hashCode();
  }
  
  static {
    keyLength = 60;
    encodedBytes = new byte[0];
    // The counters start so that slotA and counterA are even and slotB and counterB are odd.
    slotA = 0;
    slotB = 1;
    counterA = 0;
    counterB = 1;
    keyA = '\u5aef';
    keyB = '\u7e6e';
    keyC = '\uc2a0';
    keyD = '\u6c80';
  }
}
