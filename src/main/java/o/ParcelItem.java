package o;

/** One item of a o/ParcelImpl.java sequence. */
public interface ParcelItem {
}
