/*
 * Encrypts byte ranges with a javax.crypto Cipher kept in static state, and derives raw 128-bit
 * keys from seed bytes through KeyGenerator and SecureRandom. Both public methods get their
 * algorithm or transformation names at runtime from decodeChars. decodeChars shifts each input
 * char by a key and passes it through helper methods that are loaded reflectively via
 * ReflectionCache and cached by integer id, then rotates and optionally reverses the chars.
 * buildString supplies a helper method name from dataTable. encrypt keeps the cipher and a copy of
 * its key under the class lock, so repeated calls with an equal key reuse one initialized cipher,
 * and failures in either public method are printed through Wrapper and end in a null return.
 */
package com.alipay.mobile.common.lbs.encrypt;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import o.DecodeState3;
import o.ReflectionCache;

class AESUtil
{
	/**
	 * Cached cipher, reused while callers pass an equal key and reset to null after any failure.
	 * It is read and written only inside encrypt's class lock.
	 */
	private static Cipher encryptCipher = null;
	/**
	 * Copy of the key the cached cipher was initialized with, compared by content using
	 * Arrays.equals.
	 */
	private static byte[] encryptCipherKey = null;
	private static final String ALGORITHM = "AES";
	private static final String TRANSFORM = "";
	private static final int KEYLENGTH = 128;
	public static final byte[] dataTable =
	{
	};
	public static final int tableSize = 18;

	/**
	 * Encrypts size bytes of decryptData starting at offset start and returns the cipher output.
	 * It returns null if building the cipher or encrypting throws, for example when start and size
	 * fall outside the array.
	 */
	public static byte[] encrypt(byte[] encryptKey, byte[] decryptData, int start, int size)
	{
		synchronized ( AESUtil.class )
		{
			try
			{
				// Rebuild when nothing is cached or the key content changed; a key equal to the
				// last one skips name decoding and Cipher.getInstance entirely.
				if ( encryptCipher == null || !Arrays.equals( encryptCipherKey, encryptKey ) )
				{
					Object[] objects = new Object[1];

					int keyShift = 3 + ( ViewConfiguration.getScrollDefaultDelay() >> 16 );
					float fraction = TypedValue.complexToFraction( 0, 0, 0 );
					decodeChars( true, new char[] {}, keyShift, 246
					        - ( fraction > 0 ? 1 : ( fraction == 0 ? 0 : -1 ) ), 3
					        + ExpandableListView.getPackedPositionGroup( 0L ), objects );

					// The first decoded name is the key algorithm, read from objects[0] where
					// decodeChars stored it.
					SecretKey key = new SecretKeySpec( encryptKey, ( (String) objects[0] ).intern() );

					Object[] objectArray2 = new Object[1];

					int cipherShift = 2 - TextUtils.lastIndexOf( "", '0', 0, 0 );
					float friction = ViewConfiguration.getScrollFriction();
					decodeChars(
					        true,
					        new char[] {},
					        cipherShift,
					        247 - ( friction > 0 ? 1 : ( friction == 0 ? 0 : -1 ) ),
					        4 + TextUtils.lastIndexOf( "", '0', 0 ), objectArray2 );

					encryptCipher = Cipher.getInstance( ( (String) objectArray2[0] ).intern() );
					encryptCipher.init( Cipher.ENCRYPT_MODE, key );
					// Cloned only after init succeeded, so the cached key changes only together
					// with a working cipher, and later writes to the caller's array do not affect
					// the comparison.
					encryptCipherKey = encryptKey.clone();
				}

				// doFinal returns the cipher to its initialized state, so the same instance serves
				// the next call made with the same key.
				return encryptCipher.doFinal( decryptData, start, size );
			}
			catch ( Throwable e )
			{
				// Clearing the cipher forces a full rebuild on the next call even when the key is
				// unchanged, because the null check alone triggers it.
				encryptCipher = null;
				Wrapper.printStackTrace( e );
			}
			return null;
		}
	}

	/**
	 * Seeds a SecureRandom with arrayOfByte and uses it to initialize a KeyGenerator for 128 bits;
	 * the KeyGenerator's algorithm name is built by decodeChars. It returns the encoded key, 16
	 * bytes for 128 bits, or null on any failure.
	 */
	public static byte[] genRawKey(byte[] arrayOfByte)
	{
		int i = opIndexD + 113;
		opIndexC = i % 128;
		KeyGenerator localKeyGenerator;
		SecureRandom localSecureRandom;
		try
		{
			Object[] objects = new Object[1];

			decodeChars( true, new char[] {}, TextUtils.getTrimmedLength( "" ) + 3,
			        16777462 + Color.rgb( 0, 0, 0 ), 3 - ( ViewConfiguration.getJumpTapTimeout() >> 16 ), objects );
			localKeyGenerator = KeyGenerator.getInstance( ( (String) objects[0] ).intern() );
			localSecureRandom = new SecureRandom();
			int j = opIndexC + 17;
			opIndexD = j % 128;
		}
		catch ( Throwable e2 )
		{
			Wrapper.printStackTrace( e2 );
			return null;
		}
		try
		{
			localSecureRandom.setSeed( arrayOfByte );
			localKeyGenerator.init( 128, localSecureRandom );
			SecretKey localSecretKey = localKeyGenerator.generateKey();
			byte[] arrayOfByteType = localSecretKey.getEncoded();
			return arrayOfByteType;
		}
		catch ( Throwable e3 )
		{
			Wrapper.printStackTrace( e3 );
		}
		return null;
	}

