/*
 * A mutable text-keyed pair with a no-argument constructor and accessors, so it can serve as a
 * bean. It serialises only when its value does. toString gives "key=value", with a null written as
 * "null".
 */
package com.brinorix.util;

import java.io.Serializable;

/**
 * A value with a text key, e.g. one line of a cache's statistics or one option of a list.
 */
public class KeyValuePair<V> implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private V value;

	public KeyValuePair() {
	}

	public KeyValuePair(String key, V value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public V getValue() {
		return value;
	}

	public void setValue(V value) {
		this.value = value;
	}

	public String toString() {
		return key + "=" + value;
	}
}
