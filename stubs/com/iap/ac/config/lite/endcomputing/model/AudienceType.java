// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The audience sets by the name that a config gives, each with its class.
package com.iap.ac.config.lite.endcomputing.model;

import com.iap.ac.config.lite.endcomputing.audience.AndAudience;
import com.iap.ac.config.lite.endcomputing.audience.BaseAudienceSets;
import com.iap.ac.config.lite.endcomputing.audience.NotAudience;
import com.iap.ac.config.lite.endcomputing.audience.OrAudience;

public enum AudienceType {
    AND(AndAudience.class),
    OR(OrAudience.class),
    NOT(NotAudience.class);

    private final Class<? extends BaseAudienceSets> clazz;

    AudienceType(Class<? extends BaseAudienceSets> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends BaseAudienceSets> getClazz() {
        return clazz;
    }
}
