/*
 * Pairs a value with the Compose TwoWayConverter between its type T and its animation vector type
 * V; converter must be non-null, while value may be null.
 */
package o;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;


import kotlin.jvm.internal.Intrinsics;
final class startActivity<T, V extends AnimationVector> {
    final TwoWayConverter<T, V> converter;
    final T value;

    public startActivity(T value, TwoWayConverter<T, V> converter) {
        Intrinsics.checkNotNullParameter(converter, "");
        this.value = value;
        this.converter = converter;
    }
}
