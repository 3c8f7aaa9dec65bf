/*
 * Wraps a dashboard tab's group bean as a library item, copying its id, organisation, name,
 * description, status and owner. Folder codes and tags are left unset. Title and description go
 * through TranslationCache, keyed by the tab's publish UUID with the stored text passed along;
 * without a session the stored text is returned as is.
 */
package com.brinorix.mi.content;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.util.TranslationCache;

/** A dashboard (tab) of the content library. */
public class DashboardItem extends ContentItem {

	private static final long serialVersionUID = 1L;

	private final ReportGroupBean rgb;

	public DashboardItem(ReportGroupBean rgb) {
		super("DASHBOARD", rgb.getGroupId());
		this.rgb = rgb;
		ipOrg = rgb.getIpOrg();
		title = rgb.getShortDescription();
		description = rgb.getLongDescription();
		statusCode = rgb.getStatusCode();
		ipOwner = rgb.getIpOwner();
	}

	public ReportGroupBean getRgb() {
		return rgb;
	}

	/** The dashboard's name in the user's language. */
	public String getTitle(SessionBean sb) {
		return sb == null ? title : TranslationCache.getInstance(sb).getDashboardTabName(rgb.getPublishUUID(), title);
	}

	/** The dashboard's description in the user's language ("" when it has none). */
	public String getDescription(SessionBean sb) {
		String d = description == null ? "" : description;
		return sb == null ? d : TranslationCache.getInstance(sb).getDashboardTabDescription(rgb.getPublishUUID(), d);
	}
}
