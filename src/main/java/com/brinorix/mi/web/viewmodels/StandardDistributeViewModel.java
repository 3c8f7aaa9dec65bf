/*
 * Backs the share popup of the displayed report. The constructor takes the report shown in the
 * form and the chosen filter value option from the request, and each getter answers the page from
 * these fields. Filter value choices are keyed DEFAULT for the current prompt values and
 * BOOKMARK|id for each bookmark. getExternalRunURL(String) turns such a key back into a run URL.
 * Permission getters read the session, and with no report shown the options are empty and the URLs
 * blank.
 */
package com.brinorix.mi.web.viewmodels;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

/**
 * The share popup of the displayed report: the report may be sent to inboxes and embedded by a
 * user who may share reports, and mailed when the role may email reports; the filter value
 * choices are the current values (DEFAULT) and the report's bookmarks (BOOKMARK|id); the run
 * URL is the application's URL of the report with the current values.
 */
public class StandardDistributeViewModel implements DistributeViewModel {

	private final SessionBean sb;
	private final ReportWrapperBean rwb;
	private final HttpServletRequest request;
	/**
	 * The chosen option key, DEFAULT when the request's distributeFilterValues parameter is
	 * missing or empty.
	 */
	private final String selected;

	public StandardDistributeViewModel(SessionBean sb, MIForm form, HttpServletRequest request) {
		this.sb = sb;
		this.request = request;
		// May be null when no report is displayed, so every getter checks rwb before using it.
		this.rwb = com.brinorix.mi.web.action.MIReportOutputAjaxAction.displayed(form);
		String s = request.getParameter("distributeFilterValues");
		this.selected = s == null || s.length() == 0 ? "DEFAULT" : s;
	}

	/** Options are offered when the report has prompt filters. */
	public boolean getEnabledFilterValueOptions() {
		return rwb != null && rwb.hasPromptFilters();
	}

	public String getViewMessage() {
		return null;
	}

	public String getFilterValuesTitle() {
		return UtilString.getResourceString(request, "mi.text.filtervalues");
	}

	/** The current values: DEFAULT, described by the values. */
	public Iterable<KeyValuePair<String>> getFilterValueOptions() {
		List<KeyValuePair<String>> list = new ArrayList<KeyValuePair<String>>();
		// Joins each prompt filter as "description: value", separated by ", ", so two filters give
		// e.g. "Region: North, Year: 2020". A filter with no first value shows as "Region: ".
		StringBuilder desc = new StringBuilder();
		if (rwb != null) {
			for (ReportFilterBean f : rwb.getPromptFilters()) {
				if (desc.length() > 0) desc.append(", ");
				desc.append(rwb.getFilterDescription(f, sb)).append(": ")
						.append(f.getValueDataOne() == null ? "" : f.getValueDataOne());
			}
		}
		// There is always exactly one option, even with no report, in which case its description
		// is empty.
		list.add(new KeyValuePair<String>("DEFAULT", desc.toString()));
		return list;
	}

	public String getSelectedFilterValueOption() {
		return selected;
	}

	/** The report's bookmarks: BOOKMARK|id, by name. */
	public List<KeyValuePair<String>> getFilterValueBookmarkedOptions() {
		List<KeyValuePair<String>> list = new ArrayList<KeyValuePair<String>>();
		if (rwb != null) {
			for (ReportInstanceBean rib : rwb.getBookmarks()) {
				// The key carries the instance id after the BOOKMARK| prefix, which
				// getExternalRunURL(String) tests for.
				list.add(new KeyValuePair<String>("BOOKMARK|" + rib.getReportInstanceId(), rib.getInstanceName()));
			}
		}
		return list;
	}

	public boolean getExternalURL() {
		return rwb != null;
	}

	public boolean getDashboard() {
		return false;
	}

	public boolean isStoryboard() {
		return false;
	}

	/** The absolute URL that runs the report with its current values. */
	public String getExternalRunURL() {
		if (rwb == null) return "";
		return rwb.getExternalRunURL(sb, true, true, base());
	}

	private String base() {
		// Builds scheme, server name, port and context path of this request in that order. The
		// port is always written, even when it is the scheme's default.
		return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();
	}

	/** The run URL of a filter value choice: DEFAULT's, or the report with a bookmark's values (BOOKMARK|id). */
	public String getExternalRunURL(String choice) {
		// Null, DEFAULT or any other key without the BOOKMARK| prefix falls back to the
		// current-values URL.
		if (rwb == null || choice == null || !choice.startsWith("BOOKMARK|")) return getExternalRunURL();
		StringBuilder url = new StringBuilder(rwb.getExternalRunURL(sb, false, true, base()));
		// the bookmark's values, one "filterId=value[|value2]" line a filter (a list's values joined by |)
		for (String line : com.brinorix.mi.process.DistributeProcess.filterValues(rwb, choice).split("\n")) {
			int eq = line.indexOf('=');
			// Skips lines with no '=', with an empty id before it, or with nothing after it, which
			// also covers the single empty string that split returns for empty input.
			if (eq <= 0 || eq == line.length() - 1) continue;
			// A non-numeric id throws NumberFormatException out of this method. An id with no
			// matching prompt filter gives f null, and its value is then kept whole.
			ReportFilterBean f = rwb.getPromptFilter(Integer.valueOf(line.substring(0, eq)));
			// Only a between filter splits at the first |, so "12=5|9" gives filter12=5 and
			// filter12_2=9. For any other filter "12=a|b" stays one value and is encoded as
			// filter12=a%7Cb.
			String[] v = f != null && f.isBetween() ? line.substring(eq + 1).split("\\|", 2) : new String[] { line.substring(eq + 1) };
			for (int i = 0; i < v.length; i++) {
				try {
					// The first value takes the parameter filter<id> and the second filter<id>_2,
					// each URL-encoded as UTF-8.
					url.append("&filter").append(line, 0, eq).append(i == 0 ? "" : "_2").append('=').append(java.net.URLEncoder.encode(v[i], "UTF-8"));
				} catch (java.io.UnsupportedEncodingException e) {
					// UTF-8 is always there
				}
			}
		}
		return url.toString();
	}

	public boolean getIsDistributeAllowed() {
		return sb != null && sb.userCanAccessReportAndDashboardShareFeatures();
	}

	public boolean getIsEmailAllowed() {
		// Email needs a current role holding the REPORTEMAIL function, while sharing and embedding
		// use the session's share-features check instead.
		return sb != null && sb.getCurrRole() != null && sb.getCurrRole().hasFunction("REPORTEMAIL");
	}

	public boolean getIsEmbedAllowed() {
		return sb != null && sb.userCanAccessReportAndDashboardShareFeatures();
	}
}
