/*
 * Defines a request object that carries a client's language, app version, config version, IMEI,
 * device brand and model, IMSI, ICCID and device id, with each field mapped to a JSON key through
 * Gson annotations. Callers fill a nested Builder, which writes into one private instance through
 * the package-level static setters (IMSI is written directly). build() then copies that instance
 * through the private copy constructor, which drops an empty device id. toJson returns toString,
 * which formats every field with a pattern produced by decrypt. Every method advances shared
 * static counters that pick between two branches, and these counters are not synchronized.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

/**
 * Request bean with a private constructor, so instances only come from Builder and the copy
 * constructor. The static setters below are package-visible and work on any instance passed to
 * them.
 */
public class transSyncThreadNames extends BaseRequest {
    /**
     * decodeName reads key bytes from this array, starting at offset groupId * 3 + 4.
     */
    public static final byte[] cipherBytes = {};
    public static final int seedValue = 0xB8;
    /**
     * Two more counters that only the loops in decrypt update. Nothing reads their values to
     * choose a branch.
     */
    private static int opSlotA = 0;
    private static int opSlotB = 1;
    // Counters that drive the branch selection in the methods below.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * When true, decrypt takes its ks-based path (mode 0) and ignores idx and src.
     */
    private static boolean primaryFlag = true;
    /**
     * Passed to a reflected int-to-int method. decrypt subtracts that method's result from every
     * character it produces.
     */
    private static int magicNumber = 1750094289;
    /**
     * Only consulted when primaryFlag is false: true selects the src path in decrypt, false the
     * idx path.
     */
    private static boolean checkFlag = true;
    /**
     * decrypt maps a copy of this table character by character and then indexes into the copy with
     * the input values offset by len.
     */
    private static char[] charTable = new char[]{};
/**
 * Every field's SerializedName matches its own name, so a Gson serializer would emit these exact
 * keys. toJson in this class does not go through Gson.
 */
@SerializedName("language")
  private String language;
@SerializedName("appVersion")
  private String appVersion;
@SerializedName("configVersion")
  private Integer configVersion;
@SerializedName("imei")
  private String imei;
@SerializedName("deviceBrandModel")
  private String deviceBrandModel;
/**
 * Protected rather than private. Builder.imsi assigns it directly instead of through a static
 * setter.
 */
@SerializedName("imsi")
  protected String imsi;
@SerializedName("iccid")
  private String iccid;
@SerializedName("deviceId")
  private String deviceId;
  private transSyncThreadNames() {
  }
    /**
     * Stores the IMEI on bean and returns the argument unchanged. Example with counterA = 0: step
     * is 59, so counterB becomes 59. step2 is 126, so counterA becomes 126, and because 126 is
     * even the value returns on the first branch.
     */
    static String setImei(transSyncThreadNames bean, String imei) {
      int step = counterA + 59;
      counterB = step % 128;
      int parity = step % 2;
      bean.imei = imei;
      int step2 = counterB + 67;
      counterA = step2 % 128;
      if (step2 % 2 == 0) {
        return imei;
      }
      try {
        int length = ((Object[]) null).length;
        return imei;
      } catch (Throwable e) {
        throw e;
      }
    }
    /**
     * Stores appVersion on bean and returns it. The parity of counterA + 19 chooses the branch,
     * and both branches assign. For counterA = 0, step is 19, which is odd, so the plain
     * else-assignment runs.
     */
    static String setAppVersion(transSyncThreadNames bean, String appVersion) {
      int step = counterA + 19;
      counterB = step % 128;
      if (step % 2 == 0) {
        try {
          bean.appVersion = appVersion;
        } catch (Exception e) {
          throw e;
        }
        try {
          ((transSyncThreadNames) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      } else {
        bean.appVersion = appVersion;
      }
      int step2 = counterA + 93;
      counterB = step2 % 128;
      int parity2 = step2 % 2;
      return appVersion;
    }
    /**
     * The parameter is named clientId, but it lands in the deviceId field. An empty value is
     * stored here as given and is only dropped later, when build() copies the bean.
     */
    static String setDeviceId(transSyncThreadNames bean, String clientId) {
      int step = counterB + 17;
      counterA = step % 128;
      int parity = step % 2;
      try {
        bean.deviceId = clientId;
        int step2 = counterA + 35;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
      } catch (Exception e) {
        throw e;
      }
      return clientId;
    }
    /**
     * Stores the Integer as given. null is kept, and since no unboxing happens here, no exception
     * is raised for it.
     */
    static Integer setConfigVersion(transSyncThreadNames bean, Integer configVersion) {
      int step = counterA + 25;
      counterB = step % 128;
      int parity = step % 2;
      try {
        bean.configVersion = configVersion;
      } catch (Exception e) {
        throw e;
      }
      int step2 = counterA + 109;
      counterB = step2 % 128;
      if (step2 % 2 == 0) {
        try {
          int temp = 36 / 0;
          return configVersion;
        } catch (Throwable e) {
          throw e;
        }
      }
      return configVersion;
    }
    /**
     * Writes deviceBrandModel and returns it. counterA ends at (counterB + 51) % 128, which is
     * computed from counterB as it stood on entry.
     */
    static String setDeviceBrandModel(transSyncThreadNames bean, String deviceBrandModel) {
      int step = counterB + 123;
      counterA = step % 128;
      int parity = step % 2;
      bean.deviceBrandModel = deviceBrandModel;
      int step2 = counterB + 51;
      counterA = step2 % 128;
      if (step2 % 2 == 0) {
        return deviceBrandModel;
      }
      try {
        int temp = 18 / 0;
        return deviceBrandModel;
      } catch (Throwable e) {
        throw e;
      }
    }
    /**
     * Writes iccid. counterB ends at (counterA + 53) % 128, using counterA as the first step just
     * set it.
     */
    static String setIccid(transSyncThreadNames bean, String iccid) {
      int step = counterB + 23;
      counterA = step % 128;
      int parity = step % 2;
      try {
        bean.iccid = iccid;
      } catch (Exception e) {
        throw e;
      }
      int step2 = counterA + 53;
      counterB = step2 % 128;
      if (step2 % 2 == 0) {
        try {
          ((transSyncThreadNames) null).superHashCode();
          return iccid;
        } catch (Throwable e) {
          throw e;
        }
      }
      return iccid;
    }
    /**
     * Both branches assign the language before the method returns the argument. For counterA = 0,
     * step is 55, which is odd, so the first branch runs.
     */
    static String setLanguage(transSyncThreadNames bean, String language) {
      int step = counterA + 55;
      counterB = step % 128;
      if (step % 2 != 0) {
        try {
          bean.language = language;
        } catch (Exception e) {
          throw e;
        }
      } else {
        bean.language = language;
        try {
          int temp = 70 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      return language;
    }
    /**
     * Every path that returns yields EventCatalog.Type.REQUEST_OTC. Only counterA changes with the
     * parity of counterB + 121.
     */
    @Override
  public final EventCatalog.Type getRequestType() {
    int step = counterB + 121;
    counterA = step % 128;
    int parity = step % 2;
    if (parity == 0) {
      try {
        return EventCatalog.Type.REQUEST_OTC;
      } catch (Exception e) {
        throw e;
      }
    } else {
      EventCatalog.Type op = EventCatalog.Type.REQUEST_OTC;
      try {
        ((transSyncThreadNames) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
      return op;
    }
  }
    /**
     * No path in this method ever returns true.
     */
    @Override
  public final boolean isEnabled() {
    int step = counterA + 61;
    counterB = step % 128;
    int parity = step % 2;
    int step2 = counterB + 53;
    counterA = step2 % 128;
    if (step2 % 2 != 0) {
      try {
        int length = ((Object[]) null).length;
        return false;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      return false;
    }
  }
    /**
     * Returns toString() on both branches, so the JSON text is whatever format pattern decrypt
     * yields, filled with the fields.
     */
    @Override
  public final String toJson() {
    int step = counterB + 121;
    counterA = step % 128;
    String str;
    if ((step % 2 != 0 ? 1 : 0) == 1) {
      str = toString();
      try {
        int temp = 29 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      str = toString();
    }
    return str;
  }
    /**
     * Holds one target bean and mutates it in place. Its own static counterA/counterB shadow the
     * outer class's counters, but each setter it calls still advances the outer ones.
     */
    public static final class Builder {
    private final transSyncThreadNames target;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Creates the single target that every setter writes into until build() copies it.
     */
    public Builder() {
      transSyncThreadNames bean = new transSyncThreadNames();
      try {
        this.target = bean;
      } catch (Exception e) {
        throw e;
      }
    }
    /**
     * Delegates to setLanguage and returns this for chaining. For Builder.counterA = 0, step is
     * 113, so counterB becomes 113, and step2 is 136, so counterA becomes 8.
     */
    public final Builder language(String language) {
      int step = counterA + 113;
      counterB = step % 128;
      int parity = step % 2;
      transSyncThreadNames.setLanguage(target, language);
      int step2 = counterB + 23;
      counterA = step2 % 128;
      if ((step2 % 2 != 0 ? 4 : 13) != 13) {
        try {
          int temp = 4 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      return this;
    }
    /**
     * The parity of counterB + 123 picks one of two calls to setAppVersion. Either way the target
     * gets the value once before this is returned.
     */
    public final Builder appVersion(String appVersion) {
      int step = counterB + 123;
      counterA = step % 128;
      int parity = step % 2;
      if ((parity != 0 ? '9' : '4') != '9') {
        transSyncThreadNames.setAppVersion(target, appVersion);
      } else {
        try {
          transSyncThreadNames.setAppVersion(target, appVersion);
        } catch (Exception e) {
          throw e;
        }
        try {
          int[] values = null;
          for (int value : values) {
          }
        } catch (Throwable e) {
          throw e;
        }
      }
      int step2 = counterA + 101;
      counterB = step2 % 128;
      int parity2 = step2 % 2;
      return this;
    }
    public final Builder configVersion(Integer configVersion) {
      int step = counterB + 5;
      counterA = step % 128;
      int parity = step % 2;
      boolean condition = (parity == 0 ? '\f' : 16) != 16;
      if (condition) {
        transSyncThreadNames.setConfigVersion(target, configVersion);
      } else {
        transSyncThreadNames.setConfigVersion(target, configVersion);
        try {
          int temp = 52 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      int step2 = counterB + 43;
      counterA = step2 % 128;
      if ((step2 % 2 == 0 ? '8' : 20) != 20) {
        try {
          ((Builder) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      return this;
    }
    /**
     * The outer catch passes any Throwable to sneakyThrow, so a checked exception can escape even
     * though the method declares none.
     */
    public final Builder imei(String imei) {
      try {
        int step = counterB + 81;
        counterA = step % 128;
        int parity = step % 2;
        Exception exception;
        if ((parity != 0 ? (char) 17 : 12) != 12) {
          try {
            transSyncThreadNames.setImei(target, imei);
          } catch (Exception e) {
            exception = e;
            throw exception;
          }
          try {
            int temp = 57 / 0;
            return this;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          try {
            transSyncThreadNames.setImei(target, imei);
          } catch (Exception e) {
            exception = e;
            throw exception;
          }
          return this;
        }
      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
    }
    /**
     * The parameter deviceIdentifier is stored as deviceBrandModel, not as deviceId.
     */
    public final Builder deviceBrandModel(String deviceIdentifier) {
      int step = counterA + 65;
      counterB = step % 128;
      int parity = step % 2;
      transSyncThreadNames.setDeviceBrandModel(target, deviceIdentifier);
      int step2 = counterA + 15;
      counterB = step2 % 128;
      if (step2 % 2 == 0) {
        try {
          int temp = 10 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      return this;
    }
    /**
     * condition ends up true when parity is 0, because the ternary then yields 28. In that case
     * only the direct field write runs.
     */
    public final Builder imsi(String imsi) {
      boolean condition;
      try {
        int step = counterB + 17;
        counterA = step % 128;
        int parity = step % 2;
        if ((parity != 0 ? (char) 31 : 28) != 28) {
          condition = false;
        } else {
          condition = true;
        }
      } catch (Exception e) {
        throw e;
      }
      if (condition) {
        target.imsi = imsi;
      } else {
        target.imsi = imsi;
        try {
          ((Builder) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      int step2 = counterA + 21;
      counterB = step2 % 128;
      int parity2 = step2 % 2;
      return this;
    }
    /**
     * Advances counterA from counterB + 97 before delegating to setIccid, then again from counterB
     * + 19.
     */
    public final Builder iccid(String iccid) {
      int step;
      try {
        step = counterB;
      } catch (Exception e) {
        throw e;
      }
      int next = step + 97;
      try {
        counterA = next % 128;
        int parity = next % 2;
      } catch (Exception e) {
        throw e;
      }
      transSyncThreadNames.setIccid(target, iccid);
      int step2 = counterB + 19;
      counterA = step2 % 128;
      if ((step2 % 2 != 0 ? 'L' : 17) != 17) {
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      }
      return this;
    }
    /**
     * An empty string passed here survives on the target, but build() leaves deviceId null in that
     * case.
     */
    public final Builder deviceId(String deviceId) {
      int step = counterA + 67;
      counterB = step % 128;
      int parity = step % 2;
      setDeviceId(target, deviceId);
      int step2 = counterB + 51;
      counterA = step2 % 128;
      int parity2 = step2 % 2;
      return this;
    }
    /**
     * Returns a copy made through the copy constructor. Later setter calls change only target, so
     * a built bean does not change, and calling build() twice gives two independent beans that
     * share field references.
     */
    public final transSyncThreadNames build() {
      transSyncThreadNames bean = new transSyncThreadNames(target);
      int step = counterA + 115;
      counterB = step % 128;
      if ((step % 2 == 0 ? 'P' : '!') == 'P') {
        try {
          ((Builder) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      return bean;
    }

    /**
     * Generic erasure turns the cast to T into a no-op, so the original Throwable is thrown
     * unchanged. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
      throw ((T) exception);
    }

    /**
     * Calls BaseRequest's hashCode, bypassing any override in this nested class.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decrypt(int[] idx, byte[] ks, int len, char[] src, Object[] output) {
        try {
            // Holds the output length and the read cursor. In two of the loops below it is also
            // handed to a reflected method.
            DecodeState state = new DecodeState();
            // Each entry of charTable is passed through a reflected static method taking an int
            // and returning a Character. The mapped copy replaces tmp, and charTable itself is not
            // changed.
            char[] tmp = charTable;
            if (tmp != null) {
                int l = tmp.length;
                char[] tmpC = new char[l];
                int i = 0;
                while (i < l) {
                    int op1 = opSlotA + 71;
                    opSlotB = op1 % 128;
                    int op2 = op1 % 2;
                    char d = tmp[i];
                    char mapped;
                    try {
                        Object[] objArr = {(int) d};
                        // Method lookups are cached in ReflectionCache.methodCache under fixed
                        // integer keys, so reflection lookup happens only on the first call for
                        // each key.
                        Object obj = ReflectionCache.methodCache.get(898008510);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.read(19 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.MeasureSpec.getMode(0), View.combineMeasuredStates(0, 0) + 1687)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, obj);
                        }
                        mapped = (Character) ((Method) obj).invoke(null, objArr);
                    } catch (Throwable th) {
                        // invoke wraps errors thrown by the target in an exception whose cause is
                        // the real error. Unwrapping it makes callers see the target's own
                        // exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    tmpC[i] = mapped;
                    i++;
                    int op3 = opSlotB + 17;
                    opSlotA = op3 % 128;
                    int op4 = op3 % 2;
                }
                tmp = tmpC;
            }
            int res2;
            int mode;
            try {
                // res2 comes from a second reflected call on magicNumber and is subtracted from
                // every decoded character on all three paths.
                int seed = magicNumber;
                try {
                    Object[] objArr2 = {seed};
                    Object obj2 = ReflectionCache.methodCache.get(-13824172);
                    if (obj2 == null) {
                        int classIndex = (android.os.Process.myPid() >> 22) + 3;
                        char classKey = (char) (View.resolveSize(0, 0) + 53771);
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) ReflectionCache.read(classIndex, classKey, 1562 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // With leading 0, decodeName produces a one-byte name and never reads
                        // cipherBytes.
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                        obj2 = cls.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(-13824172, obj2);
                    }
                    res2 = (Integer) ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // mode is 0 when primaryFlag is set, which sends control to the ks path after the
                // if block.
                mode = primaryFlag ? 0 : 1;
            } catch (Exception e) {
                throw e;
            }
            if (mode != 0) {
                if (checkFlag) {
                    // The src path writes output in reverse. With length 3, output2[0] reads
                    // src[2], output2[2] reads src[0], and each value is offset by -len before
                    // indexing tmp.
                    state.length = src.length;
                    char[] output2 = new char[state.length];
                    state.read = 0;
                    // state.read is not incremented in this loop. Only the reflected call that
                    // receives state can change it.
                    while (state.read < state.length) {
                        int op5 = opSlotB + 111;
                        opSlotA = op5 % 128;
                        int op6 = op5 % 2;
                        output2[state.read] = (char) (tmp[src[(state.length - 1) - state.read] - len] - res2);
                        try {
                            Object[] objArr3 = {state, state};
                            Object obj3 = ReflectionCache.methodCache.get(15937872);
                            if (obj3 == null) {
                                int classIndex = 3 - View.resolveSizeAndState(0, 0, 0);
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44460);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.read(classIndex, classKey, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1270);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                // Same cache key as the lookup in the ks path, so whichever path
                                // runs first fills the entry for both.
                                obj3 = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, obj3);
                            }
                            ((Method) obj3).invoke(null, objArr3);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    }
                    output[0] = new String(output2);
                    return;
                }
                // The idx path also reverses its input, but it advances state.read itself.
                state.length = idx.length;
                char[] output3 = new char[state.length];
                state.read = 0;
                while (state.read < state.length) {
                    int op7 = opSlotA + 99;
                    opSlotB = op7 % 128;
                    int op8 = op7 % 2;
                    output3[state.read] = (char) (tmp[idx[(state.length - 1) - state.read] - len] - res2);
                    state.read++;
                }
                output[0] = new String(output3);
                return;
            }
            // The ks path adds len to each byte before indexing tmp, where the other paths
            // subtract it. A negative byte combined with a small len gives a negative index and an
            // ArrayIndexOutOfBoundsException.
            state.length = ks.length;
            char[] output4 = new char[state.length];
            state.read = 0;
            // The counter step happens once before the loop, not once per character.
            int op9 = opSlotA + 69;
            opSlotB = op9 % 128;
            int op10 = op9 % 2;
            while (state.read < state.length) {
                output4[state.read] = (char) (tmp[ks[(state.length - 1) - state.read] + len] - res2);
                try {
                    Object[] objArr4 = {state, state};
                    Object obj4 = ReflectionCache.methodCache.get(15937872);
                    if (obj4 == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // Each sign comparison on a platform value adds -1, 0 or 1 to a fixed base
                        // to form the arguments to ReflectionCache.read.
                        Class cls = (Class) ReflectionCache.read((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 44458),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1269);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        obj4 = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, obj4);
                    }
                    ((Method) obj4).invoke(null, objArr4);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
            output[0] = new String(output4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from cipherBytes and stores it in args[0].
    private static void decodeName(byte leading, short groupId, byte len, Object[] args) {
        // The first byte is 73 - 8 * len, and the output holds 1 - 3 * leading bytes. A positive
        // leading value makes the count zero or negative, and new byte[count] then throws
        // NegativeArraySizeException for a negative count.
        int initial = 73 - len * 8;
        int count = 1 - leading * 3;
        byte[] key = cipherBytes;
        int offset = groupId * 3 + 4;
        byte[] arr = new byte[count];
        int tail = count - 1;
        int idx;
        // cipherBytes is a non-null final array, so control always reaches the else branch.
        if (key == null) {
            idx = 0;
            int next = offset;
            next++;
            initial = offset + initial;
            offset = next;
        } else {
            idx = 0;
        }
        // Each pass stores the running value, stops once the last slot is written, and otherwise
        // adds the next key byte. For count 1, tail is 0, so it returns right after the first
        // write.
        while (true) {
            arr[idx] = (byte) initial;
            if (idx == tail) {
                // The hibyte constructor builds each char as (0 << 8) | (byte & 0xff), so bytes
                // map directly to chars 0 to 255.
                args[0] = new String(arr, 0);
                return;
            }
            byte val = key[offset];
            idx++;
            offset++;
            initial += val;
        }
    }

    /**
     * Same erasure trick as Builder.sneakyThrow, used by decrypt to escape checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw ((T) exception);
    }
    @Override
  public String toString() {
    int step = counterB + 75;
    counterA = step % 128;
    int parity = step % 2;
    // The nine format arguments go in field order, ending with BaseRequest's toString, so the
    // pattern's placeholders must match this order.
    Object[] args = {language, appVersion, configVersion, imei, deviceBrandModel, imsi, iccid, deviceId, super.toString()};
    byte[] bytes = new byte[]{};
    int sub = KeyEvent.normalizeMetaState(0) + 127;
    Object[] output = new Object[1];
    // decrypt receives an empty byte array and an offset of 127 plus
    // KeyEvent.normalizeMetaState(0). With primaryFlag true, it takes the ks path.
    decrypt((int[]) null, bytes, sub, (char[]) null, output);
    // The decoded pattern is interned before formatting. A placeholder that does not fit its
    // argument type makes String.format throw IllegalFormatException.
    String str = String.format(((String) output[0]).intern(), args);
    int step2 = counterA + 19;
    counterB = step2 % 128;
    if (!(step2 % 2 != 0)) {
      try {
        ((transSyncThreadNames) null).superHashCode();
        return str;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      return str;
    }
  }
    private transSyncThreadNames(transSyncThreadNames other) {
    // Carries the inherited request id, session id, channel, timestamp and extras over from the
    // source bean, so built beans keep base data set on the builder's target.
    super(other.requestId, other.sessionId, other.channel, other.timestamp, other.extras);
    this.language = other.language;
    this.appVersion = other.appVersion;
    this.configVersion = other.configVersion;
    this.imei = other.imei;
    this.deviceBrandModel = other.deviceBrandModel;

    this.imsi = other.imsi;

    this.iccid = other.iccid;
    {
      // An empty or null deviceId on the source leaves this field at its default null. For
      // example, deviceId("") on the builder results in deviceId null after build().
      if (!android.text.TextUtils.isEmpty(other.deviceId)) {
        String deviceId;
        try {
          deviceId = other.deviceId;
        } catch (Exception e) {
          throw e;
        }
        try {
          this.deviceId = deviceId;
        } catch (Exception e) {
          throw e;
        }
        int step = counterA + 5;
        counterB = step % 128;
        int parity = step % 2;
      }
    }
    int step2 = counterB + 95;
    counterA = step2 % 128;
    boolean condition = step2 % 2 != 0;
    if (condition) {
      int[] values2 = null;
      for (int value : values2) {
      }
    }
  }

    /**
     * Calls BaseRequest's hashCode directly, ignoring any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
