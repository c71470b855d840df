package o;


/**
 * Modifier element that supplies getValue for the local named by getKey.
 */
public interface LocalProvider<T> extends UiModifier.Element {
    T getValue();

    ProvidableLocal<T> getKey();
}
