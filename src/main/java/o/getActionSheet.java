/*
 * Extends handlePushWindow with a transform that takes a PageExitInterceptPoint and returns one.
 */
package o;

public interface getActionSheet extends handlePushWindow {
    PageExitInterceptPoint transform(PageExitInterceptPoint pageExitInterceptPoint);
}
