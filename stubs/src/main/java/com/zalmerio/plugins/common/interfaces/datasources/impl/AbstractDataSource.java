// Stand-in for the ZalmeRio host's plug-in SDK.
package com.zalmerio.plugins.common.interfaces.datasources.impl;

import com.zalmerio.plugins.common.interfaces.DataRequest;
import com.zalmerio.plugins.common.interfaces.DataRequestResponse;
import com.zalmerio.plugins.common.interfaces.PluginSubpart;
import com.zalmerio.plugins.common.interfaces.ServiceManager;
import com.zalmerio.plugins.common.interfaces.configuration.ConfigurationDetails;
import com.zalmerio.plugins.common.interfaces.datasources.interfaces.DataResult;
import com.zalmerio.plugins.common.interfaces.datasources.interfaces.DataSourceReference;

import java.time.Instant;
import java.util.List;

import org.slf4j.Logger;

public abstract class AbstractDataSource implements PluginSubpart
{
	protected Logger log;
	protected Instant initializationTimestamp;
	protected boolean initMode;

	public void setInitModeON()
	{
		initMode = true;
	}

	public void setInitModeOFF()
	{
		initMode = false;
	}

	public abstract DataResult getNext() throws Exception;
	public abstract DataSourceReference getRef();
	public abstract boolean isConnected();
	public abstract boolean connect();
	public abstract boolean close();
	public abstract DataRequestResponse sendDataRequest(DataRequest dataRequest) throws Exception;
	public abstract boolean verifyConnection(ConfigurationDetails configurationDetails);
	public abstract boolean isInitialized();
	public abstract String getId();
	public abstract boolean initialize(ConfigurationDetails confFile, ServiceManager serviceManager);
	public abstract int getMinNumberOfLines();
	public abstract List<DataSourceLogType> getAllAccessibleLogs();
	public abstract DataResult getPrev() throws Exception;
	public abstract void setServiceManager(ServiceManager serviceManager);
	public abstract void gotoRef(DataSourceReference dataSourceReference) throws Exception;
	public abstract void goToStart() throws Exception;
	public abstract void goToEnd() throws Exception;
	public abstract DataSourceReference getMedianRef(DataSourceReference from, DataSourceReference to);
}
