/*
 * Single-method interface for something that yields an int value on each read.
 */
package app;

public interface IntReader {
    int read();
}
