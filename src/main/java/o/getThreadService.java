/*
 * Implements a Room data-access object for StoredEntry rows held in the RoomDatabase passed to the
 * constructor. The constructor builds four statement helpers once: an insertion adapter, an
 * update/delete adapter, and two shared statements that take their SQL from createQuery. Static
 * accessors expose these helpers to the nested and external callables. Writes run through
 * CoroutinesRoom.execute inside a transaction with a Callable that does the work. List reads run
 * outside a transaction with a cancellation signal and map each cursor row to a StoredEntry. SQL
 * text and column names are built at run time by private decoder routines, which look up helper
 * methods by reflection and cache them in ReflectionCache.methods.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/**
 * Implements the DirectoryLookup contract. Each public lookup hands Room a Callable together with
 * the caller's Continuation and returns whatever CoroutinesRoom.execute returns. Because execute
 * is a Kotlin suspend function called from Java, that value is either the finished result or the
 * coroutine-suspended marker, so Kotlin callers see these methods as ordinary suspend calls.
 */
public final class getThreadService implements DirectoryLookup {
  /**
   * Byte source read only by decodeName. Each step after the first adds the next table byte to the
   * running value. A one-byte name never reads it.
   */
  public static final byte[] decodeTable = {};
  public static final int decodeSeed;
  // Counters that only vary the control flow of the string decoders.
  private static int decodeTick;
  private static int decodeTock;
  // Counters that only vary the control flow of the other members.
  static int flowTick;
  static int flowTock;
  /**
   * Three key parts that read(char[], …) folds into every output character. Each part is XORed
   * with the same long constant before use, so changing one part changes every character it
   * produces.
   */
  private static int xorKeyInt;
  private static char xorKeyChar;
  private static long xorKeyLong;
  /**
   * The database every operation here runs against. Transactions are begun and ended on it, its
   * open helper supplies the writable database, and it is the first argument to each
   * CoroutinesRoom.execute call.
   */
  final RoomDatabase networking;
  /**
   * Insertion adapter built from ThreadServiceBinder. It is package-visible and also reachable
   * through signatureOf, so callables such as TransactionCallable2 can insert rows with it.
   */
  final EntityInsertionAdapter<StoredEntry> performSignature;
  /**
   * Update/delete adapter built from QueryStatementBinder against the same database at
   * construction time.
   */
  private final EntityDeletionOrUpdateAdapter<StoredEntry> write;
  /**
   * Shared statement whose SQL comes from the first anonymous subclass's createQuery. Room
   * compiles that SQL only when the statement is first acquired. It is exposed through
   * secondaryFutureOf.
   */
  private final SharedSQLiteStatement secondaryFuture;
  /**
   * Shared statement used by lookup(String, …). Each call acquires it, binds the argument at index
   * 1 and releases it when done, so it must be released on every path or later acquires get a
   * fresh statement instead of the cached one.
   */
  final SharedSQLiteStatement read;

  static {
    decodeSeed = 155;
    decodeTick = 0;
    decodeTock = 1;
    flowTick = 0;
    flowTock = 1;
    xorKeyInt = -477508964;
    xorKeyChar = '\u54b3';
    xorKeyLong = -227277162837063012L;
  }

