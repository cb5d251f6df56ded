// Stand-in for an external plugin: reads the lines of the file named by the form's path.
package example;

import api.pojo.dataref.DataRef;
import api.pojo.event.Event;

import com.fasterxml.jackson.databind.node.ObjectNode;

import impl.AbstractDataSourcePlugin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class LinesPlugin extends AbstractDataSourcePlugin
{
	public static class LineRef extends DataRef
	{
		public int line;
	}

	private List<String> lines;
	private int next;
	private int minNumberOfLines;

	@Override
	public void init(ObjectNode config) throws Exception
	{
		lines = Files.readAllLines(Path.of(config.get("formData").get("path").asText()));
		minNumberOfLines = config.get("minNumberOfLines").asInt();
	}

	@Override
	public Event getNext()
	{
		return next < lines.size() ? new Event(lines.get(next++)) : null;
	}

	@Override
	public DataRef getRef()
	{
		LineRef ref = new LineRef();
		ref.line = next;
		return ref;
	}

	@Override
	public Class<? extends DataRef> getReferenceClassType()
	{
		return LineRef.class;
	}

	@Override
	public void goToRef(DataRef ref)
	{
		next = ((LineRef) ref).line;
	}

	@Override
	public int getMinNumberOfLines()
	{
		return minNumberOfLines;
	}
}
