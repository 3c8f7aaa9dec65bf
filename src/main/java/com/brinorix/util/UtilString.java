/*
 * Shared text helpers of the pages in three groups. Message lookup reads the Struts message bundle
 * through one lazily loaded MessageResources and resolves the locale as the Struts tags do;
 * getErrorsHtml renders queued errors with it. The escaping methods each target one context
 * (element text, attribute, JavaScript string, URL) and must match where the output lands. The
 * value methods turn form text into dates, times, numbers, date formats and colour brightness;
 * everything is static and the resources field is the only state.
 */
package com.brinorix.util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;

import com.brinorix.data.PersonBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.RoleBean;
import com.brinorix.data.SessionBean;

/**
 * String helpers of the pages: message texts, escaping for HTML, XML, JavaScript and URLs, and
 * text to value conversions.
 */
public final class UtilString {

	/** The message texts: the same file the Struts message tags read. */
	public static final String RESOURCE_BUNDLE = "ApplicationResources";

	/**
	 * Loaded on first use by getResources and volatile so every thread sees the assigned instance;
	 * two threads arriving together may each load it, the later assignment replacing the earlier.
	 */
	private static volatile MessageResources resources;

	/**
	 * Three runs of one to three digits separated by non-digits, with any non-digits around them,
	 * so "rgb(10, 20, 30)" and "10,20,30" both match.
	 */
	private static final Pattern NUMBER_RGB = Pattern.compile("\\D*(\\d{1,3})\\D+(\\d{1,3})\\D+(\\d{1,3})\\D*");

	private UtilString() {
	}

	// ---------------------------------------------------------------- message texts

	private static MessageResources getResources() {
		MessageResources r = resources;
		if (r == null) {
			r = MessageResources.getMessageResources(RESOURCE_BUNDLE);
			// With returnNull set, a missing key gives null rather than a placeholder text, which
			// lets getResourceString fall back to the key.
			r.setReturnNull(true);
			resources = r;
		}
		return r;
	}

	/** The text of the key in the default locale; the key itself when there is no such text. */
	public static String getResourceString(String key) {
		return getResourceString(Locale.getDefault(), key, null);
	}

	/** The text of the key with {0}, {1}... replaced by the values, in the default locale. */
	public static String getResourceString(String key, Object[] values) {
		return getResourceString(Locale.getDefault(), key, values);
	}

	/**
	 * The text of the key in the user's locale (the Struts session locale, else the request's);
	 * the key itself when there is no such text.
	 */
	public static String getResourceString(HttpServletRequest request, String key) {
		return getResourceString(getLocale(request), key, null);
	}

	/** The text of the key with its values, in the user's locale. */
	public static String getResourceString(HttpServletRequest request, String key, Object[] values) {
		return getResourceString(getLocale(request), key, values);
	}

	/** The text of the key in the given locale; the key itself when there is no such text. */
	public static String getResourceString(Locale locale, String key, Object[] values) {
		if (key == null) {
			return null;
		}
		if (locale == null) {
			locale = Locale.getDefault();
		}
		String text = values == null ? getResources().getMessage(locale, key)
				: getResources().getMessage(locale, key, values);
		// e.g. an unknown key "label.missing" comes back as "label.missing", so a page shows the
		// key rather than null.
		return text == null ? key : text;
	}

	/** The locale the Struts message tags use for this request. */
	private static Locale getLocale(HttpServletRequest request) {
		// Without a request, or when Struts finds no locale, the JVM's default locale is used.
		Locale locale = request == null ? null : RequestUtils.getUserLocale(request, null);
		return locale == null ? Locale.getDefault() : locale;
	}

