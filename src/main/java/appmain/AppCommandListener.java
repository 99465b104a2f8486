/*
 * Turns a comma-separated command into URL-decoded arguments, so encoded commas survive inside one
 * argument, and returns MainClass's reply.
 */
package appmain;

import com.lorromex.app.MainClass;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class AppCommandListener {
	private final MainClass mi;

	public AppCommandListener(MainClass mi)
	{
		this.mi = mi;
	}

	public String commandReceived(String command) throws UnsupportedEncodingException
	{
		// Empty input gives no arguments; limit -1 keeps trailing empty fields, so "a," gives two.
		String[] args = command.isEmpty() ? new String[0] : command.split(",", -1);
		for (int i = 0; i < args.length; i++)
			args[i] = URLDecoder.decode(args[i], "UTF-8");
		return mi.processCommand(args);
	}
}
