/*
 * Decides the format of an uploaded export file and builds the matching import. Version 4 is tried
 * before version 1, and any parse or build failure yields null rather than an exception.
 */
package com.brinorix.mi.xml;

import org.w3c.dom.Document;

import com.brinorix.mi.xml.v1.ImportUtilV1;
import com.brinorix.mi.xml.v4.ImportUtilV4;

/** Reads an uploaded import file into the import of its format (version 4 or the older version 1). */
public final class ImportFiles {

	private ImportFiles() {
	}

	/** An ImportUtilV4 or ImportUtilV1 holding the file's objects, or null when it is not an export file. */
	public static Object read(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}
		try {
			Document doc = ExportXml.parse(data);
			if (ImportUtilV4.isVersion(doc, "4")) {
				return new ImportUtilV4(doc);
			}
			// Version 1 is also detected through ImportUtilV4.isVersion, and a file of any other
			// version falls through to null.
			if (ImportUtilV4.isVersion(doc, "1")) {
				return new ImportUtilV1(doc);
			}
		} catch (Exception e) {
			// not XML, or not the export beans' elements: not an export file
		}
		return null;
	}
}
