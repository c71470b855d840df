package com.calmetra.configurationmanager.entities.modules.options;

import java.util.Map;

/**
 * Module options to initialize a button module, adding custom properties to a {@link ConfigTextModuleOptions}
 *
 * @see com.calmetra.configurationmanager.entities.modules.ConfigButtonModule
 */
public interface ConfigButtonModuleOptions extends ConfigTextModuleOptions
{
	Boolean isValidationButton();

	Map<String, String> getCustomProperties();
}
