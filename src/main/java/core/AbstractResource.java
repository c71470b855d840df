package core;

import java.util.ArrayList;

/**
 * A resource's runtime-check configuration, as a core.RuntimeCheckConfigurer reads it (written from its one user,
 * core/DefaultRuntimeCheckConfigurer.java): a version check (the least version the resource needs, with the
 * title and message shown when the app is older) and a check repeated at an interval.
 */
public interface AbstractResource {
    boolean isVersionCheckEnabled();

    String getVersionKey();

    String getVersionValue();

    RequiredVersion getRequiredVersion();

    String getVersionTitle();

    String getVersionMessage();

    boolean isTimedCheckEnabled();

    String getTimedCheckKey();

    AppPreRenderModel getPreRenderModel();

    RequestParams getRequestParams();

    String getTimedCheckValue();

    ArrayList getPrimaryList();

    ArrayList getSecondaryList();

    long getIntervalSeconds();

    String getTimedCheckName();

    String getTimedCheckLabel();
}
