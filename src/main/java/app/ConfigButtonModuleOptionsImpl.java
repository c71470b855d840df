/*
 * Holds the options of a configurable button module, read from the JSON keys customProperties and
 * isValidationButton and exposed through the ConfigButtonModuleOptions getters. buildPairs extends
 * the parent's name/value pairs with the validation flag and with the custom properties turned
 * into a string by JsonTextHelper.mapToString. The names of those two pairs are made at run time
 * by decodeString, which rewrites a char array one char at a time through methods found by
 * reflection and cached in ReflectionCache.methods. Static counters, shared by all instances, are
 * updated on every getter call.
 */
package app;

import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.modules.options.ConfigButtonModuleOptions;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import o.DecodeCursor;
import o.JsonTextHelper;
import o.ReflectionCache;

public class ConfigButtonModuleOptionsImpl extends TextModuleOptions implements ConfigButtonModuleOptions
{
	/**
	 * cursorA and cursorB are updated only inside decodeString, stateA and stateB only in the
	 * static block and the getters; each new value is reduced modulo 128.
	 */
	private static int cursorA = 0;
	private static int cursorB = 1;
	/**
	 * Set by initLongKey; decodeString uses it twice, XORed with a constant as the key for expand
	 * and unchanged as the third argument of each per-char call.
	 */
	private static long longKey;
	private static int stateA = 0;
	private static int stateB = 1;
	public static final int mask;

	static
	{
		mask = 222;
		cursorA = 0;
		cursorB = 1;
		stateA = 0;
		stateB = 1;
		// Must come before any decodeString call, because decodeString reads longKey.
		initLongKey();

		ExpandableListView.getPackedPositionChild(0L);
		TextUtils.indexOf("", "", 0, 0);
		ExpandableListView.getPackedPositionForGroup(0);

		final int counter = stateA + 11;
		stateB = counter % 128;
	}

	/**
	 * decodeName reads this array as the source of the bytes of each reflected method name.
	 */
	public static final byte[] encodedBytes = new byte[] {};

	/**
	 * Has no initializer, so it stays null when the JSON has no customProperties key.
	 */
	@SerializedName("customProperties")
	private HashMap<String, String> customProperties;

	/**
	 * Boxed so a missing key can stay null, unlike a primitive that would read as false.
	 */
	@SerializedName("isValidationButton")
	private Boolean validationButton;

	@Override
	public final List<Pair<String, Object>> buildPairs()
	{
		// The parent's list is added to in place, so it must be mutable.
		final List<Pair<String, Object>> pairs = super.buildPairs();
		final Object[] firstName = new Object[1];
		// decodeString writes its result into firstName[0]; the seed here evaluates to 0.
		decodeString(View.combineMeasuredStates(0, 0), new char[] {}, firstName);
		String name = ((String) firstName[0]).intern();
		final Boolean validation = this.validationButton;
		// A null validationButton gives a pair whose value is null.
		pairs.add(new Pair<String, Object>(name, validation));
		final Object[] secondName = new Object[1];
		decodeString(TextUtils.getCapsMode("", 0, 0), new char[] {}, secondName);
		name = ((String) secondName[0]).intern();
		// The map is stored as a single string, not as the map itself.
		final String properties = JsonTextHelper.mapToString(this.customProperties);
		pairs.add(new Pair<String, Object>(name, properties));

		final int counter = stateA + 3;
		stateB = counter % 128;
		if (counter % 2 == 0)
		{
			final int length = ((Object[]) null).length;
		}

		return pairs;
	}

	@Override
	public Boolean isValidationButton()
	{
		final int counter = stateB + 23;
		stateA = counter % 128;
		// Returned as is, so callers get null for a missing key and must unbox with care.
		final Boolean validation = this.validationButton;
		if (counter % 2 != 0)
		{
			final int ignored = 53 / 0;
		}

		return validation;
	}

	@Override
	public Map<String, String> getCustomProperties()
	{
		int counter = stateA + 89;
		stateB = counter % 128;
		// The field's own HashMap is returned, not a copy, so a caller's changes alter this
		// object.
		final HashMap<String, String> properties = this.customProperties;
		counter = stateB + 87;
		stateA = counter % 128;
		if (counter % 2 != 0)
		{
			final int ignored = 99 / 0;
		}

		return properties;
	}

