/*
 * Supplies the string values behind the ResolveExtensionInvoker interface. Most methods forward to
 * a differently named method on the shared ResolveExtensionInvoker.write instance, while the
 * boolean-taking variants and a few others build their strings locally through buildName.
 * buildName finds helper methods by reflection, keeps each resolved Method in ReflectionCache
 * under an integer key, and rebuilds text one character at a time, each character being the
 * previous one plus a shifted, masked table value. decodeString produces the reflective method
 * names from byteTable. Public methods also advance the static seedA/seedB counters modulo 128,
 * and the counter's parity picks between two branches that return the same value.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class Scope implements ResolveExtensionInvoker {
	/**
	 * Source table for decodeString: each name byte after the first is the previous byte minus the
	 * next entry here.
	 */
	public static final byte[] byteTable = {};
	/**
	 * Counters advanced inside buildName; their parity picks the branch in the byte-conversion
	 * loops, and updates stay in 0..127 through % 128.
	 */
	private static int cursorA = 0;
	private static int cursorB = 1;
	/**
	 * Masked with 3 or 2 in buildName to form the seed argument for decodeString.
	 */
	public static final int keyMask = 127;
	/**
	 * Sent as the second argument of the reflective call that yields the character count, and
	 * mixed into the count when it comes from a table.
	 */
	private static int keySeed = 221318334;
	/**
	 * Fallback character table, read in place of dataBytes when the byte table is null.
	 */
	private static short[] shortTable;
	/**
	 * Part of the starting read index in buildName, and the second argument of the reflective call
	 * that picks the count position.
	 */
	private static int xorKey = -501899739;
	/**
	 * Main character table: buildName reads it backwards from the computed start index, one entry
	 * per character.
	 */
	private static byte[] dataBytes = new byte[] {};
	/**
	 * Passed unchanged as the third argument of the reflective call that produces the first
	 * character.
	 */
	private static int readSeed = -1885795728;
	/**
	 * Counters shared by every public method through static state; each method adds a fixed step
	 * to one counter, stores the result modulo 128 in the other, and branches on its parity.
	 */
	private static int seedA = 0;
	private static int seedB = 1;

	/**
	 * Static so the two-boolean overloads can reach the delegate's RemoteActionCompatParcelizer()
	 * when their first flag is true.
	 */
	private static String addOnPictureInPictureModeChangedListener() {
		// Example: with seedA at 0, the counter is 13, seedB becomes 13, and the odd value takes
		// the first branch; both branches read the same delegate value.
		int counter = seedA + 13;
		seedB = counter % 128;
		String result;
		if (counter % 2 != 0) {
			result = ResolveExtensionInvoker.write.RemoteActionCompatParcelizer();
		} else {
			result = ResolveExtensionInvoker.write.RemoteActionCompatParcelizer();
			((Scope) null).hashCode();
		}
		counter = seedB + 123;
		seedA = counter % 128;
		if (counter % 2 == 0) {
			return result;
		}
		((Scope) null).hashCode();
		return result;
	}

	/**
	 * Forwards to the delegate's read(), not to a method of the same name, so each override is
	 * tied to a specific delegate method and should not be repointed by name.
	 */
	@Override
	public final String IconCompatParcelizer() {
		int counter = seedA + 37;
		seedB = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.read();
			((Scope) null).hashCode();
		} else {
			result = ResolveExtensionInvoker.write.read();
		}
		return result;
	}

	@Override
	public final String MediaBrowserCompat$CustomActionResultReceiver() {
		int counter = seedB + 3;
		seedA = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.MediaDescriptionCompat();
		} else {
			result = ResolveExtensionInvoker.write.MediaDescriptionCompat();
			int length = ((Object[]) null).length;
		}
		return result;
	}

	@Override
	public final String MediaBrowserCompat$ItemReceiver() {
		int counter = seedA + 23;
		seedB = counter % 128;
		String result = ResolveExtensionInvoker.write.MediaSessionCompat$QueueItem();
		counter = seedB + 15;
		seedA = counter % 128;
		if (counter % 2 != 0) {
			int trap = 75 / 0;
		}
		return result;
	}

	/**
	 * Unlike the plain getters, passes this instance with the flag to the delegate's static-style
	 * write(Scope, boolean).
	 */
	@Override
	public final String MediaBrowserCompat$ItemReceiver(boolean bVar) {
		int counter = seedA + 73;
		seedB = counter % 128;
		String result = ResolveExtensionInvoker.write.write(this, bVar);
		counter = seedB + 123;
		seedA = counter % 128;
		if (counter % 2 == 0) {
			return result;
		}
		((Scope) null).hashCode();
		return result;
	}

	/**
	 * Follows the same pattern: one counter update before the delegate call and one after, so
	 * every call shifts the shared parity state.
	 */
	@Override
	public final String MediaBrowserCompat$MediaItem() {
		int counter = seedB + 11;
		seedA = counter % 128;
		String result = ResolveExtensionInvoker.write.MediaBrowserCompat$SearchResultReceiver();
		counter = seedA + 81;
		seedB = counter % 128;
		return result;
	}

	@Override
	public final String MediaBrowserCompat$SearchResultReceiver() {
		int counter = seedB + 99;
		seedA = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.MediaBrowserCompat$ItemReceiver();
		} else {
			result = ResolveExtensionInvoker.write.MediaBrowserCompat$ItemReceiver();
			int length = ((Object[]) null).length;
		}
		counter = seedB + 35;
		seedA = counter % 128;
		return result;
	}

	@Override
	public final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
		int counter = seedA + 123;
		seedB = counter % 128;
		String result = ResolveExtensionInvoker.write.RatingCompat();
		counter = seedA + 7;
		seedB = counter % 128;
		return result;
	}

	@Override
	public final String MediaMetadataCompat() {
		int counter = seedA + 121;
		seedB = counter % 128;
		String result = ResolveExtensionInvoker.write.MediaSessionCompat$ResultReceiverWrapper();
		counter = seedB + 113;
		seedA = counter % 128;
		if (counter % 2 == 0) {
			return result;
		}
		int trap = 63 / 0;
		return result;
	}

	@Override
	public final String MediaSessionCompat$QueueItem() {
		int counter = seedB + 25;
		seedA = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.ParcelableVolumeInfo();
		} else {
			result = ResolveExtensionInvoker.write.ParcelableVolumeInfo();
			int trap = 75 / 0;
		}
		counter = seedA + 117;
		seedB = counter % 128;
		if (counter % 2 != 0) {
			return result;
		}
		int trap = 70 / 0;
		return result;
	}

	@Override
	public final String MediaSessionCompat$ResultReceiverWrapper() {
		int counter = seedB + 29;
		seedA = counter % 128;
		String result = ResolveExtensionInvoker.write.MediaSessionCompat$Token();
		counter = seedA + 95;
		seedB = counter % 128;
		return result;
	}

	@Override
	public final String ParcelableVolumeInfo() {
		int counter = seedB + 125;
		seedA = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.PlaybackStateCompat();
		} else {
			result = ResolveExtensionInvoker.write.PlaybackStateCompat();
			((Scope) null).hashCode();
		}
		counter = seedB + 77;
		seedA = counter % 128;
		return result;
	}

	@Override
	public final String PlaybackStateCompat() {
		int counter = seedA + 75;
		seedB = counter % 128;
		String result = ResolveExtensionInvoker.write.addMenuProvider();
		counter = seedA + 29;
		seedB = counter % 128;
		return result;
	}

	@Override
	public final String PlaybackStateCompat$CustomAction() {
		int counter = seedA + 125;
		seedB = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.ResultReceiver();
			((Scope) null).hashCode();
		} else {
			result = ResolveExtensionInvoker.write.ResultReceiver();
		}
		counter = seedA + 47;
		seedB = counter % 128;
		if (counter % 2 == 0) {
			int trap = 45 / 0;
			return result;
		}
		return result;
	}

	@Override
	public final String RatingCompat() {
		int counter = seedB + 37;
		seedA = counter % 128;
		String result = ResolveExtensionInvoker.write._access$001();
		counter = seedB + 51;
		seedA = counter % 128;
		return result;
	}

	/**
	 * The delegate method reached here is also used by the private static helper, so changing one
	 * mapping leaves the other untouched.
	 */
	@Override
	public final String RemoteActionCompatParcelizer() {
		int counter = seedA + 3;
		seedB = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.MediaBrowserCompat$CustomActionResultReceiver();
			int length = ((Object[]) null).length;
		} else {
			result = ResolveExtensionInvoker.write.MediaBrowserCompat$CustomActionResultReceiver();
		}
		counter = seedA + 27;
		seedB = counter % 128;
		return result;
	}

	@Override
	public final String ResultReceiver() {
		int counter = seedA + 9;
		seedB = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.addContentView();
			int length = ((Object[]) null).length;
		} else {
			result = ResolveExtensionInvoker.write.addContentView();
		}
		counter = seedA + 75;
		seedB = counter % 128;
		return result;
	}

	@Override
	public final String _access$001() {
		int counter = seedA + 7;
		seedB = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.initViewTreeOwners();
			int length = ((Object[]) null).length;
		} else {
			result = ResolveExtensionInvoker.write.initViewTreeOwners();
		}
		return result;
	}

	@Override
	public final String addContentView() {
		int counter = seedA + 87;
		seedB = counter % 128;
		String result = ResolveExtensionInvoker.write.addOnNewIntentListener();
		counter = seedA + 125;
		seedB = counter % 128;
		if (counter % 2 == 0) {
			int length = ((Object[]) null).length;
			return result;
		}
		return result;
	}

	@Override
	public final String addMenuProvider() {
		int counter = seedB + 23;
		seedA = counter % 128;
		String result;
		if (counter % 2 != 0) {
			result = ResolveExtensionInvoker.write.addOnPictureInPictureModeChangedListener();
			int trap = 48 / 0;
		} else {
			result = ResolveExtensionInvoker.write.addOnPictureInPictureModeChangedListener();
		}
		counter = seedB + 53;
		seedA = counter % 128;
		return result;
	}

	@Override
	public final String addOnConfigurationChangedListener() {
		int counter = seedA + 67;
		seedB = counter % 128;
		String result;
		if (counter % 2 != 0) {
			result = ResolveExtensionInvoker.write.createFullyDrawnExecutor();
		} else {
			result = ResolveExtensionInvoker.write.createFullyDrawnExecutor();
			int length = ((Object[]) null).length;
		}
		return result;
	}

	@Override
	public final String createFullyDrawnExecutor() {
		int counter = seedA + 45;
		seedB = counter % 128;
		if (counter % 2 != 0) {
			return ResolveExtensionInvoker.write.addOnMultiWindowModeChangedListener();
		}
		String result = ResolveExtensionInvoker.write.addOnMultiWindowModeChangedListener();
		((Scope) null).hashCode();
		return result;
	}

	@Override
	public final String initViewTreeOwners() {
		int counter = seedA + 89;
		seedB = counter % 128;
		String result;
		if (counter % 2 == 0) {
			result = ResolveExtensionInvoker.write.addOnTrimMemoryListener();
			int trap = 6 / 0;
		} else {
			result = ResolveExtensionInvoker.write.addOnTrimMemoryListener();
		}
		return result;
	}

	@Override
	public final String read() {
		int counter = seedA + 87;
		seedB = counter % 128;
		String result = ResolveExtensionInvoker.write.IconCompatParcelizer();
		counter = seedA + 13;
		seedB = counter % 128;
		if (counter % 2 == 0) {
			int length = ((Object[]) null).length;
			return result;
		}
		return result;
	}

	/**
	 * Mirrors MediaBrowserCompat$ItemReceiver(boolean), but passes this instance and the flag to
	 * the delegate's read overload instead of write.
	 */
	@Override
	public final String read(boolean bVar) {
		int counter = seedB + 113;
		seedA = counter % 128;
		String result = ResolveExtensionInvoker.write.read(this, bVar);
		counter = seedB + 53;
		seedA = counter % 128;
		return result;
	}

	/**
	 * Also serves as the true-flag result of
	 * MediaBrowserCompat$CustomActionResultReceiver(boolean).
	 */
	@Override
	public final String write() {
		int counter = seedA + 111;
		seedB = counter % 128;
		String result = ResolveExtensionInvoker.write.MediaBrowserCompat$MediaItem();
		counter = seedA + 117;
		seedB = counter % 128;
		return result;
	}

	/**
	 * The flag is not read; the result depends only on the provider string returned by
	 * getInt.IconCompatParcelizer().
	 */
	@Override
	public final String IconCompatParcelizer(boolean writeFlag) {
		String provider = getInt.IconCompatParcelizer();
		boolean matched;
		// Intrinsics.areEqual is null-safe, so a null provider matches none of the three
		// environments and falls through to the first parameter set.
		if (Intrinsics.areEqual((Object) provider, (Object) EnvFlag.ENVIRON_PROD.getString())) {
			matched = true;
		} else {
			matched = Intrinsics.areEqual((Object) provider, (Object) EnvFlag.ENVIRON_GOOGLE_PLAY.getString());
			int counter = seedA + 59;
			seedB = counter % 128;
		}
		Object[] out = new Object[1];
		// A PROD, GOOGLE_PLAY or OEM provider takes the else branch; any other value builds the
		// string from the first parameter set.
		if (!(matched || Intrinsics.areEqual((Object) provider, (Object) EnvFlag.ENVIRON_OEM.getString()))) {
			int base = 2102917491 - View.MeasureSpec.makeMeasureSpec(0, 0);
			int hue = TextUtils.indexOf("", '0', 0) + 282815981;
			byte mask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			int step = -25 - (ViewConfiguration.getJumpTapTimeout() >> 16);
			short shift = (short) (125 - Color.alpha(0));
			buildName(base, hue, mask, step, shift, out);
		} else {
			// PointF.length(0,0) is 0, so the sign term adds nothing and base is 2102917491;
			// complexToFraction(0,...) is also 0, giving hue 282815952.
			float length = PointF.length(0.0F, 0.0F);
			int base = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2102917491;
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int hue = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 282815952;
			byte mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
			// MeasureSpec.getMode(0) is 0, so step is -25; resolveOpacity(0,0) returns 0 when both
			// arguments are equal, so shift is 62.
			int step = -25 - View.MeasureSpec.getMode(0);
			short shift = (short) (Drawable.resolveOpacity(0, 0) + 62);
			buildName(base, hue, mask, step, shift, out);
		}
		// Interning means every call that decodes the same text returns the same pooled String
		// instance.
		String result = ((String) out[0]).intern();
		int counter = seedB + 37;
		seedA = counter % 128;
		if ((counter % 2 == 0 ? 96 : 59) != 96) {
			int length = ((Object[]) null).length;
			return result;
		}
		return result;
	}

	@Override
	public final String MediaBrowserCompat$CustomActionResultReceiver(boolean v7) {
		int counter = seedB + 39;
		seedA = counter % 128;
		if (counter % 2 == 0) {
			if (v7) {
				return write();
			}
		} else {
			int trap = 99 / 0;
			if (v7) {
				return write();
			}
		}
		// MeasureSpec.getSize(0) is 0, so base is 2102917491, the same base most other decode
		// calls use.
		int base = 2102917491 - View.MeasureSpec.getSize(0);
		int hue = 282815869 - TextUtils.getCapsMode("", 0, 0);
		byte mask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		int step = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 24;
		short shift = (short) (android.os.Process.getGidForName("") + 104);
		Object[] out = new Object[1];
		buildName(base, hue, mask, step, shift, out);
		String result = ((String) out[0]).intern();
		counter = seedA + 77;
		seedB = counter % 128;
		return result;
	}

	@Override
	public final String RemoteActionCompatParcelizer(boolean v7) {
		int counter = seedA + 29;
		seedB = counter % 128;
		String result;
		if (!v7) {
			int base = ExpandableListView.getPackedPositionGroup(0L) + 2102917491;
			int hue = TextUtils.lastIndexOf("", '0', 0) + 282815870;
			byte mask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
			int step = -25 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
			short shift = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 103);
			Object[] out = new Object[1];
			buildName(base, hue, mask, step, shift, out);
			result = ((String) out[0]).intern();
			counter = seedA + 13;
			seedB = counter % 128;
		} else {
			counter = seedB + 77;
			seedA = counter % 128;
			if (counter % 2 == 0) {
				result = MediaSessionCompat$ResultReceiverWrapper();
			} else {
				result = MediaSessionCompat$ResultReceiverWrapper();
				int length = ((Object[]) null).length;
			}
		}
		return result;
	}

	@Override
	public final String RemoteActionCompatParcelizer(boolean v7, boolean v8) {
		int counter = seedA + 109;
		seedB = counter % 128;
		String result;
		if (v7) {
			result = addOnPictureInPictureModeChangedListener();
		} else {
			// The base starts at 2102917498, seven above the usual 2102917491, for as long as the
			// pressed-state duration shifted right by 16 is zero.
			int base = 2102917498 - (ViewConfiguration.getPressedStateDuration() >> 16);
			int hue = 282816020 - View.resolveSize(0, 0);
			byte mask = (byte) (TextUtils.indexOf("", '0') + 1);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int step = -24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
			short shift = (short) (TextUtils.getOffsetBefore("", 0) + 61);
			Object[] out = new Object[1];
			buildName(base, hue, mask, step, shift, out);
			result = ((String) out[0]).intern();
			counter = seedA + 19;
			seedB = counter % 128;
		}
		return result;
	}

	@Override
	public final String MediaBrowserCompat$CustomActionResultReceiver(boolean v7, boolean v8) {
		int counter = seedB + 89;
		seedA = counter % 128;
		if (counter % 2 == 0) {
			if (v7) {
				return addOnPictureInPictureModeChangedListener();
			}
		} else {
			int length = ((Object[]) null).length;
			if (v7) {
				return addOnPictureInPictureModeChangedListener();
			}
		}
		// Color.rgb(0,0,0) is 0xFF000000, which is -16777216, so base is 2119694714 - 16777216 =
		// 2102917498.
		int base = Color.rgb(0, 0, 0) + 2119694714;
		int hue = 282816020 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		byte mask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
		int step = TextUtils.getOffsetAfter("", 0) - 25;
		short shift = (short) (ImageFormat.getBitsPerPixel(0) + 62);
		Object[] out = new Object[1];
		buildName(base, hue, mask, step, shift, out);
		String result = ((String) out[0]).intern();
		counter = seedB + 69;
		seedA = counter % 128;
		return result;
	}

	// Decodes a string from the key tables into out[0].
	private static void buildName(int base, int hue, byte xorMask, int step, short shiftKey, Object[] out) {
		// Builds the string in three steps: a reflective call turns step and keySeed into a
		// character count; a count of -1 switches to reading the count from a table; then, for a
		// positive count, the characters are produced backwards from a computed table index.
		try {
			// Shared decode state: IconCompatParcelizer is the read index, read holds the previous
			// character, write the current one, and MediaBrowserCompat$CustomActionResultReceiver
			// counts characters emitted.
			DecodeState4 state = new DecodeState4();
			StringBuilder builder = new StringBuilder();
			int count;
			try {
				Object[] args = new Object[2];
				args[1] = keySeed;
				args[0] = step;
				// The helper Method is resolved and its name decoded only on a cache miss, then
				// stored under the same key, which the count-position lookup below also uses.
				Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
				if (method == null) {
					Class type = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionGroup(0L) + 41,
							(char) (TextUtils.getOffsetBefore("", 0) + 56658),
							1371 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
					byte first = (byte) (keyMask & 3);
					byte second = (byte) (first - 4);
					Object[] name = new Object[1];
					decodeString(first, second, (byte) (second + 1), name);
					method = type.getMethod((String) name[0], int.class, int.class);
					ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
				}
				count = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int lookup;
			// A -1 result means the real count must be read from a table, and lookup also adds one
			// to the start index below.
			if (count == -1) {
				lookup = 1;
			} else {
				cursorA = (cursorB + 37) % 128;
				lookup = 0;
			}
			if (lookup != 0) {
				int counter = cursorA + 109;
				cursorB = counter % 128;
				byte[] bytes;
				decode: {
					if (counter % 2 == 0) {
						bytes = dataBytes;
						int trap = 84 / 0;
						if (bytes == null) {
							break decode;
						}
					} else {
						bytes = dataBytes;
						if (bytes == null) {
							break decode;
						}
					}
					int size = bytes.length;
					byte[] decoded = new byte[size];
					int index = 0;
					while (index < size) {
						byte value = bytes[index];
						byte converted;
						try {
							// Each byte goes through a second cached reflective helper that takes
							// an int and returns a Byte.
							Object[] args = {(int) value};
							Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
							if (method == null) {
								int nameLength = View.MeasureSpec.getSize(0) + 43;
								float scrollFriction = ViewConfiguration.getScrollFriction();
								float zero = PointF.length(0.0F, 0.0F);
								Class type = (Class) ReflectionCache.read(nameLength,
										(char) (50485
										- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
										(zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 320);
								byte first = (byte) 0;
								byte second = (byte) (first - 1);
								Object[] name = new Object[1];
								decodeString(first, second, (byte) (second + 1), name);
								method = type.getMethod((String) name[0], int.class);
								ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604, method);
							}
							converted = (Byte) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						decoded[index] = converted;
						index++;
					}
					bytes = decoded;
				}
				// With no byte table, the count comes from shortTable at hue plus the decoded
				// xorKey, adjusted by keySeed and cut to a short.
				if (bytes == null) {
					count = (short) ((short) (int) (shortTable[hue + (int) (xorKey ^ 0x73dbdd700d310ca6L)]
							^ 0x73dbdd700d310ca6L) + (int) (keySeed ^ 0x73dbdd700d310ca6L));
				} else {
					// Otherwise a reflective call on (hue, xorKey) gives the position in dataBytes
					// whose entry, adjusted by keySeed, becomes the count, cut to a byte.
					cursorB = (cursorA + 71) % 128;
					byte[] table = dataBytes;
					int position;
					try {
						Object[] args = new Object[2];
						args[1] = xorKey;
						args[0] = hue;
						Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
						if (method == null) {
							float length = PointF.length(0.0F, 0.0F);
							Class type = (Class) ReflectionCache.read((length > 0.0F ? 1
									: length == 0.0F ? 0 : -1) + 41,
									(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 56658),
									(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1371);
							byte first = (byte) (keyMask & 3);
							byte second = (byte) (first - 4);
							Object[] name = new Object[1];
							decodeString(first, second, (byte) (second + 1), name);
							method = type.getMethod((String) name[0], int.class, int.class);
							ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
						}
						position = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					count = (byte) ((byte) (int) (table[position] ^ 0x73dbdd700d310ca6L)
							+ (int) (keySeed ^ 0x73dbdd700d310ca6L));
				}
			}
			// A count of zero or less skips decoding, so out[0] receives an empty string.
			if (count > 0) {
				// Start index: for example hue 10, count 3, a decoded xorKey of 0 and a lookup
				// flag of 1 give 10 + 3 - 2 + 0 + 1 = 12.
				state.IconCompatParcelizer = hue + count - 2
						+ (int) (xorKey ^ 0x73dbdd700d310ca6L)
						+ (lookup != 0 ? 1 : 0);
				Object target;
				try {
					// The helper receives (state, base, readSeed, builder); its return value is
					// cast to StringBuilder and receives the first character from state.write.
					Object[] args = new Object[4];
					args[3] = builder;
					args[2] = readSeed;
					args[1] = base;
					args[0] = state;
					Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
					if (method == null) {
						float maxVolume = AudioTrack.getMaxVolume();
						Class type = (Class) ReflectionCache.read((maxVolume > 0.0F ? 1
								: maxVolume == 0.0F ? 0 : -1) + 69, (char) (17357 - View.resolveSize(0, 0)),
								539 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						byte first = (byte) (keyMask & 2);
						byte second = (byte) (first - 3);
						Object[] name = new Object[1];
						decodeString(first, second, (byte) (second + 1), name);
						method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
						ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, method);
					}
					target = ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				((StringBuilder) target).append(state.write);
				// Seeds the chain: every later character is computed relative to the one before
				// it.
				state.read = state.write;
				byte[] bytes = dataBytes;
				if (bytes != null) {
					int size = bytes.length;
					byte[] decoded = new byte[size];
					int index = 0;
					while (index < size) {
						int counter = cursorA + 91;
						cursorB = counter % 128;
						if (counter % 2 != 0) {
							decoded[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
							index++;
							continue;
						}
						decoded[index] = (byte) (int) (bytes[index] & 0x73dbdd700d310ca6L);
						index--;
					}
					bytes = decoded;
				}
				// Chooses the source for the whole loop: dataBytes when present, otherwise
				// shortTable.
				boolean hasBytes = bytes != null;
				state.MediaBrowserCompat$CustomActionResultReceiver = 1;
				// Starts at 1 because the first character is already emitted, so the loop adds
				// count - 1 more; a count of 1 adds none.
				while (state.MediaBrowserCompat$CustomActionResultReceiver < count) {
					if (hasBytes) {
						// Reads the table backwards, taking the entry at the current index and
						// then decrementing it.
						byte value = (byte) (int) (dataBytes[state.IconCompatParcelizer--]
								^ 0x73dbdd700d310ca6L);
						// Example: with the previous character 'a' (97), a table value of 3,
						// shiftKey 2 and mask 0, (3 + 2) ^ 0 = 5 gives 'f' (102).
						state.write = (char) (state.read + ((byte) (value + shiftKey) ^ xorMask));
					} else {
						short value = (short) (int) (shortTable[state.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
						state.write = (char) (state.read + ((short) (value + shiftKey) ^ xorMask));
					}
					builder.append(state.write);
					state.read = state.write;
					state.MediaBrowserCompat$CustomActionResultReceiver++;
				}
			}
			out[0] = builder.toString();
		} catch (Throwable thrown) {
			// Every failure, including checked ones from reflection, escapes unchecked through
			// sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	// Builds a reflective member name from byteTable into out[0].
	private static void decodeString(int seed, byte start, int count, Object[] out) {
		// The first byte is seed + 97; each later byte is the previous byte minus the next
		// byteTable entry, starting after index start + 4.
		int value = seed + 97;
		int index = start + 4;
		byte[] table = byteTable;
		// The output length is count * 4 + 1; for example count 1 gives five bytes, the first from
		// the seed and four from table steps.
		int length = count * 4 + 1;
		byte[] result = new byte[length];
		int position = -1;
		int last = length - 1;
		// With no table, the first byte becomes start + 4 minus (seed + 97) instead.
		if (table == null) {
			value = -value + index;
			position = -1;
		}
		while (true) {
			position++;
			result[position] = (byte) value;
			if (position == last) {
				// The String(byte[], int hibyte) constructor sets the high byte of every char to
				// 0, so each char is the byte's low 8 bits (0-255).
				out[0] = new String(result, 0);
				return;
			}
			index++;
			value = -table[index] + value;
		}
	}

	@Override
	public final String MediaDescriptionCompat() {
		int counter = seedA + 5;
		seedB = counter % 128;
		Object[] out = new Object[1];
		if (counter % 2 != 0) {
			// getWindowTouchSlop() >> 8 adds nothing while the slop is below 256, which leaves
			// base at 2102917491.
			int base = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2102917491;
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			int hue = 282815913 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
			byte mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
			int step = KeyEvent.keyCodeFromString("") - 25;
			short shift = (short) ((ViewConfiguration.getTapTimeout() >> 16) + 3);
			buildName(base, hue, mask, step, shift, out);
		} else {
			int base = (ViewConfiguration.getWindowTouchSlop() + 89) * 2102917491;
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			int hue = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) * 282815913;
			byte mask = (byte) ExpandableListView.getPackedPositionGroup(1L);
			int step = 13 >>> KeyEvent.keyCodeFromString("");
			short shift = (short) (3 / (ViewConfiguration.getTapTimeout() / 17));
			buildName(base, hue, mask, step, shift, out);
		}
		String result = ((String) out[0]).intern();
		counter = seedA + 33;
		seedB = counter % 128;
		return result;
	}

	@Override
	public final String MediaSessionCompat$Token() {
		int counter = seedB + 123;
		seedA = counter % 128;
		int base = (byte) KeyEvent.getModifierMetaStateMask() + 2102917492;
		int hue = ImageFormat.getBitsPerPixel(0) + 282815870;
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		byte mask = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
		int step = -25 - (android.os.Process.myPid() >> 22);
		short shift = (short) (103 - View.combineMeasuredStates(0, 0));
		Object[] out = new Object[1];
		buildName(base, hue, mask, step, shift, out);
		String result = ((String) out[0]).intern();
		counter = seedB + 113;
		seedA = counter % 128;
		if (counter % 2 == 0) {
			return result;
		}
		int length = ((Object[]) null).length;
		return result;
	}

	@Override
	public final String write(boolean bVar) {
		int counter = seedB + 53;
		seedA = counter % 128;
		int base = 2102917491 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		// Any thread time of zero or more is above -1, giving +1 and hue 282815952, the same hue
		// as the provider-matched branch of IconCompatParcelizer(boolean).
		int hue = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 282815951;
		byte mask = (byte) TextUtils.getOffsetAfter("", 0);
		int step = -25 - Color.green(0);
		short shift = (short) (62 - (ViewConfiguration.getPressedStateDuration() >> 16));
		Object[] out = new Object[1];
		buildName(base, hue, mask, step, shift, out);
		String result = ((String) out[0]).intern();
		counter = seedB + 73;
		seedA = counter % 128;
		return result;
	}

	/**
	 * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without a
	 * throws clause; the return type lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
