/*
 * Each instance records whether ServiceLocator.lookup returned non-null for OptionalService.
 */
package app;

public final class ServiceAvailability {
  public final boolean hasClass = ServiceLocator.lookup(OptionalService.class) != null;
}
