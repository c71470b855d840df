package o;

final class startActivity<T, V extends getViewById> {
    final isRtl<T, V> converter;
    final T value;

    public startActivity(T value, isRtl<T, V> converter) {
        getKoltinConstructorParameters.write(converter, "");
        this.value = value;
        this.converter = converter;
    }
}
