/*
 * Collects what was read from a report-design file: its name and the image file names it uses.
 * There is no setter for the list, so callers add to the list that getImageFiles returns.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** What a report-design file declares: the report's name and the image files it names. */
public class ReportDesignBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private final List<String> imageFiles = new ArrayList<String>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The image files the design names (the literal file names of its image expressions). */
	public List<String> getImageFiles() {
		return imageFiles;
	}
}
