/*
 * Gives callers the outside report engine; here getBirtEngine never returns one and always throws,
 * so every caller must handle the exception.
 */
package com.brinorix.mi.util;

import com.brinorix.mi.interfaces.birt.BirtEngine;

/**
 * STAND-IN: the outside report engine is not part of this server and cannot be had here, so
 * there is nothing to load: {@link #getBirtEngine()} always reports it unavailable.
 */
public class BirtEngineLoader {

	public static BirtEngine getBirtEngine() throws Exception {
		throw new Exception("The external report engine is not available on this server");
	}
}
