/*
 * Combines checkAttributionResponseI with Android's SubMenu interface, adding no members.
 */
package o;

import android.view.SubMenu;

public interface generateSendingParametersI extends checkAttributionResponseI, SubMenu {
}
