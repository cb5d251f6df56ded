// Stand-in for the ZalmeRio host's plug-in SDK.
package com.zalmerio.plugins.common.interfaces;

import com.zalmerio.plugins.common.interfaces.services.http.ZalmeRioHttpService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceManager
{
	private final ZalmeRioHttpService httpService = new ZalmeRioHttpService();

	public Logger getLogger(Class<?> type)
	{
		return LoggerFactory.getLogger(type);
	}

	public ZalmeRioHttpService getZalmerioHttpSerivce()
	{
		return httpService;
	}
}
