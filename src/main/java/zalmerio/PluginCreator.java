/*
 * Registers the id external_plugin and returns a new ExternalPluginDatasourceWrapper for every
 * subpart id requested, whatever its value.
 */
package zalmerio;

import com.zalmerio.plugins.common.AbstractPlugin;
import com.zalmerio.plugins.common.exception.UnmatchedPluginKeyException;
import com.zalmerio.plugins.common.interfaces.InstanceCreator;
import com.zalmerio.plugins.common.interfaces.PluginId;
import com.zalmerio.plugins.common.interfaces.PluginSubpart;

@PluginId(id = "external_plugin")
public class PluginCreator extends AbstractPlugin
{
	@InstanceCreator
	public PluginSubpart createInstance(String subpartId) throws UnmatchedPluginKeyException
	{
		return new ExternalPluginDatasourceWrapper();
	}


}
