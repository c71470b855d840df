/*
 * Mutable, serializable holders for one boolean, float, int, long or object value, whose public
 * field can be read and replaced after the holder is created. Each toString prints only the held
 * value, so the text carries no type name.
 */
package o;

import java.io.Serializable;

public final class isTiny {

    public static final class BooleanValue implements Serializable {
        public boolean value;

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class FloatValue implements Serializable {
        public float value;

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class IntValue implements Serializable {
        public int value;

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class LongValue implements Serializable {
        public long value;

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * Serialization succeeds only if the held value is itself serializable or null, and a null
     * value prints as "null" because String.valueOf(Object) handles null.
     */
    public static final class ObjectValue<T> implements Serializable {
        public T value;

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }
    }
}
