package app;

/** The mode a file is opened in (app.RandomAccessFileInputStream opens its file for reading: RandomAccessFile's "r"). */
public enum FileMode {
    READ("r");

    public final String mode;

    FileMode(String mode) {
        this.mode = mode;
    }
}
