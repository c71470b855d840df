package o;

/** A binary operation on doubles (o/DoubleOperatorAdapter.java). */
public interface DoubleOperation {
    double apply(double left, double right);
}
