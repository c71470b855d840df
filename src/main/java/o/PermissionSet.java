package o;

/**
 * A plugin's permission flags (o/SpecificPluginInfo$1.java): one byte of flag bits, written with {@code write()} and
 * read back with {@code setBits(b)}; a part written without them reads all three bits on (7), as its caller does.
 */
public final class PermissionSet {
    private PermissionSet() {
    }

    public static final class Flags {
        private byte bits = 7;

        public byte write() {
            return bits;
        }

        public Flags setBits(byte bits) {
            this.bits = bits;
            return this;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Flags && ((Flags) other).bits == bits;
        }

        @Override
        public int hashCode() {
            return bits;
        }

        @Override
        public String toString() {
            return Integer.toBinaryString(bits & 0xff);
        }
    }
}