	/**
	 * The request's errors (under the Struts error key) as HTML, framed like the Struts errors
	 * tag frames them (errors.header, errors.prefix... when the texts exist); "" when none.
	 */
	public static String getErrorsHtml(HttpServletRequest request) {
		Object o = request.getAttribute(Globals.ERROR_KEY);
		// Anything other than a non-empty ActionMessages under the key, a plain String included,
		// gives "".
		if (!(o instanceof ActionMessages) || ((ActionMessages) o).isEmpty()) {
			return "";
		}
		Locale locale = getLocale(request);
		MessageResources r = getResources();
		String header = r.getMessage(locale, "errors.header");
		String footer = r.getMessage(locale, "errors.footer");
		String prefix = r.getMessage(locale, "errors.prefix");
		String suffix = r.getMessage(locale, "errors.suffix");
		StringBuilder sb = new StringBuilder();
		// Each missing frame text falls back to a plain list: <ul>, <li>, </li> and </ul>.
		sb.append(header == null ? "<ul>" : header);
		for (Iterator it = ((ActionMessages) o).get(); it.hasNext();) {
			ActionMessage m = (ActionMessage) it.next();
			sb.append(prefix == null ? "<li>" : prefix);
			// A resource message is looked up with its values in the request's locale; any other
			// message is shown as its literal key text.
			if (m.isResource()) {
				sb.append(getResourceString(locale, m.getKey(), m.getValues()));
			} else {
				sb.append(m.getKey());
			}
			sb.append(suffix == null ? "</li>" : suffix);
		}
		sb.append(footer == null ? "</ul>" : footer);
		return sb.toString();
	}

	/** "en_AU", "en-AU" or "en" as a Locale; the default locale for an empty string. */
	public static Locale generateLocaleFromString(String s) {
		if (s == null || s.trim().length() == 0) {
			return Locale.getDefault();
		}
		// The limit of 3 keeps further separators in the variant, e.g. "en-au-x-y" gives language
		// en, country AU, variant "x-y".
		String[] parts = s.trim().split("[_-]", 3);
		if (parts.length == 1) {
			return new Locale(parts[0].toLowerCase());
		} else if (parts.length == 2) {
			return new Locale(parts[0].toLowerCase(), parts[1].toUpperCase());
		}
		return new Locale(parts[0].toLowerCase(), parts[1].toUpperCase(), parts[2]);
	}

	/** The URL of the script that fills SessionUtil.localTextMap with the texts of the user's locale. */
	public static String getJSTextURL(HttpServletRequest request) {
		return "js/lang/text_" + getLocale(request).toString() + ".js?20170818";
	}

	/**
	 * The header caption of the logged on user, as HTML: the name and, in brackets, the role
	 * (its description, else its code). "" when nobody is logged on.
	 */
	public static String getUserRoleString(SessionBean sb) {
		PersonBean person = sb == null || !sb.isLoggedOn() ? null : sb.getPrsnBean();
		if (person == null) {
			return "";
		}
		// The name is escaped, and so is the role text below, as the caption is placed in HTML.
		StringBuilder text = new StringBuilder(makeHtmlSafe(person.getFormattedFullName()));
		RoleBean role = sb.getCurrRole();
		if (role != null) {
			// The description wins; the code is used only when the description is null or "", and
			// the brackets are left out when both are.
			String roleText = isNullOrEmpty(role.getDescription()) ? role.getRoleCode() : role.getDescription();
			if (!isNullOrEmpty(roleText)) {
				text.append(" (").append(makeHtmlSafe(roleText)).append(')');
			}
		}
		return text.toString();
	}

	/** The "powered by" image of the page footer. */
	public static String imageString() {
		return "images/poweredby.png";
	}

	// ---------------------------------------------------------------- tests and simple changes

	/** True for null and "". */
	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** A single space for null, else the string. */
	public static String nullToSpace(String s) {
		return s == null ? " " : s;
	}

