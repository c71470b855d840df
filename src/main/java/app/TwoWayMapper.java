/*
 * Pairs a mapper from T to V with its reverse mapper.
 */
package app;

public interface TwoWayMapper<T, V extends Mappable> {
   Mapper<V, T> reverse();

   Mapper<T, V> forward();
}
