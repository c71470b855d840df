/*
 * An Item that can also give its value as a long.
 */
package o;

public interface LongItem extends Item {
    long longValue();
}
