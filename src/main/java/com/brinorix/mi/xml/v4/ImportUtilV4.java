package com.brinorix.mi.xml.v4;

/**
 * The version 4 import/export file format. The diagnostics show its sub-version as "4.n".
 */
public class ImportUtilV4 {

	/** The sub-version of the version 4 import files this code writes and reads. */
	public static final int IMPORT_FILE_SUB_VERSION = 0;
}
