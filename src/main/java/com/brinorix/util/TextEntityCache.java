/*
 * One shared cache for the whole application, built when the class loads; the private constructor
 * keeps any other instance from being made.
 */
package com.brinorix.util;

/**
 * The text entities (stored texts such as the terms and conditions) loaded from the repository, by text id.
 */
public class TextEntityCache extends LRUCache<Object, Object> {

	private static final TextEntityCache instance = new TextEntityCache();

	private TextEntityCache() {
		super(200, 3600000L);
	}

	public static TextEntityCache getInstance() {
		return instance;
	}
}
