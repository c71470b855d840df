package com.ixvoza.mpesa.core.storage.room;

import androidx.room.RoomOpenHelper;
import java.nio.ByteBuffer;

final class SensitiveAppDatabase_Impl$5 extends RoomOpenHelper.RemoteActionCompatParcelizer {

    private SensitiveAppDatabase_Impl val$write;
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int XOR_KEY = 249;
    private static int switchCounter = 0;
    private static int switchStep = 1;
    private static int RemoteActionCompatParcelizer = 0;
    private static int MediaMetadataCompat = 1;
    private static long read = -4680887330415396590L;
    private static char[] IconCompatParcelizer;

    // Unpacks the character table from its ISO-8859-1 encoded form.
    static {
        try {
            char[] cs = new char[13528 - 10136];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 3392);
            IconCompatParcelizer = cs;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
