/*
 * Exposes what the pages read from an embedded report engine: named configuration options, such as
 * its install path, and two version strings for display.
 */
package com.brinorix.mi.interfaces.birt;

/**
 * STAND-IN: the outside report engine this interface adapts is not part of this server and
 * cannot be had here. The interface keeps what the pages read from an engine; no class
 * implements it, and {@link com.brinorix.mi.util.BirtEngineLoader} reports the engine unavailable.
 */
public interface BirtEngine {

	/** A setting of the engine, e.g. "BirtHomePath" (where the engine is installed). */
	Object getConfigurationOption(String name);

	String getAdapterVersion();

	String getMaxReportVersion();
}
