/*
 * Checks the data source that PluginCreator builds for id "test", driving it through
 * AbstractDataSource calls and comparing what it returns with the lines of example/app.log. Each
 * test starts from a freshly initialized source and covers full reading, the init-mode cutoff,
 * returning to a saved reference, and failure on an unconfigured log type.
 */
package zalmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.zalmerio.plugins.common.interfaces.ServiceManager;
import com.zalmerio.plugins.common.interfaces.configuration.ConfigurationDetails;
import com.zalmerio.plugins.common.interfaces.datasources.impl.AbstractDataSource;
import com.zalmerio.plugins.common.interfaces.datasources.interfaces.DataSourceReference;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class ExternalPluginDatasourceWrapperTest
{
	private final List<String> lines = Files.readAllLines(Path.of("example/app.log"));
	private final String config = Files.readString(Path.of("example/config.json"));

	/**
	 * Declared to throw because the file-reading field initializers above can throw IOException,
	 * which Java makes every constructor declare.
	 */
	public ExternalPluginDatasourceWrapperTest() throws Exception
	{
	}

	private AbstractDataSource source(String configText) throws Exception
	{
		AbstractDataSource source = (AbstractDataSource) new PluginCreator().createInstance("test");
		source.initialize(new ConfigurationDetails(configText), new ServiceManager());
		return source;
	}

	@Test
	public void getNextReturnsEveryLineThenNull() throws Exception
	{
		AbstractDataSource source = source(config);
		for (String line : lines)
		{
			assertEquals(line, source.getNext().getData());
		}
		assertNull(source.getNext());
	}

	@Test
	public void initModeStopsAfterMinimumLines() throws Exception
	{
		AbstractDataSource source = source(config);
		source.setInitModeON();
		// With this config, init mode yields exactly two lines before null; switching it off
		// resumes with the third line rather than restarting.
		assertEquals(lines.get(0), source.getNext().getData());
		assertEquals(lines.get(1), source.getNext().getData());
		assertNull(source.getNext());
		source.setInitModeOFF();
		assertEquals(lines.get(2), source.getNext().getData());
	}

	@Test
	public void gotoRefReturnsToSavedPosition() throws Exception
	{
		AbstractDataSource source = source(config);
		source.getNext();
		DataSourceReference ref = source.getRef();
		assertEquals("{\"line\":1}", ref.getReference());
		source.getNext();
		source.gotoRef(ref);
		assertEquals(lines.get(1), source.getNext().getData());
	}

	@Test
	public void logTypeWithoutConfigFails()
	{
		// The replacement needs the exact spacing used in config.json; if the text is not found,
		// the config is unchanged and no exception is thrown.
		String other = config.replace("\"logType\": \"app\"", "\"logType\": \"other\"");
		assertEquals("failed to initialize plugin", assertThrows(RuntimeException.class, () -> source(other)).getMessage());
	}
}
