/*
 * Contract to consume bytes, map byte arrays and return an int.
 */
package o;

public interface RecordReportConstants {
    void accept(byte[] decryptedData);

    byte[] transform(byte[] encryptedData);

    int read();
}
