/*
 * Base for composite rules that keep an ordered list of child audiences. The list is created on
 * the first addSubAudience call, and each subclass decides how the children's results combine.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则集合 & | ！
 */
public abstract class BaseAudienceSets extends BaseAudience {

    /**
     * Stays null until a child is added, so subclasses must check for null as well as for empty.
     */
    protected List<BaseAudience> subAudiences;

    public void addSubAudience(BaseAudience audience) {
        if (subAudiences == null) {
            subAudiences = new ArrayList<BaseAudience>();
        }
        subAudiences.add(audience);
    }

    public List<BaseAudience> getSubAudiences() {
        return subAudiences;
    }
}
