/*
 * Labelled button module adding a validation flag and string custom properties.
 */
package com.calmetra.configurationmanager.entities.modules;

import java.util.Map;

public interface ConfigButtonModule extends ConfigTextModule
{
	Boolean isValidationButton();

	Map<String, String> getCustomProperties();
}
