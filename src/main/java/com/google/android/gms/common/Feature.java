/*
 * Describes a named, versioned capability that can be written to a Parcel, compared and hashed by
 * name and resolved version, and printed. The name and version are fixed at construction, and the
 * version prefers the long field, falling back to the legacy int when the long is -1. toString
 * gets its two label strings at run time from read, which rebuilds text from the static table and
 * width that write fills in. read looks up helper methods by reflection and caches them, and $$c
 * supplies their names, so write must run before read is used.
 */
package com.google.android.gms.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

import o.com_alibaba_ariver_engine_api_ExtOpt;
import o.ReflectionCache;

public class Feature extends AbstractSafeParcelable {
	private static char IconCompatParcelizer;
	private static char[] MediaBrowserCompat$CustomActionResultReceiver;
	public static final byte[] $$a = {};
	public static final int $$b;
	/**
	 * Assigned in the static block only after write() has filled the decoding table and width, so
	 * any later read call sees them set.
	 */
	public static final Parcelable.Creator<Feature> CREATOR;
	private final String zza;
	/**
	 * Legacy int version, written to the parcel as is and used by getVersion only when zzc is -1.
	 */
	@Deprecated
	private final int zzb;
	private final long zzc;

	static {
		$$b = 208;
		write();
		CREATOR = new zzc();
	}

