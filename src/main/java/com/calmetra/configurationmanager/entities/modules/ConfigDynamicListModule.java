package com.calmetra.configurationmanager.entities.modules;

/**
 * A module whose entries are a list of {@link PickableEntity} loaded by type.
 */
public interface ConfigDynamicListModule extends ConfigModule {

    /**
     * The kinds of list a dynamic list module shows.
     */
    enum ListItemType {
        BANK,
        BUSINESS,
        BUSINESS_CATEGORY,
        MINI_APP,
        BILLERS,
        COUNTRIES,
        NETWORKS
    }
}
