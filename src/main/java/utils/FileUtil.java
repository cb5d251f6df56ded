/*
 * Holds a single shared Jackson ObjectMapper, created when the class loads.
 */
package utils;

import com.fasterxml.jackson.databind.ObjectMapper;

public class FileUtil
{
	public static final ObjectMapper mapper = new ObjectMapper();
}