  /**
   * Static accessor for the read statement, used by the anonymous callable in lookup(String, …) to
   * acquire and release it. The counter arithmetic around the field read does not change the
   * result, and the try blocks rethrow any exception unchanged.
   */
  static SharedSQLiteStatement readFutureOf(getThreadService service) {
    int i = flowTock + 23;
    flowTick = i % 128;
    int i1 = i % 2;
    SharedSQLiteStatement read;
    try {
      read = service.read;
    } catch (Exception e) {
      throw e;
    }
    try {
      int i2 = flowTick + 63;
      flowTock = i2 % 128;
      int i3 = i2 % 2;
      return read;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Static accessor for secondaryFuture. It returns the field as it stands, and the counter
   * updates do not affect the value returned.
   */
  static SharedSQLiteStatement secondaryFutureOf(getThreadService service) {
    int i = flowTick + 101;
    flowTock = i % 128;
    int i1 = i % 2;
    SharedSQLiteStatement future = service.secondaryFuture;
    int i2 = flowTock + 121;
    flowTick = i2 % 128;
    int i3 = i2 % 2;
    return future;
  }

  /**
   * Static accessor for the insertion adapter, returned as a raw EntityInsertionAdapter so callers
   * outside this class can insert StoredEntry rows with it.
   */
  static EntityInsertionAdapter signatureOf(getThreadService service) {
    int i = flowTick + 79;
    flowTock = i % 128;
    int i1 = i % 2;
    EntityInsertionAdapter<StoredEntry> signature = service.performSignature;
    int i2 = flowTick + 83;
    flowTock = i2 % 128;
    if ((i2 % 2 == 0 ? 77 : 87) != 77) {
      return signature;
    }
    try {
      ((getThreadService) null).superHashCode();
      return signature;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Static accessor for the database, used by the callables to begin and end transactions, run
   * queries and reach the open helper.
   */
  static RoomDatabase networkingOf(getThreadService service) {
    try {
      int i = flowTock + 49;
      flowTick = i % 128;
      int i1 = i % 2;
    } catch (Exception e) {
      throw e;
    }
    RoomDatabase networking;
    try {
      networking = service.networking;
    } catch (Exception e) {
      throw e;
    }
    int i = flowTick + 125;
    flowTock = i % 128;
    if ((i % 2 == 0 ? 0 : 1) != 1) {
      try {
        int i1 = 75 / 0;
        return networking;
      } catch (Throwable e) {
        throw e;
      }
    }
    return networking;
  }

  /**
   * Builds every statement helper against the one database passed in, before any lookup can run.
   * The two SharedSQLiteStatement subclasses carry their own static decoder state and counters,
   * separate from the outer class's.
   */
  public getThreadService(RoomDatabase networking) {
    this.networking = networking;
    performSignature = new ThreadServiceBinder(this, networking);
    write = new QueryStatementBinder(this, networking);
    getThreadService self = this;
    // Shared statement whose SQL createQuery builds with decodeString. Room calls createQuery when
    // it compiles a new statement for this helper, not once per use.
    secondaryFuture = new SharedSQLiteStatement(networking) {
      public static final byte[] decodeTable = {};
      public static final int decodeSeed;
      private static int decodeTick;
      private static int decodeTock;
      private static int read;
      private static int flowTock;
      private static long xorKey;

      static {
        decodeSeed = 202;
        decodeTick = 0;
        decodeTock = 1;
        read = 0;
        flowTock = 1;
        xorKey = -8967928917302160814L;
      }

      // Decodes an obfuscated string into os[0].
      private static void decodeString(int i, char[] cs, Object[] os) {
        try {
          removeMonitor monitor = new removeMonitor();
          monitor.seed = i;
          int length = cs.length;
          long[] ls = new long[length];
          monitor.write = 0;
          while (true) {
            // Once every input character has a long in ls, the loop switches to the second pass,
            // which resets the position and copies the values out as characters.
            if ((monitor.write < cs.length ? 89 : 58) != 89) {
              char[] cs1 = new char[length];
              monitor.write = 0;
              while (true) {
                if ((monitor.write < cs.length ? 1 : 0) != 1) {
                  os[0] = new String(cs1);
                  return;
                }
                int i1 = decodeTick + 121;
                decodeTock = i1 % 128;
                int i2 = i1 % 2;
                // The (char) (int) cast keeps only the low 16 bits of the stored long, so any
                // higher bits produced by the XOR step are dropped.
                cs1[monitor.write] = (char) (int) ls[monitor.write];
                try {
                  Object[] os1 = new Object[2];
                  os1[1] = monitor;
                  os1[0] = monitor;
                  // Methods are cached under fixed int keys, so the class lookup and getMethod run
                  // only the first time a key is missing. Later calls invoke the cached Method
                  // directly.
                  Object method = ReflectionCache.methods.get(1149731116);
                  if (method == null) {
                    int i3 = TextUtils.indexOf("", "") + 41;
                    char c = (char) KeyEvent.getDeadChar(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionCache.read(i3, c,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1706))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(1149731116, method);
                  }
                  ((Method) method).invoke(null, os1);
                } catch (Throwable e) {
                  // Unwraps the reflective wrapper so the target method's own exception
                  // propagates. If there is no cause, the reflection failure itself, such as
                  // IllegalAccessException, is thrown.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                int i3 = decodeTock + 25;
                decodeTick = i3 % 128;
                int i4 = i3 % 2;
              }
            }
            int i1 = decodeTick + 97;
            decodeTock = i1 % 128;
            int i2 = i1 % 2;
            try {
              // The position is captured before the advancing call so the computed long is stored
              // at the index that the character came from.
              int write = monitor.write;
              char c = cs[monitor.write];
              long longValue;
              try {
                Object[] os1 = new Object[3];
                os1[2] = monitor;
                os1[1] = monitor;
                os1[0] = (int) c;
                Object method = ReflectionCache.methods.get(-551805195);
                if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class c1 = (Class) ReflectionCache.read((complexToFloat > 0.0F
                      ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
                      (char) (39134 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                      233 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  Object[] os2 = new Object[1];
                  decodeName(b, b1, (byte) b1, os2);
                  // The method name comes from decodeName and the class from ReflectionCache.read.
                  // The lookup needs a public static method taking (int, Object, Object), or
                  // getMethod throws NoSuchMethodException.
                  method = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-551805195, method);
                }
                longValue = (Long) ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              // The XOR key is itself masked with a constant, so the effective key is xorKey ^
              // 0xf5bf9adbd83219c1L, not the field alone.
              ls[write] = longValue ^ (xorKey ^ 0xf5bf9adbd83219c1L);
              try {
                Object[] os1 = new Object[2];
                os1[1] = monitor;
                os1[0] = monitor;
                Object method = ReflectionCache.methods.get(1149731116);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ((Class) ReflectionCache.read(42
                      - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      (char) KeyEvent.getDeadChar(0, 0), Gravity.getAbsoluteGravity(0, 0) + 1707))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(1149731116, method);
                }
                ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            } catch (Exception e) {
              throw e;
            }
          }
        } catch (Throwable undeclared) {
          // Rethrows checked throwables from reflection without declaring them, so the method
          // keeps a void signature.
          throw getThreadService.sneakyThrow(undeclared);
        }
      }

      // Builds a reflective method name into os[0].
      private static void decodeName(short s, byte b, short s1, Object[] os) {
        int i = b * 3 + 1;
        int i1 = s1 * 2 + 111;
        byte[] bs = decodeTable;
        int i2 = 4 - s * 4;
        byte[] bs1 = new byte[i];
        int i3 = i - 1;
        int i4;
        // The null branch shifts the start value by the table offset, but the loop then reads bs,
        // so a null table only works for one-byte names.
        if (bs == null) {
          i4 = 0;
          int i5 = i2;
          i5++;
          i1 = i2 + i1;
          i2 = i5;
        } else {
          i4 = 0;
        }
        while (true) {
          bs1[i4] = (byte) i1;
          if (i4 == i3) {
            os[0] = new String(bs1, 0);
            return;
          }
          i4++;
          byte b1 = bs[i2];
          i2++;
          i1 += b1;
        }
      }

      @Override
      public final String createQuery() {
        int i = flowTock + 21;
        read = i % 128;
        Object decoded;
        if ((i % 2 != 0 ? 25 : 84) != 25) {
          int i1 = ExpandableListView.getPackedPositionChild(0L) + 62604;
          char[] cs = {};
          Object[] os = new Object[1];
          decodeString(i1, cs, os);
          decoded = os[0];
        } else {
          int i1 = 62604 % ExpandableListView.getPackedPositionChild(0L);
          char[] cs = {};
          Object[] os = new Object[1];
          decodeString(i1, cs, os);
          decoded = os[0];
        }
        String s = ((String) decoded).intern();
        int i1 = read + 55;
        flowTock = i1 % 128;
        int i2 = i1 % 2;
        return s;
      }
    };
    // Shared statement whose SQL comes from the Feistel-style decoder read(int, int[], Object[]).
    // This is the statement that lookup(String, …) binds and executes.
    read = new SharedSQLiteStatement(networking) {
      public static final byte[] decodeTable = {};
      public static final int decodeSeed;
      private static int decodeTick;
      private static int decodeTock;
      private static int flowTick;
      private static int flowTock;
      private static int[] read;

      static {
        decodeSeed = 247;
        decodeTick = 0;
        decodeTock = 1;
        flowTick = 0;
        flowTock = 1;
        read = new int[]{};
      }

      // Decodes an obfuscated string into os[0].
      private static void read(int i, int[] is, Object[] os) {
        try {
          FeistelState state = new FeistelState();
          char[] cs = new char[4];
          char[] cs1 = new char[is.length * 2];
          int[] read1 = read;
          // The first conversion is held in read1 and fixes the key length used for is1. A second
          // conversion of the same array supplies the values copied into is1.
          if (read1 != null) {
            int length = read1.length;
            int[] is1 = new int[length];
            for (int i1 = 0; i1 < length; i1++) {
              int i2 = read1[i1];
              int intValue;
              try {
                Object[] os1 = {i2};
                Object method = ReflectionCache.methods.get(-499357890);
                if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class c = (Class) ReflectionCache.read((complexToFraction > 0.0F
                      ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3, (char) Color.green(0),
                      865 - TextUtils.indexOf("", "", 0, 0));
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  Object[] os2 = new Object[1];
                  decodeName(b, b1, (byte) (b1 + 1), os2);
                  method = c.getMethod((String) os2[0], int.class);
                  ReflectionCache.methods.put(-499357890, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              is1[i1] = intValue;
            }
            read1 = is1;
          }
          int length = read1.length;
          int[] is1 = new int[length];
          int[] read2 = read;
          Exception e;
          // The labelled block lets a failed conversion leave the loop with its exception in e1,
          // which is thrown after the loop, while a full pass replaces read2 with the converted
          // array.
          l1: {
            if ((read2 != null ? 53 : 12) == 53) {
              int i1;
              try {
                i1 = decodeTock;
              } catch (Exception e1) {
                e = e1;
                throw e;
              }
              int i2 = i1 + 43;
              int i3 = i2 % 128;
              int i4;
              Exception e1;
              try {
                decodeTick = i3;
                i4 = i2 % 2;
              } catch (Exception e2) {
                e1 = e2;
                throw e1;
              }
              int[] is2;
              int i5;
              int length1;
              if (i4 != 0) {
                length1 = read2.length;
                is2 = new int[length1];
                i5 = 1;
              } else {
                length1 = read2.length;
                is2 = new int[length1];
                i5 = 0;
              }
              while (true) {
                if (i5 < length1) {
                  int i6 = read2[i5];
                  int intValue;
                  try {
                    Object[] os1 = {i6};
                    Object method = ReflectionCache.methods.get(-499357890);
                    if (method == null) {
                      Class c = (Class) ReflectionCache.read(3
                          - (ViewConfiguration.getFadingEdgeLength() >> 16),
                          (char) (-1 - MotionEvent.axisFromString("")),
                          865 - KeyEvent.keyCodeFromString(""));
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] os2 = new Object[1];
                      decodeName(b, b1, (byte) (b1 + 1), os2);
                      method = c.getMethod((String) os2[0], int.class);
                      ReflectionCache.methods.put(-499357890, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, os1);
                  } catch (Throwable e2) {
                    try {
                      Throwable cause = e2.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e2;
                    } catch (Exception e3) {
                      e1 = e3;
                      break;
                    }
                  }
                  is2[i5] = intValue;
                  i5++;
                  continue;
                }
                read2 = is2;
                break l1;
              }
              throw e1;
            }
          }
          // Copies length entries into is1. The rounds read is1[0] to is1[17], so the key array
          // needs at least 18 entries.
          System.arraycopy(read2, 0, is1, 0, length);
          state.write = 0;
          l3: while (true) {
            int write;
            int length1;
            try {
              write = state.write;
              length1 = is.length;
            } catch (Exception e1) {
              e = e1;
              break;
            }
            if (write < length1) {
              // Splits the two ints of the block into four 16-bit halves and recombines them. For
              // example, 0x00010002 gives cs[0] = 1 and cs[1] = 2, and left = (1 << 16) + 2
              // rebuilds 0x00010002. The char casts keep only the low 16 bits, so negative ints
              // survive the round trip.
              cs[0] = (char) (is[state.write] >> 16);
              cs[1] = (char) is[state.write];
              cs[2] = (char) (is[state.write + 1] >> 16);
              cs[3] = (char) is[state.write + 1];
              state.left = (cs[0] << 16) + cs[1];
              state.right = (cs[2] << 16) + cs[3];
              // mixKeys receives the key array before and after each block's rounds, so is1 may
              // change between blocks.
              FeistelState.mixKeys(is1);
              int i1 = 0;
              while (true) {
                // After 16 rounds the halves are swapped back, XORed with the whitening words
                // is1[16] and is1[17], and split into four output characters.
                if ((i1 < 16 ? 1 : 0) != 1) {
                  int i2 = state.left;
                  state.left = state.right;
                  state.right = i2;
                  state.right ^= is1[16];
                  state.left ^= is1[17];
                  int i3 = state.left;
                  int i4 = state.right;
                  cs[0] = (char) (state.left >>> 16);
                  cs[1] = (char) state.left;
                  cs[2] = (char) (state.right >>> 16);
                  cs[3] = (char) state.right;
                  FeistelState.mixKeys(is1);
                  // Each block writes four characters starting at state.write * 2, so blocks are
                  // expected to advance state.write by two ints, one block per pair.
                  cs1[state.write * 2] = cs[0];
                  cs1[state.write * 2 + 1] = cs[1];
                  cs1[state.write * 2 + 2] = cs[2];
                  cs1[state.write * 2 + 3] = cs[3];
                  try {
                    Object[] os1 = new Object[2];
                    os1[1] = state;
                    os1[0] = state;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                      Class c = (Class) ReflectionCache.read(41
                          - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                          (char) TextUtils.indexOf("", "", 0),
                          871 - (android.os.Process.myPid() >> 22));
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] os2 = new Object[1];
                      decodeName(b, b1, (byte) (b1 + 2), os2);
                      method = c.getMethod((String) os2[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, os1);
                  } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e1;
                  }
                  int i5 = decodeTock + 47;
                  decodeTick = i5 % 128;
                  int i6 = i5 % 2;
                  continue l3;
                }
                int i2 = decodeTick + 41;
                decodeTock = i2 % 128;
                if ((i2 % 2 == 0 ? 55 : 38) != 38) {
                  try {
                    state.left &= is1[i1];
                    int write1 = FeistelState.write(state.left);
                    int intValue;
                    try {
                      Object[] os1 = new Object[4];
                      os1[3] = state;
                      os1[2] = state;
                      os1[1] = write1;
                      os1[0] = state;
                      Object method = ReflectionCache.methods.get(222621426);
                      if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class c = (Class) ReflectionCache.read(41
                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) (806 - (android.os.Process.myTid() >> 22)),
                            671 - Gravity.getAbsoluteGravity(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        method = c.getMethod((String) os2[0], Object.class, int.class, Object.class,
                            Object.class);
                        ReflectionCache.methods.put(222621426, method);
                      }
                      intValue = (Integer) ((Method) method).invoke(null, os1);
                    } catch (Throwable e1) {
                      Throwable cause = e1.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e1;
                    }
                    state.left = state.right;
                    state.right = intValue;
                    i1 += 93;
                  } catch (Exception e1) {
                    e = e1;
                    throw e;
                  }
                } else {
                  // One Feistel round: mix key word i1 into the left half, pass it through
                  // FeistelState.write and a reflected round function that also receives the
                  // state, then move the old right half to the left and the function result to the
                  // right.
                  state.left ^= is1[i1];
                  int write1 = FeistelState.write(state.left);
                  int intValue;
                  try {
                    Object[] os1 = new Object[4];
                    os1[3] = state;
                    os1[2] = state;
                    os1[1] = write1;
                    os1[0] = state;
                    Object method = ReflectionCache.methods.get(222621426);
                    if (method == null) {
                      Class c = (Class) ReflectionCache.read(41
                          - TextUtils.getOffsetAfter("", 0),
                          (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 806),
                          Gravity.getAbsoluteGravity(0, 0) + 671);
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] os2 = new Object[1];
                      decodeName(b, b1, (byte) b1, os2);
                      method = c.getMethod((String) os2[0], Object.class, int.class, Object.class,
                          Object.class);
                      ReflectionCache.methods.put(222621426, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, os1);
                  } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e1;
                  }
                  state.left = state.right;
                  state.right = intValue;
                  i1++;
                }
              }
            }
            // Only the first i decoded characters become the String. Extra block output is
            // dropped, and a larger i makes the String constructor throw.
            os[0] = new String(cs1, 0, i);
            return;
          }
          throw e;
        } catch (Throwable undeclared) {
          throw getThreadService.sneakyThrow(undeclared);
        }
      }

      // Builds a reflective method name into os[0].
      private static void decodeName(byte b, byte b1, int i, Object[] os) {
        byte[] bs = decodeTable;
        int i1 = b * 3 + 4;
        int i2 = i + 103;
        int i3 = 1 - b1 * 3;
        byte[] bs1 = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        if (bs == null) {
          i5 = 0;
          i2 = i1++ + -i2;
        } else {
          i5 = 0;
        }
        while (true) {
          bs1[i5] = (byte) i2;
          int i6 = i5 + 1;
          if (i5 == i4) {
            os[0] = new String(bs1, 0);
            return;
          }
          byte b2 = bs[i1];
          i1++;
          i5 = i6;
          i2 += -b2;
        }
      }

      @Override
      public final String createQuery() {
        int i = flowTock + 9;
        flowTick = i % 128;
        int i1 = i % 2;
        int i2 = 43 - View.combineMeasuredStates(0, 0);
        int[] is = {};
        Object[] os = new Object[1];
        read(i2, is, os);
        String s = ((String) os[0]).intern();
        int i3 = flowTick + 113;
        flowTock = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
          return s;
        }
        try {
          int i4 = 23 / 0;
          return s;
        } catch (Throwable e) {
          throw e;
        }
      }
    };
  }

  @Override
  public final Object lookup(StoredEntry[] performs, Continuation<? super Unit> filter) {
    try {
      RoomDatabase networking;
      Exception e;
      try {
        networking = this.networking;
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      TransactionCallable2 callable = new TransactionCallable2(this, performs);
      Object result;
      try {
        result = CoroutinesRoom.execute(networking, true, callable, filter);
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      int i = flowTick + 85;
      flowTock = i % 128;
      int i1 = i % 2;
      return result;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final Object lookup(Continuation<? super Unit> filter) {
    Object result = CoroutinesRoom.execute(networking, true, new ServiceCallable(this), filter);
    int i = flowTock + 5;
    flowTick = i % 128;
    int i1 = i % 2;
    return result;
  }

  @Override
  public final Object lookup(String argument, Continuation<? super Unit> filter) {
    getThreadService owner = this;
    Object result = CoroutinesRoom.execute(networking, true, new Callable() {
      private static int flowTock = 1;
      private static int read;

      @Override
      public final Object call() throws Exception {
        int i = read + 77;
        flowTock = i % 128;
        int i1 = i % 2;
        Unit primitive = execute();
        int read1;
        try {
          read1 = read;
        } catch (Exception e) {
          throw e;
        }
        int i2 = read1 + 115;
        int i3 = i2 % 128;
        try {
          flowTock = i3;
        } catch (Exception e) {
          throw e;
        }
        if ((i2 % 2 == 0 ? 15 : 61) != 61) {
          try {
            int length = ((Object[]) null).length;
            return primitive;
          } catch (Throwable e) {
            throw e;
          }
        }
        return primitive;
      }

      // Acquires the shared statement, binds the argument and only then begins the transaction. It
      // runs the update or delete, marks the writable database's transaction successful, and then
      // ends the transaction and releases the statement on both the success and failure paths.
      // Releasing on every path returns the statement to the shared helper so the next call can
      // reuse it.
      private Unit execute() throws Exception {
        int i1;
        Exception e1;
        try {
          int i2 = flowTock + 97;
          read = i2 % 128;
          i1 = i2 % 2 != 0 ? 0 : 1;
        } catch (Exception e2) {
          e1 = e2;
          throw e1;
        }
        int i2 = 49;
        SupportSQLiteOpenHelper scheduler = null;
        SupportSQLiteStatement suspend1;
        l1: {
          String s;
          l2: {
            if (i1 != 0) {
              suspend1 = getThreadService.readFutureOf(owner).acquire();
              s = argument;
              // SQLite bind indexes start at 1. A null argument goes to bindNull(1), and any other
              // argument goes to bindString(1, s).
              if ((s == null ? 1 : 0) == 0) {
                break l2;
              }
            } else {
              suspend1 = getThreadService.readFutureOf(owner).acquire();
              s = argument;
              try {
                int length1 = ((Object[]) null).length;
              } catch (Throwable e2) {
                throw e2;
              }
              if (s != null) {
                break l2;
              }
            }
            try {
              int i3 = read + 97;
              flowTock = i3 % 128;
              int i4 = i3 % 2;
            } catch (Exception e2) {
              e1 = e2;
              throw e1;
            }
            suspend1.bindNull(1);
            break l1;
          }
          suspend1.bindString(1, s);
          int i3 = flowTock + 49;
          read = i3 % 128;
          int i4 = i3 % 2;
        }
        // The transaction starts after binding, so a binding failure leaves no transaction open.
        // Nothing acquired before this point is released in that case.
        getThreadService.networkingOf(owner).beginTransaction();
        Unit primitive;
        try {
          // The affected row count is not used. The call only needs the statement to run.
          suspend1.executeUpdateDelete();
          // A null open helper raises Kotlin's uninitialized-property exception before
          // setTransactionSuccessful is called, and the catch block below then rolls back.
          SupportSQLiteOpenHelper scheduler1 = getThreadService.networkingOf(owner).getOpenHelper();
          if (scheduler1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
          } else {
            scheduler = scheduler1;
          }
          // Without this mark, endTransaction rolls the work back. It is set only after
          // executeUpdateDelete returns normally.
          scheduler.getWritableDatabase().setTransactionSuccessful();
          primitive = Unit.INSTANCE;
        } catch (Throwable e2) {
          // Failure path: ending the transaction without the success mark rolls it back. The
          // statement is then released before the original throwable is rethrown.
          getThreadService.networkingOf(owner).endTransaction();
          SharedSQLiteStatement future = getThreadService.readFutureOf(owner);
          Intrinsics.checkNotNullParameter(suspend1, "");
          future.release(suspend1);
          {
            int i3 = read + 109;
            flowTock = i3 % 128;
            int i4 = i3 % 2;
          }
          throw e2;
        }
        getThreadService service;
        try {
          service = owner;
        } catch (Exception e2) {
          e1 = e2;
          throw e1;
        }
        // Success path: ending the marked transaction commits it, and the statement goes back to
        // the shared helper afterwards.
        getThreadService.networkingOf(service).endTransaction();
        SharedSQLiteStatement future = getThreadService.readFutureOf(owner);
        Intrinsics.checkNotNullParameter(suspend1, "");
        future.release(suspend1);
        {
          int i3 = read + 111;
          flowTock = i3 % 128;
          if ((i3 % 2 == 0 ? 1 : 0) != 1) {
          } else {
          }
        }
        return primitive;
      }
    }, filter);
    int i = flowTock + 3;
    flowTick = i % 128;
    if ((i % 2 != 0 ? 6 : 81) != 6) {
      return result;
    }
    try {
      int length = ((Object[]) null).length;
      return result;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object lookupSingle(String s, Continuation<? super Unit> filter) {
    Object result = CoroutinesRoom.execute(networking, true, new StatementCallable(this, s), filter);
    try {
      int i = flowTick + 91;
      flowTock = i % 128;
      int i1 = i % 2;
      return result;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public final Object lookupList(String s, Continuation<? super List<StoredEntry>> filter) {
    int i = flowTick + 83;
    flowTock = i % 128;
    int i1 = i % 2 == 0 ? 39 : 8;
    int i2 = 0;
    RoomSQLiteQuery connection;
    l1: {
      // Both branches acquire a query with one argument slot. They differ in the arguments passed
      // to the SQL decoder.
      if (i1 != 39) {
        char[] cs = {};
        char[] cs1 = {};
        int i3 = ViewConfiguration.getPressedStateDuration() >> 16;
        char[] cs2 = {};
        char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        Object[] os;
        Object[] os1 = os = new Object[1];
        read(cs, cs1, i3, cs2, c, os);
        // RoomSQLiteQuery.acquire takes a pooled query object. It must be released after use,
        // which the row reader does on every exit.
        connection = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 1);
        if (s != null) {
          connection.bindString(1, s);
          break l1;
        }
      } else {
        char[] cs = {};
        char[] cs1 = {};
        int i3 = ViewConfiguration.getPressedStateDuration() * 77;
        char[] cs2 = {};
        char c = (char) (0 << TextUtils.indexOf("", 'S', 0, 0));
        Object[] os;
        Object[] os1 = os = new Object[1];
        read(cs, cs1, i3, cs2, c, os);
        connection = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 1);
        if (s != null) {
          connection.bindString(1, s);
          break l1;
        }
      }
      int i3 = flowTock + 21;
      flowTick = i3 % 128;
      int i4 = i3 % 2;
      connection.bindNull(1);
    }
    // CancellationSignal needs API 16, so older platforms pass a null signal and the query cannot
    // be cancelled.
    int i3 = Build.VERSION.SDK_INT >= 16 ? 13 : 96;
    CancellationSignal signal = null;
    if (i3 == 13) {
      int i4 = flowTock + 111;
      flowTick = i4 % 128;
      if ((i4 % 2 == 0 ? 1 : i2) != 0) {
        signal = DBUtil.createCancellationSignal();
      } else {
        signal = DBUtil.createCancellationSignal();
        try {
          ((getThreadService) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      int i5 = flowTick + 65;
      flowTock = i5 % 128;
      int i6 = i5 % 2;
    }
    // Copies into locals the values the anonymous callable needs: the owning service for its
    // database and the bound query.
    getThreadService owner = this;
    RoomSQLiteQuery statement = connection;
    return CoroutinesRoom.execute(networking, false, signal,
        new Callable() {
      public static final byte[] decodeTable = {};
      public static final int decodeSeed;
      private static int decodeTick;
      private static int decodeTock;
      private static int flowTick;
      private static int flowTock;
      private static int[] read;
      private static long write;
      private static char[] charTable;

      static {
        decodeSeed = 6;
        decodeTick = 0;
        decodeTock = 1;
        flowTick = 0;
        flowTock = 1;
        read = new int[]{};
        write = -4902877815726346177L;
        charTable = new char[]{};
      }

      @Override
      public final Object call() throws Exception {
        int i = flowTock + 13;
        flowTick = i % 128;
        int i1 = i % 2;
        List<StoredEntry> list = readRows();
        int i2 = flowTick + 3;
        flowTock = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
          try {
            int i3 = 59 / 0;
            return list;
          } catch (Throwable e) {
            throw e;
          }
        }
        return list;
      }

      // Runs the bound query with DBUtil.query, with copying off and no cancellation signal. It
      // resolves eleven column indexes by decoded name and turns each row into a StoredEntry. The
      // cursor is closed and the query released on the normal return, on an error while resolving
      // columns and on an error while reading rows.
      private List<StoredEntry> readRows() throws Exception {
        try {
          Cursor cursor = DBUtil.query(getThreadService.networkingOf(owner),
              statement, false, null);
          int read1;
          int read2;
          int read3;
          int read4;
          int read5;
          int read6;
          int read7;
          int read8;
          int read9;
          int read10;
          int read11;
          List<StoredEntry> list;
          Throwable e1;
          try {
            int i7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
            int[] is = {-1484602931, 768682714};
            Object[] os2 = new Object[1];
            write(i7, is, os2);
            // getColumnIndexOrThrow fails with IllegalArgumentException when a column is absent,
            // so a schema without any expected column fails here, before any row is read.
            read1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
            int i8 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
            char c1 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int i9 = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] os3 = new Object[1];
            decodeChars(i8, c1, i9, os3);
            read2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
            int i10 = 6 - ExpandableListView.getPackedPositionGroup(0L);
            char c2 = (char) ExpandableListView.getPackedPositionGroup(0L);
            int i11 = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
            Object[] os4 = new Object[1];
            decodeChars(i10, c2, i11, os4);
            read3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
            int i12 = Color.blue(0) + 14;
            float complexToFloat = TypedValue.complexToFloat(0);
            char c3 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i13 = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] os5 = new Object[1];
            decodeChars(i12, c3, i13, os5);
            read4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
            int i14 = 8 - TextUtils.indexOf("", "", 0, 0);
            char c4 = (char) (KeyEvent.keyCodeFromString("") + 52434);
            int i15 = View.resolveSizeAndState(0, 0, 0) + 25;
            Object[] os6 = new Object[1];
            decodeChars(i14, c4, i15, os6);
            read5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int i16 = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 8;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char c5 = (char) (13339 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int i17 = 33 - View.MeasureSpec.getSize(0);
            Object[] os7 = new Object[1];
            decodeChars(i16, c5, i17, os7);
            read6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
            float minVolume = AudioTrack.getMinVolume();
            int i18 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13;
            char c6 = (char) (49307 - View.MeasureSpec.getMode(0));
            int i19 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42;
            Object[] os8 = new Object[1];
            decodeChars(i18, c6, i19, os8);
            read7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i20 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
            char c7 = (char) (58542 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int i21 = Drawable.resolveOpacity(0, 0) + 55;
            Object[] os9 = new Object[1];
            decodeChars(i20, c7, i21, os9);
            read8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os9[0]).intern());
            int i22 = ExpandableListView.getPackedPositionGroup(0L) + 12;
            char c8 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            int i23 = (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 61;
            Object[] os10 = new Object[1];
            decodeChars(i22, c8, i23, os10);
            read9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os10[0]).intern());
            long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
            int i24 = (elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1) + 9;
            int[] is1 = {};
            Object[] os11 = new Object[1];
            write(i24, is1, os11);
            read10 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os11[0]).intern());
            int i25 = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
            char c9 = (char) TextUtils.getOffsetAfter("", 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int i26 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 73;
            Object[] os12 = new Object[1];
            decodeChars(i25, c9, i26, os12);
            read11 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os12[0]).intern());
            // Sizes the list to the cursor's row count so adding rows does not regrow it.
            list = new ArrayList<>(cursor.getCount());
          } catch (Throwable e2) {
            e1 = e2;
            cursor.close();
            statement.release();
            throw e1;
          }
          // The nested labels model per-column null checks. Leaving l2 means the cursor has no
          // more rows and leads to the normal close and return. A break out of the while loop
          // carries a row-reading error in e1.
          while (true) {
            l2: {
              String string;
              l3: {
                l4: {
                  try {
                    if (!cursor.moveToNext()) {
                      break l2;
                    }
                    if (cursor.isNull(read1)) {
                      break l4;
                    }
                    string = cursor.getString(read1);
                  } catch (Throwable e2) {
                    e1 = e2;
                    break;
                  }
                  int i7 = flowTick + 29;
                  flowTock = i7 % 128;
                  int i8 = i7 % 2;
                  break l3;
                }
                int i7 = flowTock + 13;
                flowTick = i7 % 128;
                int i8 = i7 % 2;
                string = null;
              }
              String string1;
              l5: {
                l6: {
                  try {
                    if (cursor.isNull(read2)) {
                      break l6;
                    }
                    string1 = cursor.getString(read2);
                  } catch (Throwable e2) {
                    e1 = e2;
                    break;
                  }
                  int i7 = flowTock + 103;
                  flowTick = i7 % 128;
                  int i8 = i7 % 2;
                  break l5;
                }
                int i7 = flowTock + 121;
                flowTick = i7 % 128;
                if (i7 % 2 != 0) {
                  try {
                    int i8 = 2 / 0;
                  } catch (Throwable e2) {
                    throw e2;
                  }
                }
                string1 = null;
              }
              String s1;
              Long l;
              String s2;
              String s3;
              String string2;
              l7: {
                try {
                  // Each nullable text column becomes null when SQL NULL. The fourth column is
                  // read as a boxed Long so NULL stays null instead of turning into 0.
                  s1 = (cursor.isNull(read3) ? 0 : 1) != 0 ? cursor.getString(read3) : null;
                  l = (cursor.isNull(read4) ? 0 : 1) != 1 ? null : Long.valueOf(cursor.getLong(read4));
                  s2 = cursor.isNull(read5) ? null : cursor.getString(read5);
                  s3 = cursor.isNull(read6) ? null : cursor.getString(read6);
                  if ((cursor.isNull(read7) ? 1 : 0) == 0) {
                    string2 = cursor.getString(read7);
                    break l7;
                  }
                } catch (Throwable e2) {
                  e1 = e2;
                  break;
                }
                int i7 = flowTick + 71;
                flowTock = i7 % 128;
                int i8 = i7 % 2;
                int i9 = flowTick + 115;
                flowTock = i9 % 128;
                int i10 = i9 % 2;
                string2 = null;
              }
              try {
                String s4 = (cursor.isNull(read8) ? 48 : 9) != 48 ? cursor.getString(read8) : null;
                String s5 = cursor.isNull(read9) ? null : cursor.getString(read9);
                String s6 = cursor.isNull(read10) ? null : cursor.getString(read10);
                // The last column is read as a primitive long with no null check, unlike the
                // others.
                long l1 = cursor.getLong(read11);
                // Constructor arguments follow column order: the two strings read above, then the
                // third column, the Long, the remaining text columns and finally the long.
                list.add(new StoredEntry(string, string1, s1, l, s2, s3, string2, s4, s5, s6, l1));
                continue;
              } catch (Throwable e2) {
                e1 = e2;
                break;
              }
            }
            // Normal end: all rows were read, so the cursor is closed and the query released
            // before the list is returned.
            cursor.close();
            statement.release();
            return list;
          }
          // A row failed to read, so resources are freed here before the throwable stored in e1 is
          // rethrown.
          cursor.close();
          statement.release();
          throw e1;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      // Decodes an obfuscated string into os[0].
      private static void write(int i, int[] is, Object[] os) {
        try {
          FeistelState state = new FeistelState();
          char[] cs = new char[4];
          char[] cs1 = new char[is.length * 2];
          int[] read1 = read;
          if (read1 != null) {
            int length = read1.length;
            int[] is1 = new int[length];
            int i1 = 0;
            while ((i1 < length ? 1 : 0) != 0) {
              int i2 = decodeTock + 35;
              decodeTick = i2 % 128;
              if (i2 % 2 != 0) {
                int i3 = read1[i1];
                int intValue;
                try {
                  Object[] os1 = {i3};
                  Object method = ReflectionCache.methods.get(-499357890);
                  if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i4 = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char c = (char) Color.alpha(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class c1 = (Class) ReflectionCache.read(i4, c,
                        866 - (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1));
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] os2 = new Object[1];
                    decodeName(b, b1, (byte) (b1 - 1), os2);
                    method = c1.getMethod((String) os2[0], int.class);
                    ReflectionCache.methods.put(-499357890, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, os1);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                is1[i1] = intValue;
                i1 += 0;
                continue;
              }
              int i3 = read1[i1];
              int intValue;
              try {
                Object[] os1 = {i3};
                Object method = ReflectionCache.methods.get(-499357890);
                if (method == null) {
                  Class c = (Class) ReflectionCache.read(3
                      - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                      (char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.blue(0) + 865);
                  byte b = (byte) 0;
                  byte b1 = (byte) (b + 1);
                  Object[] os2 = new Object[1];
                  decodeName(b, b1, (byte) (b1 - 1), os2);
                  method = c.getMethod((String) os2[0], int.class);
                  ReflectionCache.methods.put(-499357890, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              is1[i1] = intValue;
              i1++;
            }
            read1 = is1;
          }
          // read1's length fixes how many converted key words are copied into is1 at the arraycopy
          // below.
          int length = read1.length;
          int[] is1 = new int[length];
          int[] read2 = read;
          if ((read2 != null ? 1 : 0) == 1) {
            int i1 = decodeTick + 93;
            decodeTock = i1 % 128;
            int length1;
            int[] is2;
            if (i1 % 2 == 0) {
              length1 = read2.length;
              is2 = new int[length1];
            } else {
              length1 = read2.length;
              is2 = new int[length1];
            }
            int i2 = 0;
            while (true) {
              if ((i2 < length1 ? 52 : 57) != 52) {
                read2 = is2;
                break;
              }
              int i3 = decodeTick + 113;
              decodeTock = i3 % 128;
              int i4 = i3 % 2;
              int i5 = read2[i2];
              int intValue;
              try {
                Object[] os1 = {i5};
                Object method = ReflectionCache.methods.get(-499357890);
                if (method == null) {
                  Class c = (Class) ReflectionCache.read(3 - Color.red(0),
                      (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                      865 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                  byte b = (byte) 0;
                  byte b1 = (byte) (b + 1);
                  Object[] os2 = new Object[1];
                  decodeName(b, b1, (byte) (b1 - 1), os2);
                  method = c.getMethod((String) os2[0], int.class);
                  ReflectionCache.methods.put(-499357890, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              is2[i2] = intValue;
              i2++;
            }
          }
          System.arraycopy(read2, 0, is1, 0, length);
          state.write = 0;
          // The loop ends only when the reflected call after each block moves state.write past the
          // end of is.
          while ((state.write < is.length ? 78 : 43) != 43) {
            cs[0] = (char) (is[state.write] >> 16);
            cs[1] = (char) is[state.write];
            cs[2] = (char) (is[state.write + 1] >> 16);
            cs[3] = (char) is[state.write + 1];
            state.left = (cs[0] << 16) + cs[1];
            state.right = (cs[2] << 16) + cs[3];
            FeistelState.mixKeys(is1);
            // Each round mixes one key word into the left half, computes the round value through
            // the reflected function and rotates the halves.
            for (int i1 = 0; i1 < 16; i1++) {
              state.left ^= is1[i1];
              int write1 = FeistelState.write(state.left);
              int intValue;
              try {
                Object[] os1 = new Object[4];
                os1[3] = state;
                os1[2] = state;
                os1[1] = write1;
                os1[0] = state;
                Object method = ReflectionCache.methods.get(222621426);
                if (method == null) {
                  Class c = (Class) ReflectionCache.read(40
                      - TextUtils.indexOf("", '0', 0, 0),
                      (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 806),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 671);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  Object[] os2 = new Object[1];
                  decodeName(b, b1, (byte) b1, os2);
                  method = c.getMethod((String) os2[0], Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(222621426, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              state.left = state.right;
              state.right = intValue;
            }
            int i1;
            try {
              // Holds the left half so the final swap can run before whitening.
              i1 = state.left;
            } catch (Exception e) {
              throw e;
            }
            try {
              state.left = state.right;
              state.right = i1;
              state.right ^= is1[16];
              state.left ^= is1[17];
              int i2 = state.left;
              int i3 = state.right;
              cs[0] = (char) (state.left >>> 16);
              cs[1] = (char) state.left;
              cs[2] = (char) (state.right >>> 16);
              cs[3] = (char) state.right;
              FeistelState.mixKeys(is1);
              cs1[state.write * 2] = cs[0];
              cs1[state.write * 2 + 1] = cs[1];
              cs1[state.write * 2 + 2] = cs[2];
              cs1[state.write * 2 + 3] = cs[3];
              try {
                Object[] os1 = new Object[2];
                os1[1] = state;
                os1[0] = state;
                Object method = ReflectionCache.methods.get(-735829337);
                if (method == null) {
                  int i4 = 41 - (ViewConfiguration.getEdgeSlop() >> 16);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class c = (Class) ReflectionCache.read(i4,
                      (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                      TextUtils.indexOf("", '0', 0, 0) + 872);
                  byte b = (byte) 0;
                  byte b1 = (byte) (b + 2);
                  Object[] os2 = new Object[1];
                  decodeName(b, b1, (byte) (b1 - 2), os2);
                  method = c.getMethod((String) os2[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-735829337, method);
                }
                ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            } catch (Exception e) {
              throw e;
            }
          }
          // Cuts the output to the first i characters. i must not exceed is.length * 2, or the
          // String constructor throws.
          os[0] = new String(cs1, 0, i);
        } catch (Throwable undeclared) {
          throw getThreadService.sneakyThrow(undeclared);
        }
      }

      // Decodes an obfuscated string of i characters into os[0].
      private static void decodeChars(int i, char c, int i1, Object[] os) {
        try {
          LongDecodeState state = new LongDecodeState();
          long[] ls = new long[i];
          state.read = 0;
          while (true) {
            // Once all i longs are computed, the second pass resets the position and copies their
            // low 16 bits out as characters.
            if ((state.read < i ? 65 : 14) != 65) {
              char[] cs = new char[i];
              state.read = 0;
              while (state.read < i) {
                int i2 = decodeTick + 63;
                decodeTock = i2 % 128;
                if (i2 % 2 == 0) {
                  cs[state.read] = (char) (int) ls[state.read];
                  try {
                    Object[] os1 = new Object[2];
                    os1[1] = state;
                    os1[0] = state;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                      method = ((Class) ReflectionCache.read((complexToFraction
                          > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26,
                          (char) (Color.blue(0) + 26878), 1812 - TextUtils.getOffsetBefore("", 0)))
                          .getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, os1);
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  try {
                    int length = ((Object[]) null).length;
                    continue;
                  } catch (Throwable e) {
                    throw e;
                  }
                }
                cs[state.read] = (char) (int) ls[state.read];
                try {
                  Object[] os1 = new Object[2];
                  os1[1] = state;
                  os1[0] = state;
                  Object method = ReflectionCache.methods.get(-214946341);
                  if (method == null) {
                    int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionCache.read(i3,
                        (char) ((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 26878),
                        1812 - KeyEvent.keyCodeFromString("")))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-214946341, method);
                  }
                  ((Method) method).invoke(null, os1);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
              os[0] = new String(cs);
              return;
            }
            int i2 = decodeTick + 19;
            decodeTock = i2 % 128;
            int i3 = i2 % 2;
            int read1 = state.read;
            // The table index is offset plus position, so successive characters come from
            // consecutive table slots.
            char c1 = charTable[i1 + state.read];
            long longValue;
            try {
              Object[] os1 = {(int) c1};
              Object method = ReflectionCache.methods.get(45042844);
              if (method == null) {
                Class c2 = (Class) ReflectionCache.read(3
                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 1571 - Color.alpha(0));
                byte b = (byte) 0;
                Object[] os2 = new Object[1];
                decodeName(b, (byte) (b | 0x10), b, os2);
                method = c2.getMethod((String) os2[0], int.class);
                ReflectionCache.methods.put(45042844, method);
              }
              longValue = (Long) ((Method) method).invoke(null, os1);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The position is passed as a long together with the key, so the same table character
            // can decode differently at different positions.
            long l = state.read;
            long write1 = write;
            long longValue1;
            try {
              Object[] os1 = new Object[4];
              os1[3] = (int) c;
              os1[2] = write1;
              os1[1] = l;
              os1[0] = longValue;
              Object method = ReflectionCache.methods.get(1271561666);
              if (method == null) {
                Class c2 = (Class) ReflectionCache.read(3 - Color.red(0),
                    (char) (10171 - KeyEvent.keyCodeFromString("")), View.MeasureSpec.getSize(0) + 1272);
                byte b = (byte) 0;
                Object[] os2 = new Object[1];
                decodeName(b, (byte) (b | 0x12), b, os2);
                method = c2.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                ReflectionCache.methods.put(1271561666, method);
              }
              longValue1 = (Long) ((Method) method).invoke(null, os1);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            ls[read1] = longValue1;
            try {
              Object[] os1 = new Object[2];
              os1[1] = state;
              os1[0] = state;
              Object method = ReflectionCache.methods.get(-214946341);
              if (method == null) {
                method = ((Class) ReflectionCache.read(26
                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26878),
                    1811 - MotionEvent.axisFromString(""))).getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-214946341, method);
              }
              ((Method) method).invoke(null, os1);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int i4 = decodeTock + 117;
            decodeTick = i4 % 128;
            int i5 = i4 % 2;
          }
        } catch (Throwable undeclared) {
          throw getThreadService.sneakyThrow(undeclared);
        }
      }

      // Builds a reflective method name into os[0].
      private static void decodeName(int i, short s, int i1, Object[] os) {
        int i2 = s + 103;
        int i3 = 4 - i * 4;
        int i4 = 1 - i1 * 4;
        byte[] bs = decodeTable;
        byte[] bs1 = new byte[i4];
        int i5 = i4 - 1;
        int i6;
        if (bs == null) {
          i2 += i5;
          i3++;
          i6 = 0;
        } else {
          i6 = 0;
        }
        while (true) {
          bs1[i6] = (byte) i2;
          int i7 = i6 + 1;
          if (i6 == i5) {
            os[0] = new String(bs1, 0);
            return;
          }
          i2 += bs[i3];
          i3++;
          i6 = i7;
        }
      }

      // Rethrows a throwable as an unchecked one. Erasure removes the cast to T at run time, so
      // the original object propagates unchanged.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }, filter);
  }

  @Override
  public final Object lookupValues(String s, Continuation<? super List<StoredEntry>> filter) {
    char[] cs = {};
    char[] cs1 = {};
    int i = -1231218264 - Gravity.getAbsoluteGravity(0, 0);
    char[] cs2 = {};
    char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] os;
    Object[] os1 = os = new Object[1];
    read(cs, cs1, i, cs2, c, os);
    RoomSQLiteQuery connection = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 1);
    if ((s == null ? 1 : 0) != 0) {
      int i1 = flowTick + 123;
      flowTock = i1 % 128;
      if ((i1 % 2 == 0 ? 1 : 0) != 1) {
        connection.bindNull(1);
      } else {
        connection.bindNull(0);
      }
    } else {
      connection.bindString(1, s);
    }
    // The cancellation signal is created only on API 16 and above. Older platforms pass null to
    // execute.
    int i1 = Build.VERSION.SDK_INT >= 16 ? 50 : 49;
    CancellationSignal signal = null;
    if (i1 == 50) {
      signal = DBUtil.createCancellationSignal();
      int i2 = flowTock + 17;
      flowTick = i2 % 128;
      int i3 = i2 % 2;
    }
    return CoroutinesRoom.execute(networking, false, signal,
        new CursorReadTask(this, connection), filter);
  }

  /**
   * Returns the extra classes this DAO declares as required, an empty list on the normal path.
   * Collections.emptyList is immutable, so callers cannot add to it.
   */
  public static List<Class<?>> requiredTypes() {
    try {
      int i;
      Exception e;
      try {
        i = flowTock;
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      int i1 = i + 113;
      int i2 = i1 % 128;
      try {
        flowTick = i2;
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      int i3 = i1 % 2;
      int i4 = 0;
      List list;
      if ((i3 != 0 ? 37 : 0) != 37) {
        list = Collections.emptyList();
      } else {
        list = Collections.emptyList();
        try {
          ((getThreadService) null).superHashCode();
        } catch (Throwable e1) {
          throw e1;
        }
      }
      int i5 = flowTock + 7;
      flowTick = i5 % 128;
      if ((i5 % 2 != 0 ? 1 : i4) != 1) {
        return list;
      }
      try {
        ((getThreadService) null).superHashCode();
        return list;
      } catch (Throwable e1) {
        throw e1;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes an obfuscated string into os[0].
  private static void read(char[] cs, char[] cs1, int i, char[] cs2, char c, Object[] os) {
    try {
      CharDecodeState state = new CharDecodeState();
      int length = cs2.length;
      char[] cs3 = new char[length];
      int length1 = cs.length;
      char[] cs4 = new char[length1];
      System.arraycopy(cs2, 0, cs3, 0, length);
      System.arraycopy(cs, 0, cs4, 0, length1);
      cs3[0] ^= c;
      cs4[2] += (char) i;
      int length2 = cs1.length;
      char[] cs5 = new char[length2];
      state.write = 0;
      // The loop runs once per character of cs1, and state.write is incremented directly at the
      // end of each pass.
      while ((state.write < length2 ? 96 : 2) != 2) {
        int intValue;
        try {
          Object[] os1 = {state};
          Object method = ReflectionCache.methods.get(-1863018288);
          if (method == null) {
            Class c1 = (Class) ReflectionCache.read(3
                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (10171 - (android.os.Process.myPid() >> 22)),
                ExpandableListView.getPackedPositionChild(0L) + 1273);
            byte b = (byte) -1;
            byte b1 = (byte) (b + 3);
            Object[] os2 = new Object[1];
            decodeName(b, b1, (byte) (b1 - 2), os2);
            method = c1.getMethod((String) os2[0], Object.class);
            ReflectionCache.methods.put(-1863018288, method);
          }
          intValue = (Integer) ((Method) method).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int intValue1;
        try {
          Object[] os1 = {state};
          Object method = ReflectionCache.methods.get(1841754705);
          if (method == null) {
            Class c1 = (Class) ReflectionCache.read(View.combineMeasuredStates(0, 0)
                + 87, (char) (View.resolveSize(0, 0) + 6549), TextUtils.indexOf("", "", 0) + 452);
            byte b = (byte) -1;
            byte b1 = (byte) (b + 1);
            Object[] os2 = new Object[1];
            decodeName(b, b1, (byte) b1, os2);
            method = c1.getMethod((String) os2[0], Object.class);
            ReflectionCache.methods.put(1841754705, method);
          }
          intValue1 = (Integer) ((Method) method).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The position is taken modulo 4, so the same four slots of cs3 are reused in turn while
        // the output grows.
        int i1 = cs3[state.write % 4] * 32718;
        char c1 = cs4[intValue];
        try {
          Object[] os1 = new Object[3];
          os1[2] = (int) c1;
          os1[1] = i1;
          os1[0] = state;
          Object method = ReflectionCache.methods.get(1039328721);
          if (method == null) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class c2 = (Class) ReflectionCache.read(3
                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1599);
            byte b = (byte) -1;
            Object[] os2 = new Object[1];
            decodeName(b, (byte) (b & 0x36), (byte) 0, os2);
            method = c2.getMethod((String) os2[0], Object.class, int.class, int.class);
            ReflectionCache.methods.put(1039328721, method);
          }
          ((Method) method).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int i2 = cs3[intValue1] * 32718;
        char c2 = cs4[intValue];
        char charValue;
        try {
          Object[] os1 = new Object[2];
          os1[1] = (int) c2;
          os1[0] = i2;
          Object method = ReflectionCache.methods.get(447078612);
          if (method == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class c3 = (Class) ReflectionCache.read(4
                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (char) (40748 - TextUtils.getCapsMode("", 0, 0)),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1565);
            byte b = (byte) -1;
            Object[] os2 = new Object[1];
            decodeName(b, (byte) (b & 0x37), (byte) 0, os2);
            method = c3.getMethod((String) os2[0], int.class, int.class);
            ReflectionCache.methods.put(447078612, method);
          }
          charValue = (Character) ((Method) method).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The char from the reflected function replaces an entry of cs4, and state.output, set
        // during the reflected state call, replaces the matching entry of cs3. Later positions
        // therefore depend on earlier ones.
        cs4[intValue1] = charValue;
        cs3[intValue1] = state.output;
        int write = state.write;
        char c3 = cs1[state.write];
        // Each output char is the updated cs3 entry XORed with the input char from cs1 and the
        // three masked key parts. The (int) and (char) casts narrow each part first, and the final
        // cast keeps the low 16 bits.
        cs5[write] = (char) (int) (cs3[intValue1] ^ c3 ^ (xorKeyLong ^ 0xfcd88c9fe389ca9cL)
            ^ (int) (xorKeyInt ^ 0xfcd88c9fe389ca9cL)
            ^ (char) (int) (xorKeyChar ^ 0xfcd88c9fe389ca9cL));
        state.write++;
        int i3;
        Exception e;
        try {
          i3 = decodeTock;
        } catch (Exception e1) {
          e = e1;
          throw e;
        }
        int i4 = i3 + 85;
        int i5 = i4 % 128;
        try {
          decodeTick = i5;
          int i6 = i4 % 2;
          continue;
        } catch (Exception e1) {
          e = e1;
        }
        throw e;
      }
      // The finished characters become the String placed in os[0].
      String s = new String(cs5);
      int i1 = decodeTick + 79;
      decodeTock = i1 % 128;
      if ((i1 % 2 == 0 ? 47 : 51) != 47) {
        os[0] = s;
        return;
      }
      try {
        int i2 = 74 / 0;
        os[0] = s;
        return;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a reflective method name into os[0].
  private static void decodeName(int i, short s, byte b, Object[] os) {
    int i1 = i + 4;
    int i2 = 1 - b * 4;
    int i3 = 122 - s;
    byte[] bs = decodeTable;
    byte[] bs1 = new byte[i2];
    int i4 = i2 - 1;
    int i5;
    if (bs == null) {
      i5 = 0;
      i3 = i1 + -i3;
    } else {
      i5 = 0;
    }
    while (true) {
      i1++;
      bs1[i5] = (byte) i3;
      int i6 = i5 + 1;
      if (i5 == i4) {
        os[0] = new String(bs1, 0);
        return;
      }
      byte b1 = bs[i1];
      i5 = i6;
      i3 += -b1;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Returns Object's identity-based hashCode for this instance, skipping any override.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
