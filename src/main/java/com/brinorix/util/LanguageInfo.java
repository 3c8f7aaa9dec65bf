/*
 * Holds two language texts. getLanguage prefers the override over the preferred language. The two
 * locale getters turn a language text into a Locale through UtilString and fall back to the JVM
 * default when the text is empty.
 */
package com.brinorix.util;

import java.io.Serializable;
import java.util.Locale;

/**
 * The language settings of a user session. The session bean extends it, so it can be passed
 * wherever only the language matters (reference code and translation lookups).
 */
public class LanguageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The user's language matched against the languages the organisation offers, e.g. "fr". */
	private String preferredLanguage;

	/** A language that overrides every other choice for this session, e.g. from the log on URL. */
	private String yfOverrideLanguage;

	public LanguageInfo() {
	}

	public LanguageInfo(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}

	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	public void setPreferredLanguage(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}

	public String getYfOverrideLanguage() {
		return yfOverrideLanguage;
	}

	public void setYfOverrideLanguage(String yfOverrideLanguage) {
		this.yfOverrideLanguage = yfOverrideLanguage;
	}

	/** The language in force: the override language, else the preferred language (may be null). */
	public String getLanguage() {
		// An empty override counts as none, so the preferred language applies.
		if (!UtilString.isNullOrEmpty(yfOverrideLanguage)) {
			return yfOverrideLanguage;
		}
		return preferredLanguage;
	}

	/** The Locale of the preferred language; the JVM default when none is set. Never null. */
	public Locale getPreferredLanguageLocale() {
		if (UtilString.isNullOrEmpty(preferredLanguage)) {
			return Locale.getDefault();
		}
		// Uses only the preferred language and ignores the override, unlike getLocale.
		return UtilString.generateLocaleFromString(preferredLanguage);
	}

	/** The Locale of the language in force; the JVM default when none is set. Never null. */
	public Locale getLocale() {
		String lang = getLanguage();
		if (UtilString.isNullOrEmpty(lang)) {
			return Locale.getDefault();
		}
		// For example, with override "de" and preferred "fr", getLocale is built from "de" and
		// getPreferredLanguageLocale from "fr".
		return UtilString.generateLocaleFromString(lang);
	}
}
