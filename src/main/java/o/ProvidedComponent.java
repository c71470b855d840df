package o;

/**
 * A component that o/ProvidedComponentFactory.java makes from the container it is registered in; it keeps the
 * container to resolve what it needs.
 */
public final class ProvidedComponent {
    private final DependencyContainer container;

    private ProvidedComponent(DependencyContainer container) {
        this.container = container;
    }

    public static ProvidedComponent newInstance(DependencyContainer container) {
        return new ProvidedComponent(container);
    }
}
