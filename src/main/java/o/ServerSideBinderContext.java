/*
 * Wraps one ExtHubApiContextBinder and gives it value semantics, with equals and hashCode
 * depending only on that binder. toString builds its text from a string produced by decodeChars,
 * then appends the binder and a closing parenthesis. decodeChars runs a keyed loop whose steps are
 * helper methods found by reflection, cached in ReflectionCache.methodCache under fixed integer
 * keys and named by strings that decodeBytes rebuilds from decodeTable. Static counters shared by
 * all instances are advanced on most calls. Exceptions raised inside reflective helpers surface as
 * their own cause through rethrow.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ServerSideBinderContext
{
	public static final byte[] decodeTable = {};
	public static final int decodeKey;
	private static int decodeCounterA;
	private static int decodeCounterB;
	private static int counterA;
	private static int counterB;
	private static int key;
	private static char mark;
	private static long seed;
	/**
	 * Set once by the constructor and may be null; equals and hashCode both handle the null case.
	 */
	private final ExtHubApiContextBinder binder;

	static
	{
		decodeKey = 247;
		decodeCounterA = 0;
		decodeCounterB = 1;
		counterA = 0;
		counterB = 1;
		key = -477508964;
		mark = '\u9903';
		seed = -227277162837063012L;
	}

	public ServerSideBinderContext(final ExtHubApiContextBinder binder)
	{
		super();
		this.binder = binder;
	}

	public final ExtHubApiContextBinder binder()
	{
		final int step = counterA + 9;
		counterB = step % 128;
		final ExtHubApiContextBinder result = this.binder;
		final int next = counterA + 17;
		counterB = next % 128;
		if (next % 2 != 0)
			return result;
		// throws ArithmeticException
		final int quotient = 52 / 0;
		return result;
	}

	// Decodes a string with reflectively loaded helpers; the result is stored in out[0].
	private static void decodeChars(final char[] keys, final char[] input, final int shift,
			final char[] seeds, final char mask, final Object[] out)
	{
		try
		{
			// The state object is passed to the helpers each round; its index drives the loop, and
			// its value is read back after the helpers run.
			final CipherState state = new CipherState();
			final int seedLength = seeds.length;
			// Working copies are needed because the loop overwrites entries of both arrays every
			// round. Without them, the caller's arrays would change.
			final char[] seedCopy = new char[seedLength];
			final int keyLength = keys.length;
			final char[] keyCopy = new char[keyLength];
			System.arraycopy(seeds, 0, seedCopy, 0, seedLength);
			System.arraycopy(keys, 0, keyCopy, 0, keyLength);
			// The mask and shift touch elements 0 and 2, so seeds needs at least one element and
			// keys at least three, or an ArrayIndexOutOfBoundsException follows.
			seedCopy[0] ^= mask;
			keyCopy[2] += (char) shift;
			final int length = input.length;
			final char[] result = new char[length];
			state.index = 0;
			while (state.index < length)
			{
				int first;
				try
				{
					final Object[] args = { state };
					// Each helper is resolved once. On a cache miss its class comes from
					// ReflectionCache.loadClass, its name from decodeBytes, and the Method is
					// stored so later rounds and later calls reuse it.
					Object method = ReflectionCache.methodCache.get(-1863018288);
					if (method == null)
					{
						final int classId = TextUtils.getOffsetAfter("", 0) + 3;
						final char classKey = (char) (10170 - TextUtils.indexOf("", '0'));
						final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						final Class helperClass = (Class) ReflectionCache.loadClass(classId, classKey,
								1273 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
						final byte base = (byte) (decodeKey & 0xa);
						final byte size = (byte) (base - 2);
						final Object[] methodName = new Object[1];
						decodeBytes(base, size, (byte) size, methodName);
						method = helperClass.getMethod((String) methodName[0], Object.class);
						ReflectionCache.methodCache.put(-1863018288, method);
					}
					// first is used as an index into keyCopy twice below, so the helper must
					// return a value within keyCopy's bounds.
					first = (Integer) ((Method) method).invoke(null, args);
				}
				catch (final Throwable e)
				{
					// Method.invoke wraps whatever the helper throws in InvocationTargetException.
					// Rethrowing the cause lets the helper's own exception propagate, while lookup
					// failures that have no cause are rethrown unchanged.
					final Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				int second;
				try
				{
					final Object[] args = { state };
					Object method = ReflectionCache.methodCache.get(1841754705);
					if (method == null)
					{
						final int classId = 86 - TextUtils.indexOf("", '0', 0, 0);
						final float scrollFriction = ViewConfiguration.getScrollFriction();
						final Class helperClass = (Class) ReflectionCache.loadClass(classId,
								(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6548),
								452 - KeyEvent.keyCodeFromString(""));
						final byte base = (byte) 0;
						final byte size = (byte) base;
						final Object[] methodName = new Object[1];
						decodeBytes(base, size, (byte) size, methodName);
						method = helperClass.getMethod((String) methodName[0], Object.class);
						ReflectionCache.methodCache.put(1841754705, method);
					}
					// second indexes both seedCopy and keyCopy below, so it must lie within both
					// arrays.
					second = (Integer) ((Method) method).invoke(null, args);
				}
				catch (final Throwable e)
				{
					final Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				// The seed index cycles through the first four entries: round 5 reads seedCopy[1],
				// so any non-empty input needs at least four seeds.
				final int seedProduct = seedCopy[state.index % 4] * 32718;
				final char keyChar = keyCopy[first];
				try
				{
					final Object[] args = new Object[3];
					args[2] = (int) keyChar;
					args[1] = seedProduct;
					args[0] = state;
					Object method = ReflectionCache.methodCache.get(1039328721);
					if (method == null)
					{
						final Class helperClass = (Class) ReflectionCache.loadClass(3
								- (android.os.Process.myTid() >> 22), (char) View.getDefaultSize(0, 0),
								1600 - (ViewConfiguration.getTapTimeout() >> 16));
						final byte base = (byte) (decodeKey & 0x3e);
						final byte size = (byte) 0;
						final Object[] methodName = new Object[1];
						decodeBytes(base, size, (byte) size, methodName);
						method = helperClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
						ReflectionCache.methodCache.put(1039328721, method);
					}
					((Method) method).invoke(null, args);
				}
				catch (final Throwable e)
				{
					final Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				// This helper's return value is not used. The round relies on what it leaves in
				// state, whose value is read back a few steps later.
				final int secondProduct = seedCopy[second] * 32718;
				final char secondKeyChar = keyCopy[first];
				char mixed;
				try
				{
					final Object[] args = new Object[2];
					args[1] = (int) secondKeyChar;
					args[0] = secondProduct;
					Object method = ReflectionCache.methodCache.get(447078612);
					if (method == null)
					{
						final Class helperClass = (Class) ReflectionCache.loadClass(3 - Color.red(0),
								(char) (40748 - (ViewConfiguration.getTapTimeout() >> 16)),
								1565 - TextUtils.getTrimmedLength(""));
						final byte base = (byte) (decodeKey & 0x3f);
						final byte size = (byte) 0;
						final Object[] methodName = new Object[1];
						decodeBytes(base, size, (byte) size, methodName);
						method = helperClass.getMethod((String) methodName[0], int.class, int.class);
						ReflectionCache.methodCache.put(447078612, method);
					}
					mixed = (Character) ((Method) method).invoke(null, args);
				}
				catch (final Throwable e)
				{
					final Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				// Writing the mixed char and state.value back at position second changes the key
				// and seed material for every later round. Rounds therefore depend on one another
				// and must run in index order.
				keyCopy[second] = mixed;
				seedCopy[second] = state.value;
				final int index = state.index;
				final char encoded = input[state.index];
				// Each output char is seedCopy[second] XORed with the input char and with three
				// static values, each first XORed with the same long mask. The final cast keeps
				// only the low 16 bits.
				result[index] = (char) (int) (seedCopy[second] ^ encoded ^ (seed ^ 0xfcd88c9fe389ca9cL)
						^ (int) (key ^ 0xfcd88c9fe389ca9cL)
						^ (char) (int) (mark ^ 0xfcd88c9fe389ca9cL));
				state.index++;
				final int step = decodeCounterB + 11;
				decodeCounterA = step % 128;
			}
			final String decoded = new String(result);
			final int step = decodeCounterB + 59;
			decodeCounterA = step % 128;
			// out is a one-element holder; callers read the decoded string from out[0].
			out[0] = decoded;
		}
		catch (final Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds count * 4 + 1 bytes. The first byte is 122 - base, and each later byte subtracts the
	 * next decodeTable entry, starting at 4 - start * 3. For example, count 1 and start 0 give
	 * five bytes, with table entries 4 through 7 subtracted in turn.
	 */
	private static void decodeBytes(final byte base, final short start, final short count,
			final Object[] out)
	{
		final byte[] table = decodeTable;
		int position = 4 - start * 3;
		int value = 122 - base;
		final int size = count * 4 + 1;
		final byte[] bytes = new byte[size];
		int index = -1;
		final int last = size - 1;
		if (table == null)
		{
			value = -value + position++;
			index = -1;
		}
		while (true)
		{
			index++;
			bytes[index] = (byte) value;
			if (index == last)
			{
				// This deprecated String constructor maps each byte to a char whose high byte is
				// 0.
				out[0] = new String(bytes, 0);
				return;
			}
			final byte delta = table[position];
			position++;
			value = -delta + value;
		}
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			final int step = counterA + 91;
			counterB = step % 128;
			if (step % 2 != 0)
				return true;
			// throws NullPointerException
			((ServerSideBinderContext) null).superHashCode();
			return true;
		}
		if (!(o instanceof ServerSideBinderContext))
			return false;
		final ServerSideBinderContext other = (ServerSideBinderContext) o;
		// Intrinsics.areEqual treats two null binders as equal and otherwise defers to the
		// binder's equals.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.binder, other.binder))
		{
			final int step = counterA + 123;
			counterB = step % 128;
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		final int step = counterB + 83;
		counterA = step % 128;
		final ExtHubApiContextBinder value = this.binder;
		int result;
		if (value != null)
			result = value.hashCode();
		else
		{
			// A null binder hashes to 0 or 1 by the parity of next; for example, counterB 0 gives
			// next 45, which is odd, so the result is 1.
			final int next = counterB + 45;
			counterA = next % 128;
			result = next % 2 != 0 ? 1 : 0;
		}
		return result;
	}

	@Override
	public final String toString()
	{
		final StringBuilder builder = new StringBuilder();
		final Object[] out = new Object[1];
		// The prefix text comes from decodeChars, with the shift taken from the process id shifted
		// right by 22 and the mask from the pressed-state duration shifted right by 16.
		decodeChars(new char[] {}, new char[] {}, android.os.Process.myPid() >> 22, new char[] {},
				(char) (ViewConfiguration.getPressedStateDuration() >> 16), out);
		final String result = builder.append(((String) out[0]).intern()).append(this.binder).append(')')
				.toString();
		final int step = counterB + 109;
		counterA = step % 128;
		return result;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	private int superHashCode()
	{
		return super.hashCode();
	}
}