	/**
	 * Counters stepped by fixed amounts and kept in 0..127 by modulo 128 in genRawKey and
	 * decodeChars.
	 */
	private static int opIndexA = 0;
	private static int opIndexB = 1;
	private static int opIndexC = 0;
	private static int opIndexD = 1;
	/**
	 * Passed as the second int argument of the per-char transform in decodeChars.
	 */
	private static int keyMask = 1972952966;

	/**
	 * Decodes an obfuscated string: offsets each char by key, transforms it through a
	 * reflectively resolved helper, rotates the result by shift and optionally reverses it.
	 */
	private static void decodeChars(boolean isReverse, char[] stringChars, int shift, int key, int length,
	        Object[] paramArrayOfObject)
	{
		try
		{
			// Shared loop state: index drives both loops, current holds the raw input char and
			// shift holds the rotation amount. The same object is handed to the reflective helper
			// after each char.
			DecodeState3 localJ = new DecodeState3();

			// The output holds exactly length chars, so stringChars needs at least length entries;
			// otherwise the loop throws and the error is rethrown unchecked.
			char[] arrayOfChar2 = new char[length];

			localJ.index = 0;
			while ( localJ.index < length )
			{
				// The input char plus key is stored first, then replaced by the helper's result
				// for that value and keyMask.
				localJ.current = stringChars[localJ.index];
				arrayOfChar2[localJ.index] = (char) ( key + localJ.current );
				int index = localJ.index;
				char decoded;
				try
				{
					Object[] args = new Object[2];
					args[1] = keyMask;
					args[0] = (int) arrayOfChar2[index];
					// Reflected Method objects are cached by integer id in
					// ReflectionCache.methodCache, so class loading and lookup happen only on the
					// first call that misses.
					Object method = ReflectionCache.methodCache.get( 1275234762 );
					if ( method == null )
					{
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees( 0 );
						method = ( (Class) ReflectionCache.loadClass(
						        15 - ( degrees > 0.0 ? 1 : ( degrees == 0.0 ? 0 : -1 ) ),
						        (char) Color.argb( 0, 0, 0, 0 ), 1838 - TextUtils.getOffsetBefore( "", 0 ) ) )
						        .getMethod( "", int.class, int.class );
						ReflectionCache.methodCache.put( 1275234762, method );
					}
					decoded = (Character) ( (Method) method ).invoke( null, args );
				}
				catch ( Throwable e )
				{
					// Reflective calls wrap the helper's exceptions in InvocationTargetException;
					// throwing the cause surfaces the helper's own error, which the outer catch
					// passes on through rethrow.
					Throwable cause = e.getCause();
					if ( cause != null )
					{
						throw cause;
					}
					throw e;
				}
				arrayOfChar2[index] = decoded;
				try
				{
					Object[] args = new Object[2];
					args[1] = localJ;
					args[0] = localJ;
					// Nothing else here advances localJ.index, so the loop ends only if this
					// helper moves it forward. All three call sites share id -682232408, so
					// whichever runs first fills the cache for the others.
					Object method = ReflectionCache.methodCache.get( -682232408 );
					if ( method == null )
					{
						float pointLength = PointF.length( 0.0F, 0.0F );
						float complexValue = TypedValue.complexToFloat( 0 );
						long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
						Class helperClass = (Class) ReflectionCache.loadClass(
						        3 - ( pointLength > 0.0F ? 1 : ( pointLength == 0.0F ? 0 : -1 ) ),
						        (char) ( complexValue > 0.0F ? 1 : ( complexValue == 0.0F ? 0 : -1 ) ),
						        ( zoomTimeout < 0L ? -1 : ( zoomTimeout == 0L ? 0 : 1 ) ) + 1247 );
						byte b = (byte) 0;
						Object[] nameHolder = new Object[1];
						buildString( b, b, (short) b, nameHolder );
						method = helperClass.getMethod( (String) nameHolder[0], Object.class, Object.class );
						ReflectionCache.methodCache.put( -682232408, method );
					}
					( (Method) method ).invoke( null, args );
				}
				catch ( Throwable e )
				{
					Throwable cause = e.getCause();
					if ( cause != null )
					{
						throw cause;
					}
					throw e;
				}
			}

			// Left rotation by shift: with length 5, shift 2 and chars abcde, the first two chars
			// move to the end, giving cdeab. shift must not exceed length or arraycopy throws.
			if ( shift > 0 )
			{
				int j = opIndexB + 33;
				opIndexA = j % 128;
				localJ.shift = shift;
				char[] arrayOfChar1 = new char[length];
				System.arraycopy( arrayOfChar2, 0, arrayOfChar1, 0, length );
				System.arraycopy( arrayOfChar1, 0, arrayOfChar2, length - localJ.shift, localJ.shift );
				System.arraycopy( arrayOfChar1, localJ.shift, arrayOfChar2, 0, length - localJ.shift );
			}

			if ( isReverse )
			{
				char[] arrayOfChar3 = new char[length];

				localJ.index = 0;
				while ( localJ.index < length )
				{
					int j = opIndexB + 95;
					opIndexA = j % 128;
					if ( j % 2 != 0 )
					{
						arrayOfChar3[localJ.index] = arrayOfChar2[localJ.index + length << 0];
						try
						{
							Object[] args = new Object[2];
							args[1] = localJ;
							args[0] = localJ;
							Object method = ReflectionCache.methodCache.get( -682232408 );
							if ( method == null )
							{
								long childPosition = ExpandableListView.getPackedPositionForChild( 0, 0 );
								long childPosition1 = ExpandableListView.getPackedPositionForChild( 0, 0 );
								Class helperClass = (Class) ReflectionCache.loadClass(
								        2 - ( childPosition < 0L ? -1 : ( childPosition == 0L ? 0 : 1 ) ),
								        (char) ( ( childPosition1 < 0L ? -1 : ( childPosition1 == 0L ? 0 : 1 ) ) + 1 ),
								        1248 - ( ViewConfiguration.getEdgeSlop() >> 16 ) );
								byte b = (byte) 0;
								Object[] nameHolder = new Object[1];
								buildString( b, b, (short) b, nameHolder );
								method = helperClass.getMethod( (String) nameHolder[0], Object.class, Object.class );
								ReflectionCache.methodCache.put( -682232408, method );
							}
							( (Method) method ).invoke( null, args );
							continue;
						}
						catch ( Throwable e )
						{
							Throwable cause = e.getCause();
							if ( cause != null )
							{
								throw cause;
							}
							throw e;
						}
					}
					// Mirror copy: position i takes char length-1-i, so cdeab becomes baedc.
					arrayOfChar3[localJ.index] = arrayOfChar2[( length - localJ.index ) - 1];
					try
					{
						Object[] args = new Object[2];
						args[1] = localJ;
						args[0] = localJ;
						Object method = ReflectionCache.methodCache.get( -682232408 );
						if ( method == null )
						{
							int first = 3 - ExpandableListView.getPackedPositionGroup( 0L );
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees( 0 );
							Class helperClass = (Class) ReflectionCache.loadClass( first,
							        (char) ( degrees > 0.0 ? 1 : ( degrees == 0.0 ? 0 : -1 ) ),
							        ExpandableListView.getPackedPositionType( 0L ) + 1248 );
							byte b = (byte) 0;
							Object[] nameHolder = new Object[1];
							buildString( b, b, (short) b, nameHolder );
							method = helperClass.getMethod( (String) nameHolder[0], Object.class, Object.class );
							ReflectionCache.methodCache.put( -682232408, method );
						}
						( (Method) method ).invoke( null, args );
					}
					catch ( Throwable e )
					{
						Throwable cause = e.getCause();
						if ( cause != null )
						{
							throw cause;
						}
						throw e;
					}
				}

				arrayOfChar2 = arrayOfChar3;
			}

			// The result goes back through the one-element array, which callers read as element 0
			// and intern.
			paramArrayOfObject[0] = new String( arrayOfChar2 );
		}
		catch ( Throwable throwable )
		{
			// The original throwable, checked or not, leaves the method unwrapped.
			throw AESUtil.<RuntimeException> rethrow( throwable );
		}
	}

