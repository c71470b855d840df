/*
 * Runs as a coroutine body that walks a list of ParamBinder objects and, for each binder with a
 * non-null key, asks a KeyLookup from the RVEApiFilter's services to read that key, then passes
 * the looked-up value or null back through the binder's read. The lookup may suspend, so
 * invokeSuspend stores the filter, list, iterator and current binder in fields and sets label to 1
 * first; a resume then re-enters case 1, restores them and continues the same loop. invoke is the
 * Function2 entry point: it goes through runSuspend, which builds a fresh instance with create and
 * starts invokeSuspend with Unit. The static counters are shared by all instances and are kept in
 * 0..127 by taking sums modulo 128. decodeString and decodeName build strings from helpers found
 * by reflection, here for the message of the unknown-label error.
 */
package o;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
final class ResolveBindersTask extends SuspendLambda implements Function2 {
    /**
     * Source array read by decodeName; it is never indexed when decodeName writes a single byte.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
	public static final int DECODE_MASK = 68;
	private static int decodeIndexA = 0, decodeIndexB = 1;
	/**
	 * The parity of sums on these counters chooses whether a null-dereference branch runs.
	 * Example: with stateNext at 1, runSuspend computes 78, stores 78 in stateIndex, and since 78
	 * is even it picks 51 and returns normally.
	 */
	private static int stateIndex = 0, stateNext = 1;
	/**
	 * Mixed into every character value in decodeString, by an AND with its product with a constant
	 * or by an XOR, depending on the branch taken.
	 */
	private static long seedKey = -1274477611348837580L;

	/**
	 * These fields hold the loop state across a suspension: they are written just before the
	 * KeyLookup call and read back in case 1, so both places must stay in step.
	 */
	private Object currentBinder;
	private Object iterator;
	/**
	 * 0 before the first run and 1 while a lookup is pending; any other value reaches the default
	 * case and throws.
	 */
	private int label;
	private Object currentFilter;
	private Object pending;
    /**
     * Constructor inputs that create copies into each new instance; binders is also the value the
     * coroutine returns.
     */
    private List<ParamBinder> binders;
	private RVEApiFilter filter;

