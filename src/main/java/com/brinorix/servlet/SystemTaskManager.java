/*
 * Holds one shared on/off flag for the server's background work: start() and stop() set it, and
 * isEnabled() reports it as a Boolean.
 */
package com.brinorix.servlet;

/**
 * The manager of the server's own background tasks (housekeeping run by the server itself, not
 * by users). It is enabled while it is started; this server starts none, so it reports
 * itself disabled unless code that runs such tasks calls {@link #start()}.
 */
public class SystemTaskManager {

	private static final SystemTaskManager instance = new SystemTaskManager();

	/**
	 * Volatile, so a start or stop on one thread is seen by reads on other threads.
	 */
	private volatile boolean enabled;

	public static SystemTaskManager getInstance() {
		return instance;
	}

	public void start() {
		enabled = true;
	}

	public void stop() {
		enabled = false;
	}

	public Boolean isEnabled() {
		return Boolean.valueOf(enabled);
	}
}
