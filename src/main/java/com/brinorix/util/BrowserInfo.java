/*
 * Parses a User-Agent string once, in the constructor, into the browser family, raw and numeric
 * version, operating system, and the Internet Explorer, compatibility and mobile flags.
 * parseFamily sets the family and versionString; toNumber then derives the numeric version. The
 * operating system and mobile checks scan the same string on their own. A null request or header
 * is treated as an empty string, which yields UNKNOWN, a null version and "Unknown" as the system.
 */
package com.brinorix.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * What the User-Agent header tells of the browser: family, version, operating system, whether it
 * is Internet Explorer (and in compatibility mode) and whether it runs on a mobile device.
 */
public class BrowserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The browser families told apart. */
	public enum Family {
		MSIE, EDGE, FIREFOX, CHROME, SAFARI, OPERA, UNKNOWN
	}

	private static final Pattern MSIE = Pattern.compile("MSIE ([0-9]+(\\.[0-9]+)?)");
	private static final Pattern TRIDENT = Pattern.compile("Trident/([0-9]+)(\\.[0-9]+)?");
	private static final Pattern TRIDENT_RV = Pattern.compile("rv:([0-9]+(\\.[0-9]+)?)");
	private static final Pattern WINDOWS_NT = Pattern.compile("Windows NT ([0-9]+\\.[0-9]+)");

	private final String userAgent;
	private Family family = Family.UNKNOWN;
	private String versionString;
	private BigDecimal version;
	private String operatingSystem;
	private boolean msie;
	private boolean compatibilityMode;
	private boolean mobile;

	/** An unknown browser. */
	public BrowserInfo() {
		this((String) null);
	}

	public BrowserInfo(HttpServletRequest request) {
		this(request == null ? null : request.getHeader("User-Agent"));
	}

	public BrowserInfo(String userAgent) {
		this.userAgent = userAgent;
		String ua = userAgent == null ? "" : userAgent;
		parseFamily(ua);
		version = toNumber(versionString);
		operatingSystem = parseOperatingSystem(ua);
		// The substring "Mobi" also catches any agent containing "Mobile".
		mobile = ua.contains("Mobi") || ua.contains("Android") || ua.contains("iPhone")
				|| ua.contains("iPad") || ua.contains("iPod") || ua.contains("Windows Phone")
				|| ua.contains("IEMobile") || ua.contains("BlackBerry");
	}

	private void parseFamily(String ua) {
		Matcher m;
		if ((m = MSIE.matcher(ua)).find()) {
			family = Family.MSIE;
			msie = true;
			versionString = m.group(1);
			// A later Internet Explorer showing a page in compatibility mode calls itself MSIE 7.0,
			// but its layout engine token tells the real version (Trident/4.0 is version 8).
			Matcher t = TRIDENT.matcher(ua);
			if (t.find()) {
				// The Trident token plus 4 gives the real version. "MSIE 7.0; Trident/5.0" gives
				// real 9; the claimed 7 is below that, so compatibilityMode is set and the version
				// becomes "9.0".
				int real = Integer.parseInt(t.group(1)) + 4;
				BigDecimal claimed = toNumber(versionString);
				// A claimed version at or above the Trident-derived one keeps the MSIE figure and
				// is not compatibility mode.
				if (claimed != null && claimed.intValue() < real) {
					compatibilityMode = true;
					versionString = real + ".0";
				}
			}
		} else if (ua.contains("Trident/")) {
			// Internet Explorer 11 no longer says MSIE
			family = Family.MSIE;
			msie = true;
			m = TRIDENT_RV.matcher(ua);
			versionString = m.find() ? m.group(1) : null;
		} else if ((versionString = token(ua, "Edge/")) != null || (versionString = token(ua, "Edg/")) != null
				|| (versionString = token(ua, "EdgA/")) != null || (versionString = token(ua, "EdgiOS/")) != null) {
			family = Family.EDGE;
		} else if ((versionString = token(ua, "OPR/")) != null || (versionString = token(ua, "Opera/")) != null) {
			family = Family.OPERA;
			String v = token(ua, "Version/");
			// Only an agent starting with "Opera/" takes its version from "Version/". "Opera/9.80
			// ... Version/12.16" reports "12.16".
			if (v != null && ua.startsWith("Opera/")) {
				versionString = v;
			}
		} else if ((versionString = token(ua, "Firefox/")) != null || (versionString = token(ua, "FxiOS/")) != null) {
			family = Family.FIREFOX;
		} else if ((versionString = token(ua, "Chrome/")) != null || (versionString = token(ua, "CriOS/")) != null) {
			family = Family.CHROME;
		} else if (ua.contains("Safari/") || ua.contains("AppleWebKit/")) {
			family = Family.SAFARI;
			// A WebKit agent without "Version/" is reported as Safari with a null version.
			versionString = token(ua, "Version/");
		} else {
			family = Family.UNKNOWN;
			versionString = null;
		}
	}

	/** The version following the given token, up to the next space, ';' or ')'. */
	private static String token(String ua, String name) {
		int i = ua.indexOf(name);
		if (i < 0) {
			return null;
		}
		int start = i + name.length();
		int end = start;
		// The scan stops at a space, ';' or ')', so "Firefox/115.0)" gives "115.0". A token
		// followed directly by a stop character gives null.
		while (end < ua.length() && " ;)".indexOf(ua.charAt(end)) < 0) {
			end++;
		}
		return end > start ? ua.substring(start, end) : null;
	}

	/** "118.0.5993.88" gives 118.0; text that starts with no number gives null. */
	private static BigDecimal toNumber(String v) {
		if (v == null) {
			return null;
		}
		Matcher m = Pattern.compile("^([0-9]+)(\\.([0-9]+))?").matcher(v);
		if (!m.find()) {
			return null;
		}
		// A missing minor part becomes ".0", so "9" gives 9.0 and "11.0b" gives 11.0. Only the
		// first two number groups count.
		return new BigDecimal(m.group(1) + "." + (m.group(3) == null ? "0" : m.group(3)));
	}

	private static String parseOperatingSystem(String ua) {
		// Windows Phone is checked before the NT pattern, so an agent naming both is reported as
		// the phone.
		if (ua.contains("Windows Phone")) {
			return "Windows Phone";
		}
		Matcher m = WINDOWS_NT.matcher(ua);
		if (m.find()) {
			String nt = m.group(1);
			if ("10.0".equals(nt)) {
				return "Windows 10";
			} else if ("6.3".equals(nt)) {
				return "Windows 8.1";
			} else if ("6.2".equals(nt)) {
				return "Windows 8";
			} else if ("6.1".equals(nt)) {
				return "Windows 7";
			} else if ("6.0".equals(nt)) {
				return "Windows Vista";
			} else if ("5.1".equals(nt) || "5.2".equals(nt)) {
				return "Windows XP";
			}
			// Unlisted NT numbers pass through, so "Windows NT 6.4" gives "Windows NT 6.4".
			return "Windows NT " + nt;
		}
		if (ua.contains("Windows")) {
			return "Windows";
		}
		// iOS comes before the Mac check, because iOS agents also say "like Mac OS X".
		if (ua.contains("iPhone") || ua.contains("iPad") || ua.contains("iPod")) {
			return "iOS";
		}
		// Android comes before Linux, because Android agents also contain "Linux".
		if (ua.contains("Android")) {
			return "Android";
		}
		if (ua.contains("Mac OS X") || ua.contains("Macintosh")) {
			return "Mac OS X";
		}
		// Chrome OS comes before Linux, so an agent naming both reports Chrome OS.
		if (ua.contains("CrOS")) {
			return "Chrome OS";
		}
		if (ua.contains("Linux")) {
			return "Linux";
		}
		return "Unknown";
	}

	public String getUserAgent() {
		return userAgent;
	}

	public Family getFamily() {
		return family;
	}

	/** The version as the browser gives it (e.g. "118.0.5993.88"); null when unknown. */
	public String getVersionString() {
		return versionString;
	}

	/** Major and minor version as a number (e.g. 118.0); null when unknown. */
	public BigDecimal getVersion() {
		return version;
	}

	public String getOperatingSystem() {
		return operatingSystem;
	}

	public boolean isMSIE() {
		return msie;
	}

	/** Internet Explorer showing pages as an older version of itself. */
	public boolean isCompatibilityMode() {
		return compatibilityMode;
	}

	public boolean isMobile() {
		return mobile;
	}

	public String toString() {
		return family + " " + versionString + " (" + operatingSystem + (mobile ? ", mobile" : "") + ")";
	}
}
