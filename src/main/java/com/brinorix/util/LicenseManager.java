/*
 * A licence object built from licence bytes. The constructor records exactly one error code
 * according to what the bytes are, and isValid means no error codes were recorded. getInstance
 * builds a new object on every call; nothing is shared or cached.
 */
package com.brinorix.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A licence: the one installed on this server (none is), or a licence file offered for upload.
 * A licence is valid only when its signature is verified with the licence key; this server
 * holds no licence key and no licence file, so no licence is ever valid: the installed one is
 * missing and every uploaded file is refused. A licence that is not valid grants no feature.
 */
public class LicenseManager {

	private final List<Integer> errorCodes = new ArrayList<Integer>();

	private LicenseManager(byte[] licenceData) {
		// null means no licence and an empty array means an empty file. Any other bytes, whatever
		// they contain, give ERROR_NOT_VERIFIED; a 2048-byte file, for example, gets that code.
		if (licenceData == null) {
			errorCodes.add(Integer.valueOf(LicenceControl.ERROR_NO_LICENCE));
		} else if (licenceData.length == 0) {
			errorCodes.add(Integer.valueOf(LicenceControl.ERROR_EMPTY_FILE));
		} else {
			errorCodes.add(Integer.valueOf(LicenceControl.ERROR_NOT_VERIFIED));
		}
	}

	/** The installed licence (null), or the licence held in the bytes of an uploaded file. */
	public static LicenseManager getInstance(byte[] licenceData) {
		return new LicenseManager(licenceData);
	}

	public boolean isValid() {
		return errorCodes.isEmpty();
	}

	/** Why the licence is not valid (LicenceControl error codes). */
	public List<Integer> getErrorCodes() {
		// A read-only view, so callers cannot add or remove codes.
		return Collections.unmodifiableList(errorCodes);
	}

	/** A feature of a valid licence (e.g. "Expiration"); null, as no licence here is valid. */
	public String getFeature(String name) {
		return null;
	}
}
