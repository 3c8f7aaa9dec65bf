/*
 * Adds a change status to any bean that extends it; the status is an int that starts at 0
 * (UNCHANGED), and the setter takes any value without checking it against the four constants.
 */
package com.brinorix.data;

import java.io.Serializable;

/**
 * The base of the beans lists edit in memory before storing: the change status of the entry
 * (0 unchanged, 1 new, 2 changed, 3 deleted; lists leave out the deleted ones).
 */
public class EntityBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int UNCHANGED = 0;
	public static final int NEW = 1;
	public static final int CHANGED = 2;
	public static final int DELETED = 3;

	private int ebChangeStat;

	public int getEBChangeStat() {
		return ebChangeStat;
	}

	public void setEBChangeStat(int ebChangeStat) {
		this.ebChangeStat = ebChangeStat;
	}
}