	/**
	 * Runs the first step of a fresh instance with Unit and returns either the finished list or
	 * COROUTINE_SUSPENDED.
	 */
	private Object runSuspend(CoroutineScope coroutineScope, Continuation<? super List<ParamBinder>> continuation) {
		int step = stateNext + 77;
		stateIndex = step % 128;
		int var13 = step % 2 != 0 ? 56 : 51;
		Object result = ((ResolveBindersTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
		if (var13 != 51) {
			// Dereferences null on purpose, failing with a NullPointerException.
			((ResolveBindersTask) null).superHashCode();
		}
		return result;
	}
	
	/**
	 * Arity 2 matches Function2, which takes a scope and a continuation.
	 */
	ResolveBindersTask(List<ParamBinder> list, RVEApiFilter filter, Continuation<? super ResolveBindersTask> continuation) {
		super(2, (Continuation) continuation);
		binders = list;
		this.filter = filter;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			RVEApiFilter filter;
			Iterator iterator;
			ParamBinder binder;
			Object currentFilter;
			Iterable binders;
			Object coroutine_suspended;
			coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			switch (label) {
				case 0:
					// A failed result on the first step is thrown before any binder is touched.
					if (result instanceof Result.Failure) {
						stateIndex = (stateNext + 89) % 128;
						throw ((Result.Failure) result).exception;
					}

					binders = this.binders;
					filter = this.filter;
					iterator = binders.iterator();
					break;

				// Resumed after read suspended: restores the state saved before that call, then
				// finishes the binder that was waiting.
				case 1:
					currentFilter = this.currentFilter;
					binders = (Iterable) this.pending;
					iterator = (Iterator) this.iterator;
					binder = (ParamBinder) this.currentBinder;
					if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;

					filter = (RVEApiFilter) currentFilter;
					stateIndex = (stateNext + 71) % 128;
					// The resumed value is a DefaultJSAPIEventTracker or null; null gives the
					// binder a null token.
					DefaultJSAPIEventTracker response = (DefaultJSAPIEventTracker) result;
					String token = null;
					if (response != null) token = response.getValue();
					else stateIndex = (stateNext + 67) % 128;
					binder.read(token);
					break;

				// Any label other than 0 or 1 throws IllegalStateException, with a message built
				// by decodeString from a key formed from the sign of elapsedRealtime plus a fixed
				// offset.
				default:
					{
						long timeMs = SystemClock.elapsedRealtime();
						Object[] message = new Object[1];
						decodeString((timeMs < 0L ? -1 : timeMs == 0L ? 0 : 1) + 4156, new char[]{}, message);
						throw new IllegalStateException(((String) message[0]).intern());
					}
			}

			// Binders are handled in iterator order; a resume falls through to here after
			// finishing the waiting binder, so each keyed binder gets read once.
			while (iterator.hasNext()) {
				int step = stateIndex + 117;
				stateNext = step % 128;
				binder = (ParamBinder) iterator.next();
				String token = binder.getKey();
				if (step % 2 == 0) {
					// Dereferences null on purpose, failing with a NullPointerException.
					((ResolveBindersTask) null).superHashCode();
				}

				// Binders without a key are skipped and their read is never called.
				if (token == null) {
					continue;
				}

				KeyLookup available = filter.getServices().initViewTreeOwners();
				// State is saved and label set to 1 before read, because if read suspends, the
				// next invokeSuspend resumes through case 1, where these locals no longer exist.
				this.currentFilter = filter;
				this.pending = binders;
				this.iterator = iterator;
				currentBinder = binder;
				label = 1;
                result = available.read(token, this);

				// Returns at once; the saved fields let the next invokeSuspend pick up this
				// binder.
				if (result == coroutine_suspended) {
					return coroutine_suspended;
				}

				// The lookup finished without suspending, so it is handled as in case 1 and the
				// loop goes on.
				stateNext = (stateIndex + 125) % 128;
				DefaultJSAPIEventTracker response = (DefaultJSAPIEventTracker) result;
				if (response == null) {
					stateIndex = (stateNext + 67) % 128;
				}
				binder.read((response == null ? null : response.getValue()));
			}

			// Returns the list it was given, with each keyed binder updated through read.
			return binders;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The first loop turns each char into a long through a method found by reflection and combines
	 * it with seedKey; the second narrows each long to a char. The cursor carries the key and the
	 * write position shared with the invoked helpers.
	 */
	private static void decodeString(int key, char[] chars, Object[] out) {
		try {
			DecodeCursor cursor = new DecodeCursor();
			cursor.key = key;
			int length = chars.length;
			long[] values = new long[length];
			cursor.write = 0;
			// Nothing in this method advances cursor.write, so both loops move on only when the
			// second reflective call, which receives the cursor, changes it.
			while (cursor.write < chars.length) {
				int step = decodeIndexA + 57;
				decodeIndexB = step % 128;
				// Parity chooses between two copies of the step, which differ in how the class
				// lookup arguments are formed and how the long is combined with seedKey.
				if (step % 2 == 0) {
					int index = cursor.write;
					char c = chars[cursor.write];
					long value;
					try {
						Object[] args = new Object[3];
						args[2] = cursor;
						args[1] = cursor;
						args[0] = (int) c;
						// Looked-up methods are cached by id.
						Object method = ReflectionCache.methods.get(-551805195);
						if (method == null) {
							float complexToFloat = TypedValue.complexToFloat(0);
							int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
							char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 39134);
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class owner = (Class) ReflectionCache.read(classIndex, classKey,
									(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 232);
							byte zero = (byte) 0;
							byte count = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, count, (byte) count, name);
							method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
							ReflectionCache.methods.put(-551805195, method);
						}
						// The helper takes the char code and the cursor twice and returns a boxed
						// Long; any failure to find or call it ends the whole decode.
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps what the target throws in InvocationTargetException,
						// so the cause is thrown when present; errors with no cause, such as a
						// missing method, pass through unchanged.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Keeps only the bits of value that are set in the product of seedKey and the
					// constant.
					values[index] = value & seedKey * -738701544849794623L;
					try {
						Object[] args = new Object[2];
						args[1] = cursor;
						args[0] = cursor;
						Object method = ReflectionCache.methods.get(1149731116);
						if (method == null) {
							method = ((Class) ReflectionCache.read((ViewConfiguration.getDoubleTapTimeout()
									>> 16) + 41, (char) (ViewConfiguration.getScrollBarSize() >> 8),
									Color.alpha(0) + 1707)).getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(1149731116, method);
						}
						((Method) method).invoke(null, args);
						// Skips the second copy, so each position is handled once per pass.
						continue;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				int index = cursor.write;
				char c = chars[cursor.write];
				long value;
				try {
					Object[] args = new Object[3];
					args[2] = cursor;
					args[1] = cursor;
					args[0] = (int) c;
					Object method = ReflectionCache.methods.get(-551805195);
					if (method == null) {
						Class owner = (Class) ReflectionCache.read(3
								- (ViewConfiguration.getWindowTouchSlop() >> 8),
								(char) (39134 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
								233 - View.MeasureSpec.getMode(0));
						byte zero = (byte) 0;
						byte count = (byte) zero;
						Object[] name = new Object[1];
						decodeName(zero, count, (byte) count, name);
						method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
						ReflectionCache.methods.put(-551805195, method);
					}
					value = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// XORs value with a mask built from seedKey and a fixed constant, so the mask is
				// the same on every call.
				values[index] = value ^ (seedKey ^ 0xf5bf9adbd83219c1L);
				try {
					Object[] args = new Object[2];
					args[1] = cursor;
					args[0] = cursor;
					Object method = ReflectionCache.methods.get(1149731116);
					if (method == null) {
						method = ((Class) ReflectionCache.read(41
								- (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								(char) (ViewConfiguration.getFadingEdgeLength() >> 16),
								(ViewConfiguration.getEdgeSlop() >> 16) + 1707))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methods.put(1149731116, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// decoded has the same length as chars; the cast keeps the low 16 bits of each long.
			char[] decoded = new char[length];
			cursor.write = 0;
			int step = decodeIndexB + 95;
			decodeIndexA = step % 128;
			while (cursor.write < chars.length) {
				int next = decodeIndexA + 57;
				decodeIndexB = next % 128;
				decoded[cursor.write] = (char) (int) values[cursor.write];
				try {
					Object[] args = new Object[2];
					args[1] = cursor;
					args[0] = cursor;
					Object method = ReflectionCache.methods.get(1149731116);
					if (method == null) {
						method = ((Class) ReflectionCache.read((ViewConfiguration.getEdgeSlop()
								>> 16) + 41, (char) (-1 - MotionEvent.axisFromString("")),
								1707 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
						ReflectionCache.methods.put(1149731116, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			out[0] = new String(decoded);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Writes count * 2 + 1 bytes: the first comes from base, and each later one adds the next byte
	 * of source to the running value. With count 0, as the calls here pass, one byte is written
	 * and source is never indexed.
	 */
	private static void decodeName(int base, int count, short offset, Object[] out) {
		int value = 111 - base * 2;
		int size = count * 2 + 1;
		int position = 3 - offset * 3;
		byte[] source = EMPTY_BYTES;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int i;
		if (source == null) {
			value = last + position;
			i = 0;
		} else {
			i = 0;
		}
		while (true) {
			position++;
			bytes[i] = (byte) value;
			if (i == last) {
				// This constructor sets each char's high byte to 0 and its low byte to the given
				// byte.
				out[0] = new String(bytes, 0);
				return;
			}
			i++;
			value = source[position] + value;
		}
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		Continuation filter = (Continuation) new ResolveBindersTask(binders, this.filter, (Continuation) continuation);
		stateIndex = (stateNext + 89) % 128;
		return filter;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		try {
			stateIndex = (stateNext + 99) % 128;
			Object r;
			r = runSuspend((CoroutineScope) obj, (Continuation) obj2);
			int step = stateNext + 47;
			stateIndex = step % 128;
			if (step % 2 != 0) {
				// Dereferences null on purpose, failing with a NullPointerException.
				int length = ((Object[]) null).length;
			}
			return r;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Throws the given throwable unchanged, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	/**
	 * Calls the inherited hashCode; on a null receiver the call throws before it runs.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
