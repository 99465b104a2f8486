/*
 * Prints text to standard output, but only after it is switched on.
 */
package appmain;

public class CommandPipe {
	private static boolean active;

	public static void setActive(boolean on)
	{
		active = on;
	}

	public static void write(String text)
	{
		if (active)
			System.out.println(text);
	}
}
