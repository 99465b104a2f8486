/*
 * Writes any object's string form to standard error.
 */
package appmain;

public class Log {
	public static void log(Object o)
	{
		System.err.println(o);
	}
}
