/*
 * Guesses whether a buffer holds readable text. It writes at most the first 64 bytes, starting at
 * offset 0, into a new buffer and decodes up to 16 UTF-8 code points from that buffer. It returns
 * false at the first code point that is an ISO control character but not whitespace, or when a
 * multi-byte sequence is cut short. Otherwise it returns true, including for an empty buffer.
 */
package o;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;
public final class onPageError {
    public static final boolean isValidUtf8(GriverBaseManifest griverBaseManifest) {
        Intrinsics.checkNotNullParameter(griverBaseManifest, "");
        try {
            GriverBaseManifest griverBaseManifest2 = new GriverBaseManifest();
            long j = griverBaseManifest.size;
            long j2 = 64;
            // Caps the prefix at 64 bytes: a 10-byte buffer contributes all 10 bytes, and a
            // 500-byte buffer contributes 64.
            if (j <= j2) {
                j2 = griverBaseManifest.size;
            }
            griverBaseManifest.write(griverBaseManifest2, 0, j2);
            for (int i = 0; i < 16; i++) {
                if (griverBaseManifest2.size == 0) {
                    break;
                }
                // U+FFFD is the result whenever decoding fails: a bad lead byte, a bad
                // continuation byte, a value above 0x10FFFF, a surrogate, or an overlong form. It
                // is neither a control character nor a reason to stop, so decoding goes on.
                int c = 65533;
                if (griverBaseManifest2.size != 0) {
                    byte read = griverBaseManifest2.read(0);
                    decode:
                    {
                        int i5;
                        int i2;
                        int i6;
                        // The lead byte gives the sequence length: 0xxxxxxx is 1 byte, 110xxxxx is
                        // 2, 1110xxxx is 3 and 11110xxx is 4. i2 is the smallest value allowed for
                        // that length, so overlong encodings are rejected.
                        if ((read & 128) == 0) {
                            i5 = read & Byte.MAX_VALUE;
                            i2 = 0;
                            i6 = 1;
                        } else if ((read & 224) == 192) {
                            i5 = read & 31;
                            i2 = 128;
                            i6 = 2;
                        } else if ((read & 240) == 224) {
                            i5 = read & 15;
                            i2 = 2048;
                            i6 = 3;
                        } else if ((read & 248) == 240) {
                            i5 = read & 7;
                            i2 = 65536;
                            i6 = 4;
                        } else {
                            // A byte that cannot start a sequence, such as a stray 10xxxxxx, is
                            // dropped on its own, and U+FFFD is kept for it.
                            griverBaseManifest2.skip(1);
                            break decode;
                        }
                        long j3 = griverBaseManifest2.size;
                        long j4 = (long) i6;
                        // Not enough bytes for the announced length, including a sequence cut off
                        // by the 64-byte prefix. The EOFException is caught at the bottom, so the
                        // method returns false.
                        if (j3 < j4) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("size < ");
                            sb.append(i6);
                            sb.append(": ");
                            sb.append(griverBaseManifest2.size);
                            sb.append(" (to read code point prefixed 0x");
                            sb.append(setWebMessageCallback.toHexString(read));
                            sb.append(')');
                            throw new EOFException(sb.toString());
                        }
                        for (int i7 = 1; i7 < i6; i7++) {
                            long j5 = (long) i7;
                            byte read2 = griverBaseManifest2.read(j5);
                            // On a byte that is not a continuation byte, only the bytes before it
                            // are skipped. That byte is then decoded again as the next lead.
                            if ((read2 & 192) != 128) {
                                griverBaseManifest2.skip(j5);
                                break decode;
                            }
                            // Worked example for E2 82 AC: 0xE2 & 15 gives 2; (2 << 6) | 2 gives
                            // 130; (130 << 6) | 44 gives 8364 (0x20AC). That is at least 2048 and
                            // not a surrogate, so it is accepted.
                            i5 = (i5 << 6) | (read2 & 63);
                        }
                        griverBaseManifest2.skip(j4);
                        if (i5 <= 1114111) {
                            boolean z = 55296 <= i5 && 57343 >= i5;
                            if (!z && i5 >= i2) {
                                c = i5;
                            }
                        }
                    }
                } else {
                    throw new EOFException();
                }
                // Tab, newline and carriage return pass because they count as whitespace. NUL or
                // 0x1B makes the result false.
                if (Character.isISOControl(c) && !Character.isWhitespace(c)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }
}
