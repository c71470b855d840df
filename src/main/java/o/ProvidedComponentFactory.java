/*
 * Creates a ProvidedComponent from the container on each call.
 */
package o;

public final class ProvidedComponentFactory implements InstanceFactory {
    @Override
    public final Object create(DependencyContainer container) {
        return ProvidedComponent.newInstance(container);
    }
}