	@Override
	public final boolean equals(Object o) {
		// Two features match when their names and resolved versions match; two null names also
		// match if the versions agree, while a null name never matches a non-null one.
		if (o instanceof Feature) {
			Feature feature = (Feature) o;
			String strName = this.getName();
			String strFeatureName = feature.getName();
			long lngVersion1 = this.getVersion();
			if (strName != null) {
				if (strName.equals(feature.getName())) {
					if (lngVersion1 == feature.getVersion())
						return true;
				}
			}
			if ((strName == null) && (strFeatureName == null)) {
				if (lngVersion1 == feature.getVersion())
					return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes the same name and resolved version that equals compares, so equal features get
		// equal hashes.
		return Objects.hashCode(getName(), Long.valueOf(getVersion()));
	}

	@Override
	public final String toString() {
		com.google.android.gms.common.internal.Objects.ToStringHelper helper = Objects.toStringHelper(this);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		// The offset and length passed to read come from the sign of a platform value plus a
		// constant, so the label string is only built when toString runs; intern() then gives one
		// shared instance per label.
		byte nameOffset = (byte) (84 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
		float minVolume = AudioTrack.getMinVolume();
		int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
		Object[] nameKey = new Object[1];
		read(nameOffset, new char[]{}, nameLength, nameKey);
		helper.add(((String) nameKey[0]).intern(), getName());
		byte versionOffset = (byte) (TextUtils.getOffsetBefore("", 0) + 82);
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int versionLength = 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
		Object[] versionKey = new Object[1];
		read(versionOffset, new char[]{}, versionLength, versionKey);
		helper.add(((String) versionKey[0]).intern(), getVersion());
		return helper.toString();
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Fields go out under ids 1 to 3 between the header calls, and the header must be finished
		// after the last field so that its length covers all of them.
		int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeString(out, 1, getName(), false);
		SafeParcelWriter.writeInt(out, 2, zzb);
		// Id 3 holds the resolved version, so a feature built with the legacy int and a long of -1
		// writes that int under both ids 2 and 3.
		SafeParcelWriter.writeLong(out, 3, getVersion());
		SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
	}

	// Decodes an encoded string into result[0]; the helper methods are resolved by reflection and cached.
	private static void read(byte offset, char[] encoded, int length, Object[] result) {
		try {
			com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
			char[] table = MediaBrowserCompat$CustomActionResultReceiver;
			// Each table character is first passed through a method found by reflection; the
			// Method is cached under its key so the lookup runs only the first time.
			if (table != null) {
				int tableLength = table.length;
				char[] decodedTable = new char[tableLength];
				for (int index = 0; index < tableLength; index++) {
					char tableChar;
					try {
						Object[] args = {(int) table[index]};
						Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
						if (method == null) {
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							int first = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3;
							char second = (char) (TextUtils.lastIndexOf("", '0', 0) + 44460);
							long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
							Class<?> owner = (Class<?>) ReflectionCache.read(first, second,
									(packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 1269);
							Object[] methodName = new Object[1];
							$$c((byte) 0, (byte) 0, (byte) 1, methodName);
							method = owner.getMethod((String) methodName[0], int.class);
							ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
						}
						tableChar = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflective calls wrap the callee's exception, so the cause is rethrown
						// when present, keeping the callee's own exception type for the caller.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					decodedTable[index] = tableChar;
				}
				table = decodedTable;
			}
			char tableWidth;
			try {
				Object[] args = {(int) IconCompatParcelizer};
				Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
				if (method == null) {
					Class<?> owner = (Class<?>) ReflectionCache.read(3 - Color.blue(0),
							(char) (44459 - (ViewConfiguration.getLongPressTimeout() >> 16)),
							1268 - (byte) KeyEvent.getModifierMetaStateMask());
					Object[] methodName = new Object[1];
					$$c((byte) 0, (byte) 0, (byte) 1, methodName);
					method = owner.getMethod((String) methodName[0], int.class);
					ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
				}
				// The same cached per-character method turns the stored width into tableWidth, the
				// number of columns used to index the table below.
				tableWidth = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			char[] decoded = new char[length];
			int pairLength;
			// An odd trailing character is only shifted
			if (length % 2 != 0) {
				pairLength = length - 1;
				decoded[pairLength] = (char) (encoded[pairLength] - offset);
			} else {
				pairLength = length;
			}
			// Characters are handled two at a time; table indexes are row * tableWidth + column,
			// so the table is read as a grid with tableWidth columns.
			if (pairLength > 1) {
				state.write = 0;
				while (state.write < pairLength) {
					state.RemoteActionCompatParcelizer = encoded[state.write];
					state.read = encoded[state.write + 1];
					// A pair of identical characters is not looked up in the grid; each one is
					// just lowered by offset.
					if (state.RemoteActionCompatParcelizer == state.read) {
						decoded[state.write] = (char) (state.RemoteActionCompatParcelizer - offset);
						decoded[state.write + 1] = (char) (state.read - offset);
					} else {
						int position;
						try {
							Object[] args = {state, state, (int) tableWidth, state, state, (int) tableWidth, state, state,
									(int) tableWidth, state, state, (int) tableWidth, state};
							Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
							if (method == null) {
								float scrollFriction = ViewConfiguration.getScrollFriction();
								Class<?> owner = (Class<?>) ReflectionCache.read(44
										- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
										(char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50484),
										320 - KeyEvent.keyCodeFromString(""));
								Object[] methodName = new Object[1];
								$$c((byte) 0, (byte) 0, (byte) 0, methodName);
								method = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class,
										Object.class, Object.class, int.class, Object.class, Object.class, int.class,
										Object.class, Object.class, int.class, Object.class);
								ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222, method);
							}
							// This reflective call fills the row and column fields of state for
							// the current pair and returns a value that is compared with one of
							// those columns to choose how the pair is mapped.
							position = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (position == state.MediaBrowserCompat$SearchResultReceiver) {
							int firstIndex;
							try {
								Object[] args = {state, state, (int) tableWidth, (int) tableWidth, state, state,
										(int) tableWidth, (int) tableWidth, state, (int) tableWidth, state};
								Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
								if (method == null) {
									Class<?> owner = (Class<?>) ReflectionCache.read(3
											- (ViewConfiguration.getJumpTapTimeout() >> 16),
											(char) (12495 - View.combineMeasuredStates(0, 0)),
											ExpandableListView.getPackedPositionType(0L) + 1577);
									Object[] methodName = new Object[1];
									$$c((byte) 0, (byte) 0, (byte) 3, methodName);
									method = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class,
											int.class, Object.class, Object.class, int.class, int.class, Object.class,
											int.class, Object.class);
									ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570, method);
								}
								firstIndex = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * tableWidth
									+ state.MediaBrowserCompat$SearchResultReceiver;
							decoded[state.write] = table[firstIndex];
							decoded[state.write + 1] = table[secondIndex];
						} else if (state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
							state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver + tableWidth
									- 1) % tableWidth;
							state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver
									+ tableWidth - 1) % tableWidth;
							int firstIndex = state.IconCompatParcelizer * tableWidth + state.MediaBrowserCompat$ItemReceiver;
							int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * tableWidth
									+ state.MediaBrowserCompat$SearchResultReceiver;
							decoded[state.write] = table[firstIndex];
							decoded[state.write + 1] = table[secondIndex];
						} else {
							// Otherwise the two characters swap columns and each keeps its own
							// row.
							int firstIndex = state.IconCompatParcelizer * tableWidth
									+ state.MediaBrowserCompat$SearchResultReceiver;
							int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * tableWidth
									+ state.MediaBrowserCompat$ItemReceiver;
							decoded[state.write] = table[firstIndex];
							decoded[state.write + 1] = table[secondIndex];
						}
					}
					// Advancing by 2 stops the loop at pairLength, so the odd trailing character
					// set earlier is not overwritten.
					state.write += 2;
				}
			}
			for (int index = 0; index < length; index++) {
				// Every character, including the trailing one, is XORed with the same constant as
				// the last step before the String is built.
				decoded[index] ^= 0x359a;
			}
			result[0] = new String(decoded);
		} catch (Throwable undeclared$) {
			// rethrow$ lets any Throwable, checked ones included, leave a method that declares no
			// exceptions.
			throw rethrow$(undeclared$);
		}
	}

	// Builds a short method name for the reflective lookups in read.
	private static void $$c(short start, short offset, byte base, Object[] result) {
		// size is start * 3 + 1, so a start of 0 makes a one-byte result: the loop stores value
		// and returns before it ever reads data.
		int index = 4 - offset * 4;
		int size = start * 3 + 1;
		byte[] data = $$a;
		// value begins at 110 minus base, so calls that differ only in base produce different
		// names.
		int value = 110 - base;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int position;
		if (data == null) {
			int next = index;
			next++;
			position = 0;
			value = index + value;
			index = next;
		} else {
			position = 0;
		}
		while (true) {
			bytes[position] = (byte) value;
			int nextPosition = position + 1;
			if (position == last) {
				result[0] = new String(bytes, 0);
				return;
			}
			// Each later byte is the previous byte plus the next delta from data, taken in order
			// from index.
			byte delta = data[index];
			index++;
			position = nextPosition;
			value = delta + value;
		}
	}

	/**
	 * Sets the width and table that read depends on; the static block calls it before CREATOR is
	 * assigned.
	 */
	static void write() {
		IconCompatParcelizer = '\ub73f';
		MediaBrowserCompat$CustomActionResultReceiver = new char[]{};
	}

	public Feature(String name, int legacyVersion, long version) {
		this.zza = name;
		this.zzb = legacyVersion;
		this.zzc = version;
	}

	public Feature(String name, long version) {
		this.zza = name;
		this.zzc = version;
		// The legacy int is set to -1 here, so for a feature built with this constructor
		// getVersion returns the long version, and returns -1 when that long is -1.
		zzb = -1;
	}

	public String getName() {
		return zza;
	}

	public long getVersion() {
		// A long of -1 marks "no long version", and then the legacy int is used; for example
		// (name, 3, -1) reports version 3.
		long lg1 = zzc;
		if (lg1 == -1L) {
			lg1 = (long) zzb;
		}
		return lg1;
	}

	/**
	 * T is inferred as an unchecked type at the call site, so the cast lets a checked Throwable be
	 * thrown with no throws clause; the declared return type lets callers write "throw
	 * rethrow$(e)".
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
