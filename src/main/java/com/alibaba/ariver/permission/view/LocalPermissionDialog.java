/*
 * Declares a permission dialog: callers supply scope names, a permit listener and string extras,
 * and display it with show.
 */
package com.alibaba.ariver.permission.view;

import java.util.Map;

public interface LocalPermissionDialog {

    void setDialogContent(String scopeNick, String originalScopeName, String managedScopeName);

    void setPermissionPermitListener(PermissionPermitListener listener);

    void setDialogExtraData(Map<String, String> paramsMap);

    void show();
}
