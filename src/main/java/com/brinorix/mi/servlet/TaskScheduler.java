/*
 * A process-wide singleton with one switch, disabled from creation: start clears it and stop sets
 * it. The flag is volatile, so a change made on one thread is visible to others at once.
 */
package com.brinorix.mi.servlet;

/**
 * The scheduler of users' scheduled tasks (broadcasts and other timed jobs). It is disabled
 * until it is started; this server schedules no tasks yet, so nothing starts it so far.
 */
public class TaskScheduler {

	private static final TaskScheduler instance = new TaskScheduler();

	private volatile boolean disabled = true;

	public static TaskScheduler getInstance() {
		return instance;
	}

	public void start() {
		disabled = false;
	}

	public void stop() {
		disabled = true;
	}

	public boolean isDisabled() {
		return disabled;
	}
}
