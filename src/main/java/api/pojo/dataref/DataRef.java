package api.pojo.dataref;

/**
 * Base class of a plugin's position; each plugin's subclass carries its own fields.
 */
public class DataRef
{
}
