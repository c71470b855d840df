package o;

/** The header that o/GifHeaderParser.java fills; status 1 marks a read past the data. */
public final class GifHeader {
    public int status;
}
