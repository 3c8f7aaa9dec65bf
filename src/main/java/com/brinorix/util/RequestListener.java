/*
 * Tells i4RequestRegistry when each request starts and ends, and records in a static flag that the
 * container has built the listener.
 */
package com.brinorix.util;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;

/**
 * Registered in web.xml: counts each request with i4RequestRegistry while it runs. The
 * container creates it at start, after which {@link #isInitialised()} is true.
 */
public class RequestListener implements ServletRequestListener {

	/**
	 * Volatile so that a thread other than the one that ran the constructor sees the flag once it
	 * is set.
	 */
	private static volatile boolean initialised;

	public RequestListener() {
		initialised = true;
	}

	/** True once the container has created the listener. */
	public static boolean isInitialised() {
		return initialised;
	}

	public void requestInitialized(ServletRequestEvent event) {
		i4RequestRegistry.getInstance().requestStarted();
	}

	public void requestDestroyed(ServletRequestEvent event) {
		i4RequestRegistry.getInstance().requestEnded();
	}
}
