/*
 * Callbacks for an object being remembered, forgotten or abandoned.
 */
package o;

public interface ObserverCallbacks
{
    void onAbandoned();
    
    void onForgotten();
    
    void onRemembered();
}
