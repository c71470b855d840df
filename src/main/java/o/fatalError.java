/*
 * Combines two parent interfaces and adds a single getBizTypeEventMap accessor.
 */
package o;

public interface fatalError extends setDocumentLocator, handlerParameterizedType {
    public getBizTypeEventMap bizTypeEventMap();
}
