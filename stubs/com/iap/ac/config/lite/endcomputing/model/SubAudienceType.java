// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The single audiences by the name that a config gives, each with its class.
package com.iap.ac.config.lite.endcomputing.model;

import com.iap.ac.config.lite.endcomputing.audience.BaseAudience;
import com.iap.ac.config.lite.endcomputing.audience.EqualsIgnoreCaseAudience;
import com.iap.ac.config.lite.endcomputing.audience.ExpiredAudience;
import com.iap.ac.config.lite.endcomputing.audience.InvalidAudience;
import com.iap.ac.config.lite.endcomputing.audience.PercentAudience;
import com.iap.ac.config.lite.endcomputing.audience.StartTimeAudience;
import com.iap.ac.config.lite.endcomputing.audience.VersionLimitInAudience;
import com.iap.ac.config.lite.endcomputing.audience.WhitelistAudience;

public enum SubAudienceType {
    EQUALS_IGNORE_CASE(EqualsIgnoreCaseAudience.class),
    EXPIRED(ExpiredAudience.class),
    INVALID(InvalidAudience.class),
    PERCENT(PercentAudience.class),
    START_TIME(StartTimeAudience.class),
    VERSION_LIMIT_IN(VersionLimitInAudience.class),
    WHITELIST(WhitelistAudience.class);

    private final Class<? extends BaseAudience> clazz;

    SubAudienceType(Class<? extends BaseAudience> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends BaseAudience> getClazz() {
        return clazz;
    }
}
