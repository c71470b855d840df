/*
 * Scans bytes[index, limit) as UTF-8. It returns 0 when every sequence is complete and valid, -1
 * at a malformed byte, and otherwise a packed value built from the bytes of a sequence cut off at
 * limit. findMalformed skips the leading ASCII run, and findMalformedFrom checks each lead byte
 * and its continuation bytes. findMalformedTail and combineThree then pack an unfinished final
 * sequence.
 */
package internal;

public final class Utf8Checker {
    public static int findMalformed(byte[] bytes, int index, int limit) {
        // Bytes are signed, so ASCII is exactly the non-negative values.
        while (index < limit && bytes[index] >= (byte) 0) {
            index++;
        }
        return index >= limit ? 0 : findMalformedFrom(bytes, index, limit);
    }

    private static int findMalformedFrom(byte[] bytes, int index, int limit) {
        int next;
        byte lead;
        while (index < limit) {
            next = index + 1;
            lead = bytes[index];
            if (lead >= (byte) 0) {
                index = next;
            } else if (lead < (byte) -32) {
                if (next >= limit) {
                    return lead;
                }
                // Signed -62 is 0xC2. Leads 0xC0 and 0xC1 would only encode overlong forms and are
                // rejected.
                if (lead >= (byte) -62) {
                    index = next + 1;
                    // Continuation bytes 0x80..0xBF are -128..-65 signed, so any value above -65
                    // breaks the sequence.
                    if (bytes[next] > (byte) -65) {
                        return -1;
                    }
                } else {
                    return -1;
                }
            } else if (lead < (byte) -16) {
                if (next >= limit - 1) {
                    return findMalformedTail(bytes, next, limit);
                }
                int pos = next + 1;
                byte second = bytes[next];
                // After lead 0xE0 (-32), the second byte must be at least 0xA0 (-96) to rule out
                // overlong forms. After 0xED (-19), it must be below 0xA0 to exclude surrogates.
                if (second <= (byte) -65 && ((lead != (byte) -32 || second >= (byte) -96) && (lead != (byte) -19 || second < (byte) -96))) {
                    index = pos + 1;
                    if (bytes[pos] <= (byte) -65) {
                        continue;
                    }
                }
                return -1;
            } else if (next >= limit - 2) {
                return findMalformedTail(bytes, next, limit);
            } else {
                int pos = next + 1;
                byte second = bytes[next];
                // One shift checks the four-byte lead. For 0xF0, seconds 0x90..0xBF make second +
                // 112 fall in 0..47 and pass, while 0x80 gives -16 and fails. For 0xF4, the term
                // gains 1 << 30, so only seconds below 0x90 keep the result 0.
                if (second <= (byte) -65 && (((lead << 28) + (second + 112)) >> 30) == 0) {
                    int last = pos + 1;
                    if (bytes[pos] <= (byte) -65) {
                        index = last + 1;
                        if (bytes[last] <= (byte) -65) {
                            continue;
                        }
                    }
                }
                return -1;
            }
        }
        return 0;
    }

    private static int findMalformedTail(byte[] bytes, int index, int limit) {
        byte lead = bytes[index - 1];
        // limit - index is the count of bytes after the lead, 0 to 2 given the callers' checks.
        switch (limit - index) {
            case 0:
                // -12 is 0xF4. Larger leads cannot begin any valid sequence.
                if (lead > (byte) -12) {
                    return -1;
                }
                return lead;
            case 1:
                byte second = bytes[index];
                if (lead > (byte) -12 || second > (byte) -65) {
                    return -1;
                }
                // Combines the two bytes by shifting the second left 8 and XOR-ing.
                return lead ^ (second << 8);
            case 2:
                return combineThree(lead, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    static int combineThree(int first, int second, int third) {
        if (first <= -12 && second <= -65 && third <= -65) {
            return (first ^ (second << 8)) ^ (third << 16);
        }
        return -1;
    }
}
