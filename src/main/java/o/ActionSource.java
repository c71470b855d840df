/*
 * Exposes, through getters only, what an action runs with: the Action and its callback, its start,
 * progress, complete, interrupt and exception objects, the on-handlers, two class loader
 * factories, a query flow source and an extension manager.
 */
package o;

public interface ActionSource
{
    Action getAction();
    
    ActionCallback getActionCallback();
    
    DefaultClassLoaderFactory getClassLoaderFactory();
    
    Action$Complete getComplete();
    
    QueryFlowSource getQueryFlowSource();
    
    RVClassLoaderFactory getRvClassLoaderFactory();
    
    DefaultExtensionManager getExtensionManager();
    
    Action$Exception getException();
    
    onException getOnException();
    
    onFail getOnFail();
    
    onInterrupt getOnInterrupt();
    
    onProgress getOnProgress();
    
    Action$Interrupt getInterrupt();
    
    Action$Progress getProgress();
    
    Action$Start getStart();
}