	/**
	 * Builds a string from the byte table, starting from a seed value and adding table entries.
	 */
	private static void buildString(int paramInt, int paramInt2, short paramShort,
	        Object[] paramArrayOfObject)
	{
		byte[] arrayOfByte1 = dataTable;
		// The output length is 1 - 2*paramInt2. The zero arguments decodeChars passes give a
		// one-byte array, so the loop stores one byte and returns before reading dataTable.
		byte[] arrayOfByte2 = new byte[1 - paramInt2 * 2];
		int i = paramShort * 3 + 98;
		int j = 0;

		// k indexes dataTable from 4 - 2*paramInt; each next byte is the previous value plus
		// dataTable[k], truncated to a byte.
		int k = 4 - paramInt * 2;

		int m = arrayOfByte2.length - 1;
		if ( arrayOfByte1 == null )
		{
			i = k + m;
			k++;
		}
		for ( ;; )
		{
			byte b = (byte) i;
			arrayOfByte2[j] = b;
			if ( j == m )
			{
				// This constructor puts 0 in the high half of each char, so every byte maps to a
				// char from 0 to 255 without charset decoding.
				paramArrayOfObject[0] = new String( arrayOfByte2, 0 );
				return;
			}
			i += arrayOfByte1[k];
			j++;
			k++;
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to the type variable is erased, so no check happens at runtime. Callers infer T
		// as RuntimeException, which lets checked throwables pass without a throws clause, and the
		// return type lets them write throw.
		throw (T) thrown;
	}
}
