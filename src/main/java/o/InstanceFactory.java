package o;

/** Makes one component from the container's dependencies (o/ProvidedComponentFactory.java). */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
