// Stand-in for the ZalmeRio host's plug-in SDK.
package com.zalmerio.plugins.common.interfaces.configuration;

public class ConfigurationDetails
{
	private final String content;

	public ConfigurationDetails(String content)
	{
		this.content = content;
	}

	public String getContent()
	{
		return content;
	}
}
