/*
 * Turns a class name into a new DataSourcePlugin by reflection, through the class's no-argument
 * constructor, on every call.
 */
package main.factory;

import api.DataSourcePlugin;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Creates a DataSourcePlugin from its class name.
 */
public class PluginFactory
{
	private final String pluginClassName;

	public PluginFactory(String pluginClassName, ObjectNode pluginConfig)
	{
		this.pluginClassName = pluginClassName;
	}

	public DataSourcePlugin createDataSourcePlugin() throws ReflectiveOperationException
	{
		// A missing class or constructor raises ReflectiveOperationException; a class not
		// implementing DataSourcePlugin fails with ClassCastException.
		return (DataSourcePlugin) Class.forName(pluginClassName).getDeclaredConstructor().newInstance();
	}
}
