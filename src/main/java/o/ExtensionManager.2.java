/*
 * Exposes a cold flow that, for a given priority object, asks a shared service for a resource and
 * hands it, with a key taken from the same priority, to a static helper that writes to the flow's
 * collector. The public method wraps a nested suspend lambda in FlowKt.flow and moves its work to
 * the IO dispatcher. Each collection calls invoke, which makes a fresh copy through create and
 * runs its state machine. The state machine can suspend at the service call and again at the
 * helper, keeping the collector in a field and a resume label between the two. Two private static
 * helpers rebuild strings at run time, using reflective methods looked up once and cached in
 * ReflectionCache by integer id.
 */
package o;

import app.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
public final class ExtensionManager extends getExtensionsByPoint implements Action$Exception {
  public static final byte[] DECODE_TABLE = {};

  public static final int DECODE_SEED;

  private static int counterValue;

  private static int counterBase;

  private static int read;

  private static int MediaBrowserCompat$CustomActionResultReceiver;

  @Override
  public final Flow<Resource<ExtensionPoint$2>> MediaBrowserCompat$CustomActionResultReceiver(SimpleSortable$Priority paramPriority) {
    // Intrinsics raises a NullPointerException here, so a null priority fails when this method is
    // called rather than later, when the flow is collected.
    Intrinsics.checkNotNullParameter(paramPriority, "");

    // Coroutine body of the flow: fetches the data for the priority and emits it
    final class FlowBody extends SuspendLambda implements Function2 {
      public static final byte[] DECODE_TABLE = {};

      public static final int DECODE_SEED;

      private static int counterValue;

      private static int counterBase;

      private static int MediaMetadataCompat;

      private static int MediaBrowserCompat$MediaItem;

      private static long IconCompatParcelizer;

      /**
       * Holds the FlowCollector from create until the first run of invokeSuspend, and across the
       * suspension at the service call; it is cleared before the final emission step.
       */
      private Object MediaBrowserCompat$CustomActionResultReceiver;

      /**
       * Resume label of the state machine: 0 on first entry, 1 after the service call, 2 after the
       * emission helper; invokeSuspend dispatches on it.
       */
      private int resumeLabel;

      /**
       * Manager and priority are captured from the enclosing call, and create copies both into
       * every new instance.
       */
      private ExtensionManager write;

      private SimpleSortable$Priority read;

      static {
        DECODE_SEED = 30;
        counterValue = 0;
        counterBase = 1;
        MediaMetadataCompat = 0;
        MediaBrowserCompat$MediaItem = 1;
        IconCompatParcelizer = 8390949760761736118L;
      }

      @Override
      public final Object invokeSuspend(Object result) {
        try {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          int state = resumeLabel;
          int zero = 0;
          finish: {
            FlowCollector collector;
            if (state != 0) {
              // Any label other than 0 or 1 lands here. Depending on the parity of the counter
              // step, label 2 or label 3 is accepted as finished; any other label throws
              // IllegalStateException with a message rebuilt at run time.
              if ((state != 1 ? 1 : 0) == 1) {
                int step = MediaBrowserCompat$MediaItem + 85;
                MediaMetadataCompat = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1 ? state == 2 : state == 3) {
                  // A failure delivered on resume after the emission helper is rethrown; otherwise
                  // control leaves the block and the body completes with Unit.
                  if ((result instanceof Result.Failure ? 0 : 1) != 1) {
                    throw ((Result.Failure) result).exception;
                  }
                  break finish;
                }
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                char[] encoded = {};
                Object[] out = new Object[1];
                IconCompatParcelizer(length, encoded, out);
                String message = ((String) out[0]).intern();
                throw new IllegalStateException(message);
              }
              // Resumed after the service call: the collector saved before suspending is restored
              // and a failed result is propagated.
              collector = (FlowCollector) MediaBrowserCompat$CustomActionResultReceiver;
              if ((result instanceof Result.Failure ? 1 : 0) == 1) {
                throw ((Result.Failure) result).exception;
              }
            } else {
              if (result instanceof Result.Failure) {
                int step = MediaMetadataCompat + 69;
                MediaBrowserCompat$MediaItem = step % 128;
                int parity = step % 2;
                throw ((Result.Failure) result).exception;
              }
              collector = (FlowCollector) MediaBrowserCompat$CustomActionResultReceiver;
              write.onRetainCustomNonConfigurationInstance();
              Color.blue(0);
              onParseDone service = (onParseDone) deleteDownloadPackage.INSTANCE;
              // The three strings and the Boolean read from the priority are passed to the service
              // call in this order.
              String first = read.MediaBrowserCompat$ItemReceiver();
              String second = read.IconCompatParcelizer();
              String third = read.MediaBrowserCompat$SearchResultReceiver();
              Boolean flag = read.ParcelableVolumeInfo();
              Continuation<Object> continuation = (Continuation) this;
              // Collector and label must be stored before the call, because if it suspends,
              // resumption re-enters invokeSuspend at label 1 with only these fields to continue
              // from.
              MediaBrowserCompat$CustomActionResultReceiver = collector;
              resumeLabel = 1;
              result = onParseDone.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(service, first, second, third,
                  flag, continuation, null);
              // COROUTINE_SUSPENDED means the call will resume this continuation later; any other
              // value is the finished result and falls straight through.
              if (result == suspended) {
                return suspended;
              }
            }
            // Both the direct path and the label-1 resume reach here with result holding the
            // Resource returned by the service.
            Resource params = (Resource) result;
            String key = read.addOnMultiWindowModeChangedListener();
            Continuation<Object> continuation = (Continuation) this;
            // The collector field is cleared before the last suspension point since the label-2
            // branch never reads it.
            MediaBrowserCompat$CustomActionResultReceiver = null;
            resumeLabel = 2;
            // The helper receives the collector, the resource and the key; if it suspends, the
            // next resume ends in the label-2 branch.
            if (ExtensionManager.read(collector, params, key, continuation) == suspended) {
              return suspended;
            }
          }
          Unit unit = Unit.INSTANCE;
          int step = MediaMetadataCompat + 17;
          MediaBrowserCompat$MediaItem = step % 128;
          if ((step % 2 == 0 ? 1 : zero) != 0) {
            try {
              int length = ((Object[]) null).length;
              return unit;
            } catch (Throwable e) {
              throw e;
            }
          }
          return unit;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      // Decodes an obfuscated string into out[0]
      private static void IconCompatParcelizer(int length, char[] encoded, Object[] out) throws Throwable {
        monitorTimeout cursor = new monitorTimeout();
        char[] chars = monitorTimeout.MediaBrowserCompat$CustomActionResultReceiver(IconCompatParcelizer
            ^ 0xf17ac0b275acd111L, encoded, length);
        cursor.read = 4;
        while (true) {
          if ((cursor.read < chars.length ? 12 : 22) != 12) {
            out[0] = new String(chars, 4, chars.length - 4);
            return;
          }
          try {
            int step = counterBase + 51;
            counterValue = step % 128;
            int parity = step % 2;
          } catch (Exception e) {
            throw e;
          }
          cursor.RemoteActionCompatParcelizer = cursor.read - 4;
          int index = cursor.read;
          long mixed = chars[cursor.read] ^ chars[cursor.read % 4];
          long offset = cursor.RemoteActionCompatParcelizer;
          long key = IconCompatParcelizer;
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            // Method objects are cached in ReflectionCache under a fixed int id, so the class
            // lookup, name building and getMethod run only when the cache has no entry.
            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-1162548397);
            if (method == null) {
              int lengthArg = 48 - TextUtils.indexOf("", '0');
              char charArg = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              float maxVolume = AudioTrack.getMaxVolume();
              Class owner = (Class) ReflectionCache.read(lengthArg, charArg,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1509);
              byte one = (byte) 1;
              byte zero = (byte) (one - 1);
              Object[] name = new Object[1];
              decodeName(one, zero, (byte) zero, name);
              method = owner.getMethod((String) name[0], long.class, long.class, long.class);
              ReflectionCache.PlaybackStateCompat$CustomAction.put(-1162548397,
                  method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException; the
            // cause is rethrown so callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[index] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1319151859);
            if (method == null) {
              Class owner = (Class) ReflectionCache.read(3
                  - Gravity.getAbsoluteGravity(0, 0),
                  (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  ExpandableListView.getPackedPositionType(0L) + 1418);
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, same, (byte) same, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.PlaybackStateCompat$CustomAction.put(1319151859, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int step = counterBase + 77;
          counterValue = step % 128;
          int parity = step % 2;
        }
      }

      // Builds a reflective method name from the decode table into out[0]
      private static void decodeName(byte seed, short length, short start, Object[] out) {
        // Builds size = length * 4 + 1 bytes, starting at seed * 4 + 102 and adding the table byte
        // at pos for each next byte, with pos starting at 4 - start * 3. With length 0, as in both
        // calls above, size is 1, so the loop stores one byte and returns before reading the
        // table. A null table raises the first value by last and skips one table entry.
        int pos = 4 - start * 3;
        byte[] table = DECODE_TABLE;
        int size = length * 4 + 1;
        int value = seed * 4 + 102;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
          value += last;
          index = 0;
          pos++;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
            // new String(bytes, 0) uses the high-byte constructor, so each char is its byte masked
            // to the range 0 to 255.
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[pos];
          index++;
          value += delta;
          pos++;
        }
      }

      FlowBody(ExtensionManager manager, SimpleSortable$Priority priority,
          Continuation<? super FlowBody> continuation) {
        // Arity 2 matches invoke(collector, continuation).
        super(2, (Continuation) continuation);
        write = manager;
        read = priority;
      }

      private Object write(FlowCollector<? super Resource<ExtensionPoint$2>> collector,
          Continuation<? super Unit> continuation) {
        // Both branches build a fresh instance through create and start it with
        // invokeSuspend(Unit), the same entry point used when a suspended call later resumes. The
        // parity of the counter step chooses the branch.
        try {
          int branch;
          Exception failure;
          try {
            int step = MediaBrowserCompat$MediaItem + 29;
            MediaMetadataCompat = step % 128;
            branch = step % 2 != 0 ? 4 : 6;
          } catch (Exception e) {
            failure = e;
            throw failure;
          }
          Object result;
          if (branch != 6) {
            result = ((FlowBody) (Object) create(collector, continuation))
                .invokeSuspend(Unit.INSTANCE);
            try {
              int length = ((Object[]) null).length;
            } catch (Throwable e) {
              throw e;
            }
            return result;
          }
          FlowBody body;
          try {
            body = (FlowBody) (Object) create(collector, continuation);
          } catch (Exception e) {
            throw e;
          }
          try {
            result = body.invokeSuspend(Unit.INSTANCE);
            return result;
          } catch (Exception e) {
            failure = e;
          }
          throw failure;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per collection keeps the label and saved collector of separate
        // collections apart. The collector passed in becomes the field that invokeSuspend reads at
        // label 0.
        FlowBody body = new FlowBody(write, read, (Continuation) continuation);
        body.MediaBrowserCompat$CustomActionResultReceiver = value;
        Continuation created = (Continuation) body;
        int current;
        try {
          current = MediaBrowserCompat$MediaItem;
        } catch (Exception e) {
          throw e;
        }
        int step = current + 93;
        int next = step % 128;
        try {
          MediaMetadataCompat = next;
        } catch (Exception e) {
          throw e;
        }
        int parity = step % 2;
        return created;
      }

      @Override
      public final Object invoke(Object collector, Object continuation) {
        int odd;
        try {
          int step = MediaBrowserCompat$MediaItem + 27;
          MediaMetadataCompat = step % 128;
          odd = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
          throw e;
        }
        Object result = write((FlowCollector) collector, (Continuation) continuation);
        if (odd != 0) {
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        }
        return result;
      }

      /**
       * Throws any Throwable unchecked through generic erasure; the RuntimeException return type
       * lets callers write throw rethrow(t) so the compiler sees the path end.
       */
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    // The FlowBody made here with a null continuation is the template that create copies per
    // collection. flowOn runs the body, including the service call, on Dispatchers.IO while the
    // collector stays in the caller's context.
    Flow flow = FlowKt.flowOn(FlowKt.flow((Function2) new FlowBody(this, paramPriority, null)),
        (CoroutineContext) Dispatchers.getIO());
    // The counter step stores its result mod 128 in the static read field. The flow is returned
    // unstarted, so no request has been made yet.
    int step = MediaBrowserCompat$CustomActionResultReceiver + 37;
    read = step % 128;
    int parity = step % 2;
    return flow;
  }
}
