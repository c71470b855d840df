package o;

/**
 * An element of o/ControllerList.java (looked up by its exact class, or by a class it is assignable to) and the
 * controller that o/ControllerManager.kt keeps. No caller of this kind calls a member yet (DEVELOPERS.md step 3).
 */
public interface Controller {
}
