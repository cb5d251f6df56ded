/*
 * Wraps a DataSourcePlugin built from a JSON configuration so that it can serve as an
 * AbstractDataSource. initialize parses the configuration and reads the logType from formData. It
 * uses that logType to pick an externalPluginConfigs entry, has PluginFactory build the class
 * named there, and then hands the plugin its config, logger and HTTP service. Reading, references
 * and init-mode switching then delegate to that plugin, so initialize must run before them. In
 * init mode, getNext counts the lines it returns and stops at the plugin's minimum.
 */
package zalmerio;

import api.DataSourcePlugin;
import api.pojo.dataref.DataRef;
import api.pojo.event.Event;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zalmerio.plugins.common.interfaces.DataRequest;
import com.zalmerio.plugins.common.interfaces.DataRequestResponse;
import com.zalmerio.plugins.common.interfaces.ServiceManager;
import com.zalmerio.plugins.common.interfaces.configuration.ConfigurationDetails;
import com.zalmerio.plugins.common.interfaces.datasources.impl.AbstractDataSource;
import com.zalmerio.plugins.common.interfaces.datasources.impl.DataSourceLogType;
import com.zalmerio.plugins.common.interfaces.datasources.interfaces.DataResult;
import com.zalmerio.plugins.common.interfaces.datasources.interfaces.DataSourceReference;
import com.zalmerio.plugins.common.interfaces.services.http.ZalmeRioHttpService;

import impl.AbstractDataSourcePlugin;

import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.Properties;

import main.factory.PluginFactory;

import utils.FileUtil;

/**
 * Adapts a DataSourcePlugin to the ZalmeRio AbstractDataSource interface. The plugin is created in
 * initialize, so most methods assume initialize has already succeeded.
 */
public class ExternalPluginDatasourceWrapper extends AbstractDataSource
{

	/**
	 * Set only by initialize and left null before it, so every method that delegates to the plugin
	 * depends on initialize having succeeded.
	 */
	DataSourcePlugin plugin;

	/**
	 * Counts the results returned since init mode was last switched on; setInitModeON resets it.
	 */
	int initCounter = 0;

	@Override
	public DataResult getNext() throws Exception
	{
		// in init mode, stop once the plugin's minimum number of lines has been read
		if (initMode &&
				plugin instanceof AbstractDataSourcePlugin &&
				((AbstractDataSourcePlugin) plugin).getMinNumberOfLines() <= initCounter)
		{
			// For example, with a minimum of 5, the sixth call after setInitModeON returns null
			// without asking the plugin for another event.
			return null;
		}
		Event next = plugin.getNext();
		if (next == null)
		{
			// A null event from the plugin is passed on as end of data, and the init counter is
			// left unchanged.
			return null;
		}

		DataResult result = new DataResult();
		result.setData(next.getStringForPrint());
		result.setReadTimestamp(Instant.now().toEpochMilli());

		if (initMode)
		{
			// Only init-mode reads are counted, so reads outside init mode never bring the stop
			// condition closer.
			initCounter++;
		}
		return result;
	}


	@Override
	public DataSourceReference getRef()
	{
		try
		{
			DataRef ref = plugin.getRef();
			DataSourceReference result = new DataSourceReference();
			// The plugin's reference is stored as JSON text, which gotoRef parses back into the
			// plugin's own reference class.
			result.setReference(FileUtil.mapper.writeValueAsString(ref));
			return result;

		} catch (IOException e)
		{
			// A serialization failure is logged and returned as null rather than thrown.
			log.error("getRef failed returning null ", e);
			return null;
		}
	}

	@Override
	public boolean isConnected()
	{

		return true;
	}

	@Override
	public boolean connect()
	{

		return true;
	}

	@Override
	public boolean close()
	{
		return false;
	}


	@Override
	public DataRequestResponse sendDataRequest(DataRequest dataRequest) throws Exception
	{
		return null;
	}


	@Override
	public boolean verifyConnection(ConfigurationDetails configurationDetails)
	{
		return true;
	}

	@Override
	public boolean isInitialized()
	{

		return false;
	}


