package api;

import api.pojo.dataref.DataRef;
import api.pojo.event.Event;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zalmerio.plugins.common.interfaces.services.http.ZalmeRioHttpService;

import org.slf4j.Logger;

/**
 * An external data source that the wrapper creates by class name and reads events from.
 */
public interface DataSourcePlugin
{
	/**
	 * Called before any other method of the plugin is used.
	 */
	void init(ObjectNode config) throws Exception;

	Event getNext() throws Exception;

	DataRef getRef();

	/**
	 * Names the DataRef subclass this plugin uses for its positions, since DataRef itself carries
	 * no fields.
	 */
	Class<? extends DataRef> getReferenceClassType();

	void goToRef(DataRef ref) throws Exception;

	void setLogger(Logger logger);

	void setHttpManager(ZalmeRioHttpService httpManager);

	void setInitModeON();

	void setInitModeOFF();
}
