package app;

/** The menu whose items an app.MenuItemCallback handles and updates (written from that one user). */
public interface MenuModel {
}