	@Override
	public String getId()
	{

		return null;
	}


	@Override
	public boolean initialize(ConfigurationDetails confFile, ServiceManager serviceManager)
	{
		try
		{
			log = serviceManager.getLogger(this.getClass());
			initializationTimestamp = Instant.now();
			ZalmeRioHttpService zalmerioHttpService =serviceManager.getZalmerioHttpSerivce();

			// The configuration JSON must hold a formData object with a logType field and an
			// externalPluginConfigs object keyed by logType.
			ObjectNode config = FileUtil.mapper.readValue(confFile.getContent(), ObjectNode.class);

			JsonNode userCredentials = extractFormData(config);
			String logType = userCredentials.get("logType").asText();

			ObjectNode pluginConfig = extractPluginConfig(config, logType);

			// The form data is attached under formData, so the plugin receives the user input
			// together with its own settings.
			pluginConfig.set("formData", userCredentials);

			Properties pluginFactoryInitializationProperties = extractPluginFactoryConfig(config, logType);

			// pluginClassName in the chosen logType entry decides which plugin class the factory
			// builds.
			PluginFactory factory = new PluginFactory(pluginFactoryInitializationProperties.getProperty("pluginClassName"),
					pluginConfig);

			plugin = factory.createDataSourcePlugin();
			plugin.init(pluginConfig);
			plugin.setLogger(log);
			plugin.setHttpManager(zalmerioHttpService);

			return true;
		} catch (Exception ex)
		{
			// Any failure, including a missing key that makes a lookup return null, is rethrown
			// unchecked, so this method never returns false.
			throw new RuntimeException("failed to initialize plugin", ex);
		}


	}

	private ObjectNode extractPluginConfig(JsonNode config, String logType)
	{


		JsonNode externalPluginConfigs = config.get("externalPluginConfigs");

		JsonNode configForLogType = externalPluginConfigs.get(logType);

		// The cast assumes pluginConfigFile is a JSON object inside the entry for this logType.
		return (ObjectNode) configForLogType.get("pluginConfigFile");


	}

	private JsonNode extractFormData(JsonNode config)
	{
		return config.get("formData");
	}

	private Properties extractPluginFactoryConfig(JsonNode config, String logType)
	{
		JsonNode externalPluginConfigs = config.get("externalPluginConfigs");

		Properties properties = new Properties();


		JsonNode configForLogType = externalPluginConfigs.get(logType);
		// Each field of the logType entry becomes a string property through asText, so only scalar
		// fields such as pluginClassName keep a usable value.
		configForLogType.fieldNames().forEachRemaining(key -> properties.put(key, configForLogType.get(key).asText()));


		return properties;


	}


	@Override
	public int getMinNumberOfLines()
	{

		return 0;
	}


	@Override
	public List<DataSourceLogType> getAllAccessibleLogs()
	{

		return null;
	}


	@Override
	public DataResult getPrev() throws Exception
	{
		return null;
	}


	@Override
	public void setServiceManager(ServiceManager serviceManager)
	{


	}


	@Override
	public void gotoRef(DataSourceReference dataSourceReference) throws Exception
	{
		log.debug("go to ref was invoked with the reference : " + dataSourceReference
				.getReference());
		DataRef ref = FileUtil.mapper.readValue(dataSourceReference.getReference(), plugin.getReferenceClassType());
		plugin.goToRef(ref);

	}

	@Override
	public void goToStart() throws Exception
	{

	}

	@Override
	public void goToEnd() throws Exception
	{

	}

	@Override
	public DataSourceReference getMedianRef(DataSourceReference dataSourceReference, DataSourceReference dataSourceReference1)
	{
		return null;
	}


	@Override
	public void setInitModeON()
	{
		super.setInitModeON();
		// The plugin's own init mode is switched together with this one, and the counter restarts
		// at zero for the next count.
		plugin.setInitModeON();
		this.initCounter = 0;
	}

	@Override
	public void setInitModeOFF()
	{
		super.setInitModeOFF();
		// The counter is not reset here; it is reset only when init mode is switched on again.
		plugin.setInitModeOFF();

	}
	
}
