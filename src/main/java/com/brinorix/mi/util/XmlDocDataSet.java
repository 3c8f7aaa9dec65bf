/*
 * Holds a report run's XML document with the time it was wrapped, in epoch milliseconds.
 */
package com.brinorix.mi.util;

import java.io.Serializable;

import org.w3c.dom.Document;

/**
 * The data of a report run as an XML document (what an external report server returns), with the
 * time it was read (epoch milliseconds).
 */
public class XmlDocDataSet implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * transient, so after deserialization the document is null while the time remains.
	 */
	private final transient Document document;
	private final long time;

	public XmlDocDataSet(Document document) {
		this.document = document;
		this.time = System.currentTimeMillis();
	}

	public Document getDocument() {
		return document;
	}

	public long getTime() {
		return time;
	}
}
