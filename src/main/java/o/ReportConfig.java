package o;

import net.lingala.zip4j.exception.ZipException;

public final class ReportConfig implements getUuid {
    private RecordProcessor processor = new RecordProcessor();

    public ReportConfig(char[] password, long checkValue, long altCheckValue, byte[] header, boolean encode) throws ZipException {
        if (password == null || password.length <= 0) {
            throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
        }
        int[] keys = this.processor.keys;
        keys[0] = 305419896;
        keys[1] = 591751049;
        keys[2] = 878082192;
        byte[] passwordBytes = encode ? AppInfoConstants.toBytes(password) : new byte[password.length];
        if (!encode) {
            for (int i = 0; i < password.length; i++) {
                passwordBytes[i] = (byte) password[i];
            }
        }
        for (byte b : passwordBytes) {
            this.processor.updateKeys((byte) b);
        }
        byte headerByte = header[0];
        for (int i = 0; i < 12; i++) {
            if (i + 1 == 12) {
                RecordProcessor recordProcessor = this.processor;
                int key = recordProcessor.keys[2] | 2;
                byte keyByte = (byte) ((key * (key ^ 1)) >>> 8);
                byte decrypted = (byte) (keyByte ^ headerByte);
                if (decrypted != ((byte) ((int) (checkValue >> 24))) && decrypted != ((byte) ((int) (altCheckValue >> 8)))) {
                    throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
                }
            }
            byte next = (byte) (headerByte ^ ((byte) (((this.processor.keys[2] | 2) * ((this.processor.keys[2] | 2) ^ 1)) >>> 8)));
            this.processor.updateKeys(next);
            if (i + 1 != 12) {
                headerByte = header[i + 1];
            }
        }
    }

    @Override
    public final int decrypt(byte[] data, int offset, int length) throws ZipException {
        if (offset < 0 || length < 0) {
            throw new ZipException("one of the input parameters were null in standard decrypt data");
        }
        for (int i = offset; i < offset + length; i++) {
            byte encrypted = data[i];
            int key = this.processor.keys[2] | 2;
            RecordProcessor recordProcessor = this.processor;
            byte plain = (byte) (encrypted ^ ((byte) ((key * (key ^ 1)) >>> 8)));
            recordProcessor.updateKeys(plain);
            data[i] = plain;
        }
        return length;
    }
}
