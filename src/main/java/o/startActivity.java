package o;


import kotlin.jvm.internal.Intrinsics;
final class startActivity<T, V extends getViewById> {
    final isRtl<T, V> converter;
    final T value;

    public startActivity(T value, isRtl<T, V> converter) {
        Intrinsics.checkNotNullParameter(converter, "");
        this.value = value;
        this.converter = converter;
    }
}
