package com.calmetra.configurationmanager.entities.modules.options;

/**
 * Module options to initialize a text module, adding a label property to the {@link ConfigModuleOptions}
 *
 * @see com.calmetra.configurationmanager.entities.modules.ConfigTextModule
 */
public interface ConfigTextModuleOptions extends ConfigModuleOptions
{
	String getLabel();
}
