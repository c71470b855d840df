/*
 * Decodes a Base64 string into an Android Parcel and reads packed long values from it. For each
 * value, a leading type byte picks a high-bits value from getExtendedString's companion. Unless
 * getExtendedString.write returns true for that value against the value used for unrecognized type
 * bytes, a float that follows is OR-ed into the low 32 bits. The parcel is rewound once in the
 * constructor, so each readValue call consumes the next type byte and, when one is present, its
 * float.
 */
package o;

import android.os.Parcel;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
public final class LongParcelReader {
    final Parcel parcel;

    public LongParcelReader(String encoded) {
        Intrinsics.checkNotNullParameter((Object) encoded, "");
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "");
        this.parcel = parcel;
        // Flag 0 is Base64.DEFAULT; the decoded bytes become the parcel's entire contents.
        byte[] bytes = Base64.decode(encoded, 0);
        this.parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end, so without this rewind the first
        // readByte would find no data.
        this.parcel.setDataPosition(0);
    }

    public final long readValue() {
        long value;
        byte readByte = this.parcel.readByte();
        // The leading byte selects the type bits that are combined with the float that follows
        if (readByte == 1) {
            getExtendedString.RemoteActionCompatParcelizer companion = getExtendedString.RemoteActionCompatParcelizer;
            value = getExtendedString.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
        } else if (readByte == 2) {
            getExtendedString.RemoteActionCompatParcelizer companion = getExtendedString.RemoteActionCompatParcelizer;
            value = getExtendedString.RemoteActionCompatParcelizer.IconCompatParcelizer();
        } else {
            getExtendedString.RemoteActionCompatParcelizer companion = getExtendedString.RemoteActionCompatParcelizer;
            value = getExtendedString.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
        }
        getExtendedString.RemoteActionCompatParcelizer companion = getExtendedString.RemoteActionCompatParcelizer;
        if (!getExtendedString.write(value, getExtendedString.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver())) {
            // The mask stops sign extension, so a negative float cannot overwrite the type bits:
            // -1.0f has int bits 0xBF800000, which stay in the low word only.
            return getClickTimeInSeconds.IconCompatParcelizer(value | (Float.floatToIntBits(this.parcel.readFloat()) & 0xffffffffL));
        }
        getClickTimeInSeconds.RemoteActionCompatParcelizer resultCompanion = getClickTimeInSeconds.RemoteActionCompatParcelizer;
        // No float is read on this path, so the parcel advances by the type byte alone.
        return getClickTimeInSeconds.RemoteActionCompatParcelizer.IconCompatParcelizer();
    }
}
