/*
 * Holds the settings an input module starts from: label, input and validation types with their
 * parameter maps, length limits, dropdown and default values of item type T, owner links and
 * display settings. Actions come from the inherited options contract. Getters expose the whole
 * set, but only some values have setters: validation type and params, dropdown lists, owner
 * triggers, screen id and the read-only and encryption flags can only be read.
 */
package com.calmetra.configurationmanager.entities.modules.options;

import com.calmetra.configurationmanager.entities.ConfigItem;
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;

import java.util.List;
import java.util.Map;

/**
 * <p> This is the main interface to set options to an {@link ConfigInputModule} and initialize
 * its state </p>
 */
public interface ConfigInputModuleOptions<T extends ConfigItem> extends ConfigModuleOptions
{
	/**
	 * Getters
	 **/
	String getLabel();

	/**
	 * Input type is offered both as a raw string and as the ConfigInputModule enum.
	 */
	String getInputTypeRaw();

	ConfigInputModule.InputType getInputType();

	Map<String, String> getTransformationParams();

	Map<String, String> getValidationParams();

	ConfigInputModule.ValidationType getValidationType();

	String getErrorMessage();

	Integer getLength();

	Integer getMinLength();

	String getValueName();

	List<T> getDropDownValues();

	/**
	 * Each string key maps to its own list of T items.
	 */
	Map<String, List<T>> getLinkedDropDownValues();

	List<String> getOwnerTriggers();

	String getOwner();

	String getTitle();

	String getPrefix();

	List<T> getDefaultValues();

	String getDefaultValue();

	Boolean isReadOnly();

	String getScreenId();

	String getUrlIcon();

	Boolean isServerEncrypted();

	/**
	 * Setters
	 **/
	void setLabel(String label);

	void setInputType(ConfigInputModule.InputType inputType);

	void setTransformationParams(Map<String, String> transformationParams);

	void setValueName(String inputField);

	void setErrorMessage(String errorMessage);

	void setLength(Integer length);

	void setPrefix(String prefix);

	void setDefaultValues(List<T> defaultValues);

	void setMinLength(Integer minLength);

	void setTitle(String title);

	void setOwner(String owner);

	void setUrlIcon(String stringRepresentation);
}
