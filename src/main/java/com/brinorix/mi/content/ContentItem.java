/*
 * Holds the state common to every library item, which subclass constructors fill in, and answers
 * questions about it: the composite content id, text matching for searches, thumbnail and filter
 * lookups, and the user's rights. The rights flags are plain fields that
 * ContentItemLocator.setRights writes after construction, so an item read before that reports no
 * rights. Title and description take a SessionBean so that subclasses can translate them.
 */
package com.brinorix.mi.content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.util.PersonCache;

/**
 * One item of the content library (a report, dashboard, storyboard or discussion group) as a
 * user sees it: its id "TYPE|id", title and description, folder, tags, last change, and what the
 * user it was loaded for may do with it.
 */
public abstract class ContentItem implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String contentType;
	protected Integer id;
	protected Integer ipOrg;
	protected String title;
	protected String description;
	protected String categoryCode;
	protected String subCategoryCode;
	protected String statusCode;
	protected Integer ipOwner;
	protected Integer ipLastModifier;
	protected Date modificationDate;
	/**
	 * Starts empty and is filled by a subclass constructor (reports copy their header's tags);
	 * matches searches the getValue3 text of each tag.
	 */
	protected List<RefCodeUtilBean> tags = new ArrayList<RefCodeUtilBean>();
	/**
	 * The three rights flags stay false until ContentItemLocator.setRights writes them, so an item
	 * that skipped that step grants nothing.
	 */
	protected boolean canEdit;
	protected boolean canDelete;
	protected boolean canCopy;

	protected ContentItem(String contentType, Integer id) {
		this.contentType = contentType;
		this.id = id;
	}

	/** "TYPE|id", e.g. REPORT|12: also its key in the content list. */
	public String getContentId() {
		return contentType + "|" + id;
	}

	public String getContentType() {
		return contentType;
	}

	public Integer getId() {
		return id;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	/**
	 * Returns the stored title untouched, and the session may be null here; subclasses that
	 * translate override this.
	 */
	public String getTitle(SessionBean sb) {
		return title;
	}

	public String getDescription(SessionBean sb) {
		// Never returns null, so callers can print it directly.
		return description == null ? "" : description;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getSubCategoryCode() {
		return subCategoryCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public Integer getIpOwner() {
		return ipOwner;
	}

	public boolean isDraft() {
		// Exact, case-sensitive match on the status code; ReportContentItem overrides it with the
		// header's own test.
		return "DRAFT".equals(statusCode);
	}

	public ContentItemFilter getSearchFilter(SessionBean sb) {
		return new ContentItemFilter(this);
	}

	public List<RefCodeUtilBean> getTags() {
		return tags;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public Integer getIpLastModifier() {
		return ipLastModifier;
	}

	public String getLastModifierFullName() {
		// Empty text when no modifier is recorded; otherwise the name from PersonCache, called
		// with a null first argument.
		return ipLastModifier == null ? "" : PersonCache.getFullName(null, ipLastModifier);
	}

	public String getThumbnailURL() {
		// For a DASHBOARD item this gives images/content_dashboard.png; the type is lower-cased to
		// form the file name.
		return "images/content_" + contentType.toLowerCase() + ".png";
	}

	/** The thumbnail at that size: a report's from the thumbnail cache, other content's image. */
	public String getThumbnailURL(int width, int height) {
		// Reports are looked up by id at the requested size; every other type ignores width and
		// height.
		return "REPORT".equals(contentType) ? com.brinorix.mi.util.ReportThumbnailCache.instance().getReportThumbnailURL(id, width, height)
				: getThumbnailURL();
	}

	/**
	 * The filters a link to this item can feed: a report's own (ReportContentItem), none for other
	 * content (an empty context).
	 */
	public com.brinorix.mi.util.FilterContext getFilterContext() {
		return new com.brinorix.mi.util.FilterContext(new com.brinorix.mi.data.ReportWrapperBean());
	}

	/** True when the text is in the title, description or a tag (case aside). */
	public boolean matches(String text) {
		// Null, empty or blank search text matches every item, which is what lets findItems list
		// everything.
		if (text == null || text.trim().length() == 0) {
			return true;
		}
		// The text is trimmed and lower-cased once, and each field is lower-cased too, so "Sales "
		// finds a title "Q3 sales".
		String t = text.trim().toLowerCase();
		if ((title != null && title.toLowerCase().contains(t)) || (description != null && description.toLowerCase().contains(t))) {
			return true;
		}
		for (RefCodeUtilBean tag : tags) {
			// Tags with a null getValue3 are skipped, and the first hit ends the search.
			if (tag.getValue3() != null && tag.getValue3().toLowerCase().contains(t)) {
				return true;
			}
		}
		return false;
	}

	public boolean userCanEdit() {
		return canEdit;
	}

	public boolean userCanDelete() {
		return canDelete;
	}

	public boolean userCanEditMetadata() {
		// Metadata edits follow the same flag as content edits; there is no separate right for
		// them.
		return canEdit;
	}

	public boolean userCanCopy() {
		return canCopy;
	}
}
