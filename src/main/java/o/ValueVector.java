package o;

/** An animation's vector of values (o/VectorAnimations.java). */
public interface ValueVector {
}
