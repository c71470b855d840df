package com.calmetra.configurationmanager.entities.modules;

import o.RVResourceManager;

/**
 * An entity that can be picked from a list, identified by a code and shown with a label and an icon.
 */
public interface PickableEntity extends RVResourceManager
{
    String getLabel();

    void setLabel(String label);

    String getCode();

    void setCode(String code);

    String getUrlIcon();

    void setUrlIcon(String urlIcon);
}
