/*
 * Adds a display label to the base configuration module contract.
 */
package com.calmetra.configurationmanager.entities.modules;

public interface ConfigTextModule extends ConfigModule
{
	String getLabel();
}
