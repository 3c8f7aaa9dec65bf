/*
 * One shared LRUCache holding up to 100 documents, each kept at most one hour (3600000 ms) after
 * it was put.
 */
package com.brinorix.util;

/**
 * The documents (stored files of the content library) loaded from the repository, by document id.
 */
public class DocumentCache extends LRUCache<Object, Object> {

	private static final DocumentCache instance = new DocumentCache();

	private DocumentCache() {
		super(100, 3600000L);
	}

	public static DocumentCache getInstance() {
		return instance;
	}
}
