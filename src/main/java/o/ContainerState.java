/*
 * Plain holder for child state, loader state and a handler, with no behaviour.
 */
package o;

public final class ContainerState implements Container {
    public ChildState childState;
    public LoaderState loaderState;
    ActivityHandler$10 handler;
}
