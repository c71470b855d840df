/*
 * Builds ConfigActionEntity objects that request an SDK method by name, with optional string
 * parameters and a flag for waiting on an asynchronous response. The one-argument form uses an
 * empty map and no wait. Both methods also update two static counters that are kept modulo 128.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import com.calmetra.configurationmanager.entities.ConfigAction;

import java.util.HashMap;

public final class RemoteControlManagement {
    private static int counter = 1;
    private static int derivedCounter = 0;

    public static ConfigActionEntity invokeSdkMethod(SdkInterface.Method method) {
        HashMap<String, String> hashMap = new HashMap<>();
        ConfigActionEntity action = invokeSdkMethod(method, hashMap, false);
        int next = counter + 57;
        derivedCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return action;
    }

    public static final ConfigActionEntity invokeSdkMethod(SdkInterface.Method method, HashMap<String, String> hashMap, boolean waitForAsyncResp) {
        Intrinsics.checkNotNull(method, "");
        Intrinsics.checkNotNull(hashMap, "");
        ConfigActionEntity action = new ConfigActionEntity();
        action.setType(ConfigAction.ActionType.INVOKE_SDK_METHOD);
        action.setValue(method.name());
        action.setWaitForAsyncResp(waitForAsyncResp);
        // Parameters are set only for a non-empty map, so an empty map leaves the entity's params
        // untouched.
        if (!hashMap.isEmpty()) {
            int i = counter + 1;
            derivedCounter = i % 128;
            action.setParams(hashMap);
            int i2 = derivedCounter + 89;
            counter = i2 % 128;
        }
        return action;
    }
}
