package o;

/** A condition on an int (o/IntPredicateHolder.java). */
public interface IntCondition {
}
