/*
 * A process-wide counter of the requests in progress, raised when a request starts and lowered
 * when it ends.
 */
package com.brinorix.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the requests the server is handling now. The request listener registers each request
 * when it starts ({@link #requestStarted()}) and when it ends ({@link #requestEnded()}).
 */
public class i4RequestRegistry {

	private static final i4RequestRegistry instance = new i4RequestRegistry();

	/**
	 * The counter is atomic because requests on many threads change it at once; it returns to 0
	 * only if every start is matched by an end.
	 */
	private final AtomicInteger requestCount = new AtomicInteger();

	public static i4RequestRegistry getInstance() {
		return instance;
	}

	public void requestStarted() {
		requestCount.incrementAndGet();
	}

	public void requestEnded() {
		requestCount.decrementAndGet();
	}

	/** The number of requests in progress. */
	public int getRequestCount() {
		return requestCount.get();
	}
}
