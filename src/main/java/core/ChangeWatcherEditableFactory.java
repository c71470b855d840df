/*
 * Supplies one shared Editable.Factory that builds emoji2 SpannableBuilders bound to
 * DynamicLayout's ChangeWatcher class when that class can be found, and plain platform editables
 * otherwise.
 */
package core;

import android.text.Editable;

final class ChangeWatcherEditableFactory extends Editable.Factory {
  private static final Object LOCK = new Object();
  private static volatile Editable.Factory instance;
  private static Class<?> watcherClass;

  private ChangeWatcherEditableFactory() {
    try {
      // Passing false loads the class without running its static initializer; any failure leaves
      // watcherClass null.
      watcherClass =
          Class.forName(
              "android.text.DynamicLayout$ChangeWatcher",
              false,

              getClass().getClassLoader());
    } catch (Throwable ignored) {
      // The watcher class is optional; plain editables are used without it.
    }
  }

  public static Editable.Factory getInstance() {
    if (instance == null) {
      synchronized (LOCK) {
        // The second check under the lock keeps racing threads from both constructing, and
        // volatile publishes the finished instance.
        if (instance == null) {
          instance = new ChangeWatcherEditableFactory();
        }
      }
    }
    return instance;
  }

  @Override
  public final Editable newEditable(CharSequence source) {
    Class watcher = watcherClass;
    if (watcher != null) {
      return androidx.emoji2.text.SpannableBuilder.create(watcher, source);
    }
    return super.newEditable(source);
  }
}
