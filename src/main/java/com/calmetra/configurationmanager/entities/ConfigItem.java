package com.calmetra.configurationmanager.entities;

/**
 * Interface that represents an item in the configuration arrays/lists of the configuration framework
 */
public interface ConfigItem {
    /**
     * Getter for item's id
     *
     * @return String containing id
     */
    String getId();

    /**
     * Getter for the label text of item
     *
     * @return String containing the label text
     */
    String getLabel();

    /**
     * Getter for the key text of item
     *
     * @return String containing the key text
     */
    String getKey();

    /**
     * Getter for the group belonging to item
     *
     * @return String containing the group
     */
    String getGroup();

    /**
     * Setter for the group belonging to item
     *
     * @param group String containing the new group
     */
    void setGroup(final String group);
}
