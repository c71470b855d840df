/*
 * Holds the settings of an AES extra-data record, which the constructor sets to version two,
 * 256-bit key strength and deflate compression, with an empty identifier.
 */
package o;

public final class AesExtraRecord extends BaseRecord {
    public CompressionKind compression;
    public RecordVersion version;
    public KeyStrength keyStrength;
    private int recordLength;
    private String identifier;

    public AesExtraRecord() {
        RecordType type = RecordType.AES_EXTRA_DATA_RECORD;
        this.recordLength = 7;
        this.version = RecordVersion.TWO;
        this.identifier = "";
        this.keyStrength = KeyStrength.KEY_STRENGTH_256;
        this.compression = CompressionKind.DEFLATE;
    }
}
