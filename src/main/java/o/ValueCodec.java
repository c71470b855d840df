package o;

import android.content.Context;

/**
 * The stored secret's form as o/ManifestReplyHandler.java reads it ({@code ValueCodec.decode(context, value)}) before
 * it stores it under another name. Written from that caller (DEVELOPERS.md step 3): the tree shows no encoding of the
 * stored chars, so the plainest form hands on a copy of them.
 */
public final class ValueCodec {
    private ValueCodec() {
    }

    public static char[] decode(Context context, char[] value) {
        return value == null ? new char[0] : value.clone();
    }
}
