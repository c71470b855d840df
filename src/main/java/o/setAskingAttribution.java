package o;

import android.view.View;

public interface setAskingAttribution<T extends sendPreinstallReferrer> {
    T read(sendReftagReferrer sendreftagreferrer, View view);
}
