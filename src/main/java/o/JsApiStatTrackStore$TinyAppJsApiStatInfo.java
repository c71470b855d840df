package o;

import android.util.Pair;

import java.util.List;

/**
 * A mini app's statistics record as the stat store reads it (miniapp/MiniAppStatInfo.java
 * implements it): its id text, label, icon address and code, and its fields as (key, value)
 * pairs for a report.
 */
public interface JsApiStatTrackStore$TinyAppJsApiStatInfo {
    String read();

    String getLabel();

    void setLabel(String value);

    String getUrlIcon();

    void setUrlIcon(String value);

    String getCode();

    void setCode(String value);

    List<Pair<String, Object>> _access$001();
}
