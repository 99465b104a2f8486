/*
 * Checks that a second launch's arguments reach the running copy intact.
 */
package com.lorromex.app;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class AppCommandHandlerTest {
	@Test
	public void secondStartHandsOverArgs()
	{
		String name = "lorromex-test";
		// Before start, send is expected to return false.
		assertFalse(AppCommandHandler.send(name));
		AppCommandHandler.start(name, new MainClass());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		assertTrue(AppCommandHandler.send(name, "a b", "c,d"));
		// The space and the comma stay inside their own arguments.
		assertEquals("Processed [a b, c,d]", out.toString().trim());
	}
}
