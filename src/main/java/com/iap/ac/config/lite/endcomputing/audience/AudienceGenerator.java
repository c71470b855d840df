/*
 * Builds audience rules from their type names. A leaf rule is deserialized from JSON into the
 * class that SubAudienceType maps the name to, and a set rule is created empty through
 * AudienceType so that children can be added to it afterwards.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import com.iap.ac.android.common.json.JsonUtils;
import com.iap.ac.config.lite.endcomputing.model.AudienceType;
import com.iap.ac.config.lite.endcomputing.model.SubAudienceType;

import org.json.JSONObject;

public class AudienceGenerator {
    public static BaseAudience buildAudience(String subType, JSONObject jsonObject) {
        return (BaseAudience) JsonUtils.fromJson(jsonObject, SubAudienceType.valueOf(subType).getClazz());
    }

    /**
     * Enum valueOf throws IllegalArgumentException for an unknown name, and newInstance needs an
     * accessible no-argument constructor.
     */
    public static BaseAudienceSets buildAudienceSet(String aonType) throws Exception {
        return (BaseAudienceSets) AudienceType.valueOf(aonType).getClazz().newInstance();
    }
}
