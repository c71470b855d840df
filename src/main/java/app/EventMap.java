package app;

/**
 * Marker interface that adds no members to ExtHubEventManager.
 */
public interface EventMap extends ExtHubEventManager {
}
