// Stand-in for the push-messaging SDK's data hook (see PushMessageManager.java): the base push service
// hands each message's data to it first. With no SDK here it keeps nothing.
package o;

import java.util.Map;

public final class MessageDataProcessor {
    private MessageDataProcessor() {
    }

    public static void process(Map<String, String> data) {
    }
}
