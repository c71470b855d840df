// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Listener handed to a LocalPermissionDialog; its callers call no member of it.
package com.alibaba.ariver.permission.view;

public interface PermissionPermitListener {
}
