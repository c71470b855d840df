/*
 * Adapts a wrapped object to the Registry interface by passing every call through to it. Each
 * typed add and remove method casts getWrapped() to Registry and delegates to its generic
 * add(Object) or remove(Object), so the wrapped object must itself be a Registry or each call
 * throws ClassCastException. Every method is final, so subclasses can only supply the wrapped
 * object through the constructor.
 */
package app;

import app.Wrapper.Registry;

abstract class ForwardingRegistry extends Wrapper implements Registry {
   public final void addSubscriber(Subscriber subscriber) {
      ((Registry) this.getWrapped()).add(subscriber);
   }

   public final void addListener(Listener listener) {
      ((Registry) this.getWrapped()).add(listener);
   }

   public final void addWatcher(Watcher watcher) {
      ((Registry) this.getWrapped()).add(watcher);
   }

   public final boolean removeSubscriber(Subscriber subscriber) {
      return ((Registry) this.getWrapped()).remove(subscriber);
   }

   public final boolean removeListener(Listener listener) {
      return ((Registry) this.getWrapped()).remove(listener);
   }

   public final boolean removeWatcher(Watcher watcher) {
      return ((Registry) this.getWrapped()).remove(watcher);
   }

   ForwardingRegistry(Wrappable wrapped) {
      super(wrapped);
   }

   @Override
   public final boolean remove(Object item) {
      return ((Registry) this.getWrapped()).remove(item);
   }

   @Override
   public final void add(Object item) {
      ((Registry) this.getWrapped()).add(item);
   }
}