	/** "name" gives "Name". */
	public static String capitaliseFirstLetter(String s) {
		if (s == null || s.length() == 0) {
			return s;
		}
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	/** At most max characters of the text, with "..." added when it was cut and ellipsis is set. */
	public static String truncateText(String s, int max, boolean ellipsis) {
		// A negative max leaves the text whole; e.g. "abcdef" with max 3 and ellipsis gives
		// "abc...", up to three characters longer than max.
		if (s == null || max < 0 || s.length() <= max) {
			return s;
		}
		return s.substring(0, max) + (ellipsis ? "..." : "");
	}

	/**
	 * Applies each entry of the map in turn: the key is a regular expression, the value its
	 * replacement (as String.replaceAll takes them).
	 */
	public static String parseText(String s, Map map) {
		if (s == null || map == null) {
			return s;
		}
		for (Object o : map.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			// Entries apply in the map's iteration order, each to the output of the one before;
			// replaceAll treats '$' and '\' in the values as special.
			s = s.replaceAll(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		}
		return s;
	}

	// ---------------------------------------------------------------- escaping

	/** The text safe to place in HTML (element text or quoted attribute); "" for null. */
	public static String makeHtmlSafe(String s) {
		return xmlEscape(s, true);
	}

	/** The text escaped for XML/HTML element text; "" for null. */
	public static String xmlEscape(String s) {
		return xmlEscape(s, false);
	}

	/**
	 * The text escaped for XML/HTML: &amp;, &lt; and &gt; always, the quotes too when it goes in
	 * an attribute. Characters XML does not allow are dropped. "" for null.
	 */
	public static String xmlEscape(String s, boolean attribute) {
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append(attribute ? "&quot;" : "\"");
				break;
			case '\'':
				sb.append(attribute ? "&#39;" : "'");
				break;
			default:
				// e.g. "a" + (char) 1 + "b" becomes "ab"; tab, line feed and carriage return are
				// kept.
				if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * The text escaped for where it goes: "xml" (element text), "xmlattr" (attribute value),
	 * "js" or "javascript" (inside a quoted JavaScript string), "html". Any other mode escapes as
	 * for an attribute. "" for null.
	 */
	public static String escapeText(String s, String mode) {
		if ("xml".equals(mode)) {
			return xmlEscape(s, false);
		} else if ("js".equals(mode) || "javascript".equals(mode)) {
			return convertToJavaScriptString(s, false);
		}
		// "html", null and unknown modes all land here with quote escaping, the stricter of the
		// two XML forms.
		return xmlEscape(s, true);
	}

	/**
	 * The text escaped to go inside a quoted JavaScript string (single or double quotes): quotes,
	 * backslashes, line ends and the characters that could close a script element. With nested
	 * set, it is escaped twice, for a string that is itself inside another string literal and is
	 * evaluated again. "" for null.
	 */
	public static String convertToJavaScriptString(String s, boolean nested) {
		String once = jsEscape(s);
		// e.g. a'b gives a\'b once and a\\\'b nested: the second pass escapes the backslash and
		// the quote again, so two rounds of evaluation give back a'b.
		return nested ? jsEscape(once) : once;
	}

	private static String jsEscape(String s) {
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\':
				sb.append("\\\\");
				break;
			case '\'':
				sb.append("\\'");
				break;
			case '"':
				sb.append("\\\"");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '<':
				// Hex escapes for < and > keep "</script>" inside a string from ending an inline
				// script element.
				sb.append("\\x3C");
				break;
			case '>':
				sb.append("\\x3E");
				break;
			// U+2028 and U+2029 end a line in older JavaScript string literals, so they are
			// written as escapes like \n.
			case '\u2028':
				sb.append("\\u2028");
				break;
			case '\u2029':
				sb.append("\\u2029");
				break;
			default:
				if (c < 0x20) {
					// Remaining control characters become two-digit hex escapes, e.g. char 1 as
					// \x01.
					sb.append(String.format("\\x%02X", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	/** The text as HTML: escaped, with line ends as line breaks. "" for null. */
	public static String textToHtml(String s) {
		// Escaping comes first, since formatText adds <br /> tags that must stay unescaped.
		return formatText(makeHtmlSafe(s), 0);
	}

	/**
	 * Text that is already escaped made into HTML: line ends become line breaks. With a maximum
	 * length above 0 the text is first cut to it (with "...").
	 */
	public static String formatText(String s, int maxLength) {
		if (s == null) {
			return "";
		}
		if (maxLength > 0) {
			s = truncateText(s, maxLength, true);
		}
		// CRLF becomes one LF first, then any lone CR, so "a\r\nb" gives one break, not two.
		return s.replace("\r\n", "\n").replace('\r', '\n').replace("\n", "<br />");
	}

	/** HTML as plain text: tags dropped, line breaks and paragraphs as line ends, entities decoded. */
	public static String convertHtmlToText(String html) {
		if (html == null) {
			return "";
		}
		// Line breaks and closing block tags become line ends before all tags are stripped; after
		// the strip they would be gone.
		String s = html.replaceAll("(?i)<br\\s*/?>", "\n");
		s = s.replaceAll("(?i)</(p|div|li|tr|h[1-6])\\s*>", "\n");
		s = s.replaceAll("(?s)<[^>]*>", "");
		StringBuilder sb = new StringBuilder(s.length());
		// Entities are decoded only after the tags are removed, so "&lt;b&gt;" ends up as the text
		// "<b>" instead of being stripped as a tag.
		Matcher m = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);").matcher(s);
		int last = 0;
		while (m.find()) {
			sb.append(s, last, m.start());
			String e = m.group(1);
			String r = null;
			if (e.startsWith("#x") || e.startsWith("#X")) {
				r = codePoint(e.substring(2), 16);
			} else if (e.startsWith("#")) {
				r = codePoint(e.substring(1), 10);
			} else if ("amp".equals(e)) {
				r = "&";
			} else if ("lt".equals(e)) {
				r = "<";
			} else if ("gt".equals(e)) {
				r = ">";
			} else if ("quot".equals(e)) {
				r = "\"";
			} else if ("apos".equals(e)) {
				r = "'";
			} else if ("nbsp".equals(e)) {
				r = " ";
			}
			// Unknown names such as "&copy;" and numbers that codePoint cannot turn into a
			// character stay as written.
			sb.append(r == null ? m.group() : r);
			last = m.end();
		}
		sb.append(s.substring(last));
		return sb.toString().trim();
	}

	private static String codePoint(String digits, int radix) {
		try {
			// Digits beyond int range or past the last Unicode code point throw, and null is
			// returned so the entity is kept as written.
			return new String(Character.toChars(Integer.parseInt(digits, radix)));
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** The text URL-encoded (UTF-8); "" for null. */
	public static String URLEncode(String s) {
		if (s == null) {
			return "";
		}
		try {
			// URLEncoder gives form encoding, so a space becomes "+"; the catch only satisfies the
			// checked exception, as every JVM supports UTF-8.
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The URL-encoded (UTF-8) text decoded; null for null. */
	public static String URLDecode(String s) {
		if (s == null) {
			return null;
		}
		try {
			// URLDecoder turns "+" into a space and throws IllegalArgumentException on a malformed
			// '%' sequence.
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A script line declaring an array of option entries, one a reference code: each entry is the
	 * text "('description', 'code', false, false)" that the page scripts turn into an option.
	 */
	public static String getJavaScriptArray(List<RefCodeUtilBean> codes, String name) {
		// With null codes the line is just "var opts = new Array();" for the name opts.
		StringBuilder sb = new StringBuilder("var ").append(name).append(" = new Array(");
		if (codes != null) {
			for (int i = 0; i < codes.size(); i++) {
				RefCodeUtilBean r = codes.get(i);
				String entry = "('" + convertToJavaScriptString(r.getValue3(), false) + "', '"
						+ convertToJavaScriptString(r.getValue2(), false) + "', false, false)";
				if (i > 0) {
					sb.append(", ");
				}
				// The whole entry is escaped a second time and double-quoted so the script gets it
				// back as text: description O'Brien and code X1 give "(\'O\\\'Brien\', \'X1\',
				// false, false)", which evaluates to ('O\'Brien', 'X1', false, false).
				sb.append('"').append(convertToJavaScriptString(entry, false)).append('"');
			}
		}
		return sb.append(");").toString();
	}

	// ---------------------------------------------------------------- values

	/** "2017-08-18" as a date; throws IllegalArgumentException on other text. */
	public static java.sql.Date dateValueOf(String s) {
		if (s == null) {
			throw new IllegalArgumentException("No date");
		}
		// java.sql.Date.valueOf accepts only year-month-day with '-' and throws
		// IllegalArgumentException on anything else.
		return java.sql.Date.valueOf(s.trim());
	}

	/** "13:05:00" or "13:05" as a time; throws IllegalArgumentException on other text. */
	public static Time timeValueOf(String s) {
		if (s == null) {
			throw new IllegalArgumentException("No time");
		}
		String t = s.trim();
		// e.g. "13:05" gets ":00" and becomes "13:05:00", the form Time.valueOf requires.
		if (t.matches("\\d{1,2}:\\d{1,2}")) {
			t = t + ":00";
		}
		return Time.valueOf(t);
	}

	/**
	 * "2017-08-18 13:05:00[.fff]" or "2017-08-18 13:05" as a timestamp; throws
	 * IllegalArgumentException on other text.
	 */
	public static Timestamp timestampValueOf(String s) {
		if (s == null) {
			throw new IllegalArgumentException("No timestamp");
		}
		String t = s.trim();
		// Only a date with hours and minutes gets ":00"; a bare date matches nothing here and
		// Timestamp.valueOf rejects it.
		if (t.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}")) {
			t = t + ":00";
		}
		return Timestamp.valueOf(t);
	}

	/**
	 * A stored number ("1234.50") as it is shown for editing: plain digits with a '.' decimal
	 * point, thousands grouped with ',' when grouping is set. Text that is not a number comes
	 * back escaped for an attribute; "" for null.
	 */
	public static String formatRawNumberToDisplay(String raw, boolean grouping) {
		if (raw == null || raw.trim().length() == 0) {
			return "";
		}
		BigDecimal n;
		try {
			n = new BigDecimal(raw.trim());
		} catch (NumberFormatException e) {
			return xmlEscape(raw, true);
		}
		if (!grouping) {
			// BigDecimal keeps the scale of the text, so "1234.50" stays "1234.50" and "1E+3"
			// gives "1000" without an exponent.
			return n.toPlainString();
		}
		// English symbols fix ',' and '.' whatever the default locale; "1234.50" has scale 2, so
		// two fraction digits give "1,234.50", while the negative scale of "1E+3" counts as 0 and
		// gives "1,000".
		DecimalFormat f = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
		f.setMinimumFractionDigits(Math.max(n.scale(), 0));
		f.setMaximumFractionDigits(Math.max(n.scale(), 0));
		return f.format(n);
	}

	/**
	 * A date format from its day, month and year patterns in the order the organisation's date
	 * format names ("DMY", "MDY" or "YMD"; DMY when unset), joined by the separator and followed
	 * by the suffix pattern (e.g. " h:mm a").
	 */
	public static SimpleDateFormat makeFormatter(String day, String month, String year, String dateFormat,
			String suffix, String separator) {
		String sep = quote(separator == null ? "" : separator);
		String pattern;
		// e.g. "dd", "MM", "yyyy", "MDY" and "/" give "MM/dd/yyyy"; any other dateFormat, null
		// included, gives the DMY order.
		if ("MDY".equals(dateFormat)) {
			pattern = month + sep + day + sep + year;
		} else if ("YMD".equals(dateFormat)) {
			pattern = year + sep + month + sep + day;
		} else {
			pattern = day + sep + month + sep + year;
		}
		return new SimpleDateFormat(pattern + (suffix == null ? "" : suffix));
	}

	/** Letters in a separator are quoted so that they are not read as pattern letters. */
	private static String quote(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (Character.isLetter(s.charAt(i))) {
				// e.g. " de " becomes "' de '" so SimpleDateFormat does not read d and e as
				// pattern letters; quotes inside are doubled, as the pattern syntax requires.
				return "'" + s.replace("'", "''") + "'";
			}
		}
		return s;
	}

	/**
	 * The brightness (0 dark to 255 light) of a colour given as "#RRGGBB", "#RGB", "r,g,b" or
	 * "rgb(r,g,b)"; 255 when it cannot be read.
	 */
	public static int getColourBrightness(String colour) {
		if (colour == null) {
			return 255;
		}
		String c = colour.trim();
		int r;
		int g;
		int b;
		try {
			if (c.startsWith("#") && c.length() == 7) {
				r = Integer.parseInt(c.substring(1, 3), 16);
				g = Integer.parseInt(c.substring(3, 5), 16);
				b = Integer.parseInt(c.substring(5, 7), 16);
			} else if (c.startsWith("#") && c.length() == 4) {
				// Each short-form digit stands for itself repeated, which multiplying by 17 gives:
				// F becomes 255 and 8 becomes 136.
				r = Integer.parseInt(c.substring(1, 2), 16) * 17;
				g = Integer.parseInt(c.substring(2, 3), 16) * 17;
				b = Integer.parseInt(c.substring(3, 4), 16) * 17;
			} else {
				Matcher m = NUMBER_RGB.matcher(c);
				if (!m.matches()) {
					// Text that is not a colour counts as 255, the lightest value, so
					// getContrastColour picks black text for it.
					return 255;
				}
				r = Integer.parseInt(m.group(1));
				g = Integer.parseInt(m.group(2));
				b = Integer.parseInt(m.group(3));
			}
		} catch (NumberFormatException e) {
			return 255;
		}
		// Red, green and blue weigh 299, 587 and 114 per 1000; e.g. "#FF8000" gives (255*299 +
		// 128*587 + 0*114) / 1000 = 151381 / 1000 = 151 after integer division.
		return (r * 299 + g * 587 + b * 114) / 1000;
	}

	/** The present offset of an application time zone code, as "GMT+10:00". */
	public static String getOffsetForTimeZone(String timeZoneCode) {
		// The offset text comes from i4DateTime as it is; only "GMT" is put before it.
		return "GMT" + i4DateTime.getTimeZoneOffset(timeZoneCode);
	}
}