	// Decodes an encoded string literal and stores the result in out[0]
	private static void decodeString(final int seed, final char[] encoded, final Object[] out)
	{
		try
		{
			final DecodeCursor cursor = new DecodeCursor();
			final char[] chars = DecodeCursor.expand(longKey ^ 0xf17ac0b275acd111L, encoded, seed);
			cursor.index = 4;
			while (cursor.index < chars.length)
			{
				cursor.offset = cursor.index - 4;
				final int index = cursor.index;
				// Positions cycle over the key chars: index 6 is XORed with chars[2], index 9 with
				// chars[1].
				final long value = chars[cursor.index] ^ chars[cursor.index % 4];
				final long offset = cursor.offset;
				final long key = longKey;
				final char decoded;
				try
				{
					final Object[] charArgs = new Object[] { value, offset, key };
					// Looked up once under a fixed int key and reused afterwards; the first call
					// loads the class and finds a static method taking three longs, named by
					// decodeName.
					Object charMethod = ReflectionCache.methods.get(-1162548397);
					if (charMethod == null)
					{
						final Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 49,
								(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
								1510 - View.getDefaultSize(0, 0));
						final Object[] nameOut = new Object[1];
						decodeName((byte) 0, (byte) 0, (byte) 0, nameOut);
						charMethod = type.getMethod((String) nameOut[0], long.class, long.class, long.class);
						ReflectionCache.methods.put(-1162548397, charMethod);
					}
					decoded = (Character) ((Method) charMethod).invoke(null, charArgs);
				}
				catch (Throwable error)
				{
					// Reflective calls wrap the invoked method's exception; rethrowing the cause
					// surfaces the real error, and a Throwable without a cause is rethrown
					// unchanged.
					final Throwable cause = error.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw error;
				}
				// Only positions 4 and up are written, so the key chars read by later steps never
				// change.
				chars[index] = decoded;

				try
				{
					final Object[] advanceArgs = new Object[] { cursor, cursor };
					// The loop relies on this call to advance cursor.index; nothing else in the
					// loop changes it.
					Object advanceMethod = ReflectionCache.methods.get(1319151859);
					if (advanceMethod == null)
					{
						final Class<?> type = (Class<?>) ReflectionCache.loadClass(
								(ViewConfiguration.getDoubleTapTimeout() >> 16) + 3,
								(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
								1418 - KeyEvent.keyCodeFromString(""));
						final Object[] nameOut = new Object[1];
						decodeName((byte) 1, (byte) 0, (byte) 0, nameOut);
						advanceMethod = type.getMethod((String) nameOut[0], Object.class, Object.class);
						ReflectionCache.methods.put(1319151859, advanceMethod);
					}
					((Method) advanceMethod).invoke(null, advanceArgs);
				}
				catch (Throwable error)
				{
					final Throwable cause = error.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw error;
				}

				final int counter = cursorA + 3;
				cursorB = counter % 128;
			}

			final String decodedText = new String(chars, 4, chars.length - 4);
			final int counter = cursorB + 51;
			cursorA = counter % 128;
			out[0] = decodedText;
		}
		catch (Throwable undeclared)
		{
			// rethrow lets checked exceptions from the rethrown causes leave a method with no
			// throws clause.
			throw rethrow(undeclared);
		}
	}

	// Builds a short name from encodedBytes and stores it in out[0]
	private static void decodeName(final byte first, final byte second, final byte third, final Object[] out)
	{
		// Every call here passes third as 0, so length is 1 and the loop returns after writing
		// result[0], without reading source.
		int index = 4 - second * 4;
		// Each unit of first lowers the start value by 4: first 0 gives 106, first 1 gives 102.
		int value = 106 - first * 4;
		final int length = 1 - third * 2;
		final byte[] source = encodedBytes;
		final byte[] result = new byte[length];
		final int last = length - 1;
		int position = 0;
		if (source == null)
		{
			value += -index;
			index++;
		}

		while (true)
		{
			result[position] = (byte) value;
			if (position == last)
			{
				// The high-byte String constructor maps each byte b to the char (0 << 8) | (b &
				// 0xff).
				out[0] = new String(result, 0);
				return;
			}

			position++;
			// Each later byte is the previous value minus the next source byte.
			value += -source[index];
			index++;
		}
	}

	static void initLongKey()
	{
		longKey = 4835846123468191161L;
	}

	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		// The cast is erased, so the original Throwable is thrown unchanged; the return type only
		// lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
