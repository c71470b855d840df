/*
 * Contract for mapping and offsetting int indices, reading and writing per index, and exposing the
 * current item.
 */
package o;

public interface instantScrollToPosition {
    int mapIndex(int i);

    int offsetIndex(int i);

    Object currentItem();

    int read(int i);

    int write(int i);
}
