/*
 * Reads the organisation's MULTILANGUAGE parameter from the cache; any other value in any case, or
 * none, means a single language.
 */
package com.brinorix.mi.process;

import com.brinorix.util.OrgCache;

/**
 * Settings of content translation.
 */
public class TranslationProcess {

	/** True when the organisation keeps content in several languages (MULTILANGUAGE TRUE or YES). */
	public static boolean getMultiLanguage(Integer ipOrg) {
		String v = OrgCache.getInstance().getOrgParm(ipOrg, "MULTILANGUAGE");
		return "TRUE".equalsIgnoreCase(v) || "YES".equalsIgnoreCase(v);
	}
}
