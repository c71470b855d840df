/*
 * Packs many small stream helpers into one class and chooses behaviour by the kind code given to
 * the constructor. get supplies mutable containers, acceptInt, acceptLong and acceptDouble fold
 * one value into such a container, and accept merges a second container into the first. A
 * container must therefore have the shape that the later accumulate and merge branches index.
 * fromInt makes typed arrays of a given size, and the remaining methods unbox, return constants or
 * wrap this in composing objects.
 */
package o;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
public final class CollectorKind implements IntMapper, ValueFunction, StreamOperation,
    StreamCallback, PairConsumer, StreamHandler, ValueSupplier,
    DoubleExtractor, StreamStep, StreamAction, StreamHook,
    LongOperator, StreamRoutine, StreamTask, StreamFunction {

  /**
   * Chooses the switch branch in get, fromInt, accept and thenAccept and the path in acceptDouble;
   * any value that matches no case takes that switch's default.
   */
  private int kind;

  public CollectorKind(int kind) {
    this.kind = kind;
  }

  @Override
  public final long intToLong(int value) {
    // The unused static reads keep the owning class initialized before the lambda body runs.
    int initState = IntStreamSupport.STATE;
    // The same constant 1 comes back for every input, so summing the mapped values gives the
    // element count.
    return 1L;
  }

  @Override
  public final Object apply(Object value) {
    Set flags = CollectorSupport.FLAGS;
    return value;
  }

  @Override
  public final PairConsumer thenAccept(
      PairConsumer delegate) {
    // Every branch, including the fall-through, builds the same ChainedLambda with code 2, so kind
    // does not change the result here.
    switch (kind) {
      case 6:
        return new ChainedLambda(2, this, delegate);
      case 10:
        return new ChainedLambda(2, this, delegate);
      case 21:
        return new ChainedLambda(2, this, delegate);
    }
    return new ChainedLambda(2, this, delegate);
  }

  @Override
  public final ValueFunction andThen(
      ValueFunction delegate) {
    return new ComposedValueFunction(this, delegate, 1);
  }

  @Override
  public final long toLong(Object value) {
    // The cast throws ClassCastException for any non-Long argument, even though only Number
    // methods are used afterwards.
    Number number = (Long) value;
    int initState = LongStreamSupport.STATE;
    return number.longValue();
  }

  @Override
  public final Object get() {
    // Sizes match the code that writes them: long[2] for count and sum pairs, double[4] for
    // acceptDouble's non-5 path, which writes up to slot 3, and double[3] for its kind-5 path,
    // which writes up to slot 2.
    switch (kind) {
      case 0:
        return new ResultBuilder();
      case 8: {
        int initState = DoubleStreamSupport.STATE;
        return new double[4];
      }
      case 12: {
        int initState = DoubleStreamSupport.STATE;
        return new double[3];
      }
      case 13:
        return new ResultContainer();
      case 14:
        return new ResultAccumulator();
      case 15:
        return new ResultSummary();
      case 19: {
        int initState = IntStreamSupport.STATE;
        return new long[2];
      }
      default: {
        int initState = LongStreamSupport.STATE;
        return new long[2];
      }
    }
  }

  @Override
  public final Object fromLong(long value) {
    return LongValues.box(value);
  }

  @Override
  public final void acceptInt(Object result, int value) {
    long[] totals = (long[]) result;
    int initState = IntStreamSupport.STATE;
    // Slot 0 counts values and slot 1 sums them; accepting 4 and then 7 into {0, 0} gives {2, 11}.
    totals[0] += 1L;
    totals[1] += (long) value;
  }

  @Override
  public final void acceptLong(Object result, long value) {
    long[] totals = (long[]) result;
    int initState = LongStreamSupport.STATE;
    totals[0] += 1L;
    totals[1] += value;
  }

  @Override
  public final int toInt(Object value) {
    Number number = (Integer) value;
    int initState = IntStreamSupport.STATE;
    return number.intValue();
  }

  @Override
  public final Object combine(Object first, Object second) {
    List list = (List) first;
    List other = (List) second;
    Set flags = CollectorSupport.FLAGS;
    // The first list is mutated and returned, so the merge allocates no new list.
    list.addAll(other);
    return list;
  }

  @Override
  public final LongOperator composeLong(
      LongOperator aCollector) {
    return new ComposedLongOperator(this, aCollector, 0);
  }

  @Override
  public final long mapLong(long value) {
    int initState = LongStreamSupport.STATE;
    return 1L;
  }

  @Override
  public final Object fromInt(int size) {
    // Kinds 1 and 16 both give Object[], and every kind not listed gives Long[].
    switch (kind) {
      case 1: {
        int initState = ObjectStreamSupport.STATE;
        return new Object[size];
      }
      case 4: {
        int initState = DoubleStreamSupport.STATE;
        return new Double[size];
      }
      case 16:
        return new Object[size];
      case 22: {
        int initState = IntStreamSupport.STATE;
        return new Integer[size];
      }
      default: {
        int initState = LongStreamSupport.STATE;
        return new Long[size];
      }
    }
  }

  @Override
  public final Function2 mapResult(
      ValueFunction predicate) {
    return new ChainedLambda(3, this, predicate);
  }

  @Override
  public final void accept(Object result, Object result2) {
    // Merges result2 into result in place: kind 6 reads three double slots, kind 10 reads four,
    // and all other kinds add long pairs, so {2, 11} merged with {1, 5} becomes {3, 16}.
    switch (kind) {
      case 6: {
        double[] array = (double[]) result;
        double[] other = (double[]) result2;
        int initState = DoubleStreamSupport.STATE;
        CollectorSupport.accumulate(array, other[0]);
        CollectorSupport.accumulate(array, other[1]);
        array[2] += other[2];
        return;
      }
      case 10: {
        double[] array = (double[]) result;
        double[] other = (double[]) result2;
        int initState = DoubleStreamSupport.STATE;
        CollectorSupport.accumulate(array, other[0]);
        CollectorSupport.accumulate(array, other[1]);
        array[2] += other[2];
        array[3] += other[3];
        return;
      }
      case 21: {
        long[] totals = (long[]) result;
        long[] other = (long[]) result2;
        int initState = IntStreamSupport.STATE;
        totals[0] += other[0];
        totals[1] += other[1];
        return;
      }
      default: {
        long[] totals = (long[]) result;
        long[] other = (long[]) result2;
        int initState = LongStreamSupport.STATE;
        totals[0] += other[0];
        totals[1] += other[1];
        return;
      }
    }
  }

  @Override
  public final double toDouble(Object value) {
    Number number = (Double) value;
    int initState = DoubleStreamSupport.STATE;
    return number.doubleValue();
  }

  @Override
  public final long doubleToLong(double value) {
    int initState = DoubleStreamSupport.STATE;
    return 1L;
  }

  @Override
  public final ValueFunction compose(
      ValueFunction delegate) {
    return new ComposedValueFunction(this, delegate, 0);
  }

  @Override
  public final LongOperator andThenLong(
      LongOperator aCollector) {
    return new ComposedLongOperator(this, aCollector, 1);
  }

  @Override
  public final void acceptDouble(Object result, double value) {
    double[] array = (double[]) result;
    // Kinds other than 5 keep a count in slot 2 and a plain sum in slot 3 alongside accumulate;
    // accepting 2.5 into a zeroed array adds 1.0 to slot 2 and 2.5 to slot 3.
    if (kind != 5) {
      int initState = DoubleStreamSupport.STATE;
      array[2] += 1.0;
      CollectorSupport.accumulate(array, value);
      array[3] += value;
      return;
    }
    // For kind 5, slot 2 holds the plain sum and no count is kept.
    int initState = DoubleStreamSupport.STATE;
    CollectorSupport.accumulate(array, value);
    array[2] += value;
  }
}
