package com.calmetra.configurationmanager.entities.modules.options;

import com.calmetra.configurationmanager.entities.ConfigAction;

import o.RVResourceManager;

/**
 * This is the main interface to initialize different types of {@link com.calmetra.configurationmanager.entities.modules.ConfigModule}
 *
 * @see com.calmetra.configurationmanager.entities.modules.ConfigTextModule
 */
public interface ConfigModuleOptions extends RVResourceManager
{
	ConfigAction getAction();

	ConfigAction getActionDone();

	ConfigAction getActionFailed();

	void setAction(ConfigAction action);

	void setActionDone(ConfigAction action);

	void setActionFailed(ConfigAction action);
}
