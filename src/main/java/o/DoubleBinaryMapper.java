package o;

/** Maps two doubles to one (o/DoubleOperatorHolder.java). */
public interface DoubleBinaryMapper {
    double apply(double left, double right);
}
