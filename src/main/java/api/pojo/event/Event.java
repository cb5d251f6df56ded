package api.pojo.event;

/**
 * One event read by a plugin.
 */
public class Event
{
	private final String text;

	public Event(String text)
	{
		this.text = text;
	}

	/**
	 * Returns the text exactly as given to the constructor, null included.
	 */
	public String getStringForPrint()
	{
		return text;
	}
}
