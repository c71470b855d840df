/*
 * Reports whether an app targets the "TB" platform, as named by the environment service's default
 * platform.
 */
package com.alibaba.ariver.permission.util;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.resource.api.models.AppModel;

public class TRVAuthUtils {

    public static boolean isPlatformTB(App app) {
        AppModel appModel = app.getData(AppModel.class);
        // A missing model counts as TB, unlike the AppModel overload, whose fallback is "AP".
        if (appModel == null) {
            return true;
        } else {
            return isPlatformTB(appModel);
        }
    }

    public static boolean isPlatformTB(AppModel appModel) {
        RVEnvironmentService service = RVProxy.get(RVEnvironmentService.class);
        String platform = "AP";
        if (service != null && appModel.getAppInfoModel() != null) {
            // Only ask the environment service when the app info is present; otherwise stay on "AP"
            platform = service.defaultPlatform();
        }
        // Any other value, including the "AP" fallback, gives false; the comparison is
        // case-sensitive.
        return "TB".equals(platform);

    }

}
