package com.lorromex.app;

import appmain.AppCommandListener;
import appmain.CommandPipe;
import appmain.Log;
import appmain.SingleInstance;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppCommandHandler {
	public static void start(String appName, final MainClass mi)
	{
	    // Start the listener for command requests from other app instances.
	    SingleInstance singleInstance = new SingleInstance(new AppCommandListener(mi));
		singleInstance.listen(appName);
	}
	
	public static boolean send(String appName, String ... params)
	{			
	    // Look for a currently running instance of the app
	    // and have it process the current command line request.
		
	    // Create a command line string to send to the running instance
		// using a comma separator and url encoding
		String response = SingleInstance.sendCommand(appName, encodeArgs(params));

	    // If the result is null then no previous instance exists.
	    // If result is not null then attempt to process the response.
		if (response != null) 
        {			
		    try
		    {
		    	// Pass the output from this info to the console.
		    	CommandPipe.setActive(true); // pipe to this console
		    	CommandPipe.write(response);
		    	Log.log("Running command in previous app.");
		    	return true;
		    }
		    catch (Exception e)
		    {
		    	Log.log("No response from previous app so starting a new instance.");
		    	// Undo the activation above so the pipe is left off when false is returned.
		    	CommandPipe.setActive(false);
		    }
		}
		// False means no running instance answered, or its response could not be written.
		return false;
	}

    /**
     * Each param is URL-encoded before joining, so a comma inside a param becomes %2C and cannot
     * split it; {"a b","c,d"} gives "a+b,c%2Cd".
     */
    private static String encodeArgs(String[] args) {
        try {
            String result = "";
            for (String param : args) {
                if (result.length() != 0)
                    result += ",";
                result += URLEncoder.encode(param, "UTF-8");
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
