// Plays the ZalmeRio host's part: creates the data source and drives it. Argument: the config file.
package example;

import com.zalmerio.plugins.common.interfaces.ServiceManager;
import com.zalmerio.plugins.common.interfaces.configuration.ConfigurationDetails;
import com.zalmerio.plugins.common.interfaces.datasources.impl.AbstractDataSource;
import com.zalmerio.plugins.common.interfaces.datasources.interfaces.DataResult;
import com.zalmerio.plugins.common.interfaces.datasources.interfaces.DataSourceReference;

import java.nio.file.Files;
import java.nio.file.Path;

import zalmerio.PluginCreator;

public class ExampleHost
{
	public static void main(String[] args) throws Exception
	{
		AbstractDataSource source = (AbstractDataSource) new PluginCreator().createInstance("example");
		source.initialize(new ConfigurationDetails(Files.readString(Path.of(args[0]))), new ServiceManager());
		source.setInitModeON();
		for (DataResult r; (r = source.getNext()) != null; )
		{
			System.out.println("init: " + r.getData());
		}
		source.setInitModeOFF();
		DataSourceReference ref = source.getRef();
		System.out.println("reference: " + ref.getReference());
		for (DataResult r; (r = source.getNext()) != null; )
		{
			System.out.println(r.getReadTimestamp() + " " + r.getData());
		}
		source.gotoRef(ref);
		System.out.println("after gotoRef: " + source.getNext().getData());
	}
}
