/*
 * Lets one running copy of an app take commands from later launches over a loopback socket whose
 * port comes from the app name. listen answers one request at a time on a background thread, and
 * sendCommand sends one UTF string and waits for one reply.
 */
package appmain;

import java.io.*;
import java.net.*;

public class SingleInstance {
	private final AppCommandListener listener;

	public SingleInstance(AppCommandListener listener)
	{
		this.listener = listener;
	}

	private static int port(String appName)
	{
		// The mask keeps 0..16383, so ports span 10000..26383.
		return 10000 + (appName.hashCode() & 0x3fff);
	}

	public void listen(String appName)
	{
		try
		{
			ServerSocket server = new ServerSocket(port(appName), 50, InetAddress.getLoopbackAddress());
			new Thread(() -> {
				while (true)
				{
					try (Socket s = server.accept())
					{
						String command = new DataInputStream(s.getInputStream()).readUTF();
						new DataOutputStream(s.getOutputStream()).writeUTF(listener.commandReceived(command));
					}
					catch (IOException e)
					{
						Log.log(e);
					}
				}
			}).start();
		}
		catch (IOException e)
		{
			Log.log(e);
		}
	}

	public static String sendCommand(String appName, String command)
	{
		try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port(appName)))
		{
			new DataOutputStream(s.getOutputStream()).writeUTF(command);
			return new DataInputStream(s.getInputStream()).readUTF();
		}
		catch (IOException e)
		{
			// Null means no listener answered, for example because none is running.
			return null;
		}
	}
}
