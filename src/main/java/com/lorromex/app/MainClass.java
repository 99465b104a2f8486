/*
 * Arguments go to an already running copy when AppCommandHandler.send returns true; otherwise this
 * copy starts listening and processes them itself.
 */
package com.lorromex.app;

import appmain.Log;

import java.util.Arrays;

public class MainClass {
	public static final String APP_NAME = "lorromex";

	public static void main(String[] args)
	{
		if (AppCommandHandler.send(APP_NAME, args))
			return;
		MainClass mi = new MainClass();
		AppCommandHandler.start(APP_NAME, mi);
		Log.log(mi.processCommand(args));
	}

	public String processCommand(String[] args)
	{
		return "Processed " + Arrays.toString(args);
	}
}
