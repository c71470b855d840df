package com.calmetra.configurationmanager.entities;

import com.calmetra.configurationmanager.entities.modules.ConfigModule;

import java.util.List;

import o.RVResourceManager;

/**
 * Interface that represents an screen in the configuration arrays/lists of the configuration framework
 */
public interface ConfigScreen extends RVResourceManager {
    /**
     * Getter for screen's id
     *
     * @return String containing id
     */
    String getId();

    /**
     * Setter for screen's id
     *
     * @param id String containing the new id
     */
    void setId(final String id);

    /**
     * Getter for the list of modules belonging to screen
     *
     * @return List of ConfigModule belonging to screen
     */
    List<? extends ConfigModule> getModules();

    /**
     * Setter for the list of modules belonging to screen
     *
     * @param modules List of modules
     */
    void setModules(final List<? extends ConfigModule> modules);
}
