package com.brinorix.servlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.brinorix.TestServer;

public class MainTest {

	@Test
	public void serverAnswersOnItsPort() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("");
		assertEquals(404, b.status);
	}
}
