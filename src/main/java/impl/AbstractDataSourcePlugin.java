package impl;

import api.DataSourcePlugin;

import com.zalmerio.plugins.common.interfaces.services.http.ZalmeRioHttpService;

import org.slf4j.Logger;

/**
 * Keeps what the wrapper hands a plugin for its subclasses.
 */
public abstract class AbstractDataSourcePlugin implements DataSourcePlugin
{
	/**
	 * Null until the wrapper calls setLogger, so subclasses cannot log from a constructor.
	 */
	protected Logger log;
	protected ZalmeRioHttpService httpManager;
	/**
	 * False by default, so a new plugin starts outside init mode.
	 */
	protected boolean initMode;

	/**
	 * How many lines the host reads from this plugin in init mode.
	 */
	public abstract int getMinNumberOfLines();

	@Override
	public void setLogger(Logger logger)
	{
		this.log = logger;
	}

	@Override
	public void setHttpManager(ZalmeRioHttpService httpManager)
	{
		this.httpManager = httpManager;
	}

	@Override
	public void setInitModeON()
	{
		initMode = true;
	}

	@Override
	public void setInitModeOFF()
	{
		initMode = false;
	}
}
