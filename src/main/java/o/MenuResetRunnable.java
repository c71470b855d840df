/*
 * Runnable that clears the menu host's pending field and then refreshes the host.
 */
package o;

public final class MenuResetRunnable implements Runnable {
  public final MenuHost menu;

  @Override
  public final void run() {
     this.menu.pending = null;
     this.menu.refresh();
  }

  public MenuResetRunnable(MenuHost menu) {
     this.menu = menu;
  }
}
