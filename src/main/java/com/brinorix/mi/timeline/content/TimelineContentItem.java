/*
 * Carries one timeline message from the database to the page. TimelineProcess fills it through the
 * setters, getItemId keys it in maps and breaks ordering ties, and getHtml and getTitleHtml render
 * it with author, text, link and content name escaped. The link is drawn only when isWebUrl
 * accepts it.
 */
package com.brinorix.mi.timeline.content;

import java.io.Serializable;
import java.util.Date;

import com.brinorix.util.UtilString;

/**
 * One item of a timeline or discussion group: a message (table TimelineMessage) with its author,
 * purpose (UPDATE, OPPORTUNITY, ISSUE), decision settings, related URL, attached content and time.
 * Its item id is "MESSAGE|id".
 */
public class TimelineContentItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer messageId;
	private Integer ipPerson;
	private String authorName;
	private String subjectTypeCode;
	private Integer subjectId;
	private String purposeCode;
	private boolean decisionRequired;
	private Date decisionDueDate;
	private String relatedUrl;
	private String text;
	private Date timestamp;
	private boolean draft;
	private String contentId;
	private String contentName;
	/**
	 * Filled only by TimelineProcess.postMessage with the recipients just posted; loadItems leaves
	 * it empty. As a result, email reaches people only for a freshly posted item.
	 */
	private java.util.List<com.brinorix.data.PersonSearchBean> privateTo = new java.util.ArrayList<com.brinorix.data.PersonSearchBean>();

	/**
	 * Built from messageId alone, so message 42 gives "MESSAGE|42". Before an id is set, it gives
	 * "MESSAGE|null".
	 */
	public String getItemId() {
		return "MESSAGE|" + messageId;
	}

	public Integer getMessageId() {
		return messageId;
	}

	public void setMessageId(Integer messageId) {
		this.messageId = messageId;
	}

	public Integer getIpPerson() {
		return ipPerson;
	}

	public void setIpPerson(Integer ipPerson) {
		this.ipPerson = ipPerson;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public String getSubjectTypeCode() {
		return subjectTypeCode;
	}

	public void setSubjectTypeCode(String subjectTypeCode) {
		this.subjectTypeCode = subjectTypeCode;
	}

	public Integer getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(Integer subjectId) {
		this.subjectId = subjectId;
	}

	/**
	 * There is no getter for the purpose; only getHtml reads it, and it shows a null purpose as
	 * UPDATE.
	 */
	public void setPurposeCode(String purposeCode) {
		this.purposeCode = purposeCode;
	}

	public boolean isDecisionRequired() {
		return decisionRequired;
	}

	public void setDecisionRequired(boolean decisionRequired) {
		this.decisionRequired = decisionRequired;
	}

	public Date getDecisionDueDate() {
		return decisionDueDate;
	}

	public void setDecisionDueDate(Date decisionDueDate) {
		this.decisionDueDate = decisionDueDate;
	}

	public String getRelatedUrl() {
		return relatedUrl;
	}

	public void setRelatedUrl(String relatedUrl) {
		this.relatedUrl = relatedUrl;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public boolean isDraft() {
		return draft;
	}

	public void setDraft(boolean draft) {
		this.draft = draft;
	}

	/** The content attached: REPORT|id, REPORT|id|bookmark or snapshot id, DASHBOARD|id, STORYBOARD|id, or null. */
	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getContentName() {
		return contentName;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	/** The people and groups a private message is shown to (as posted; empty when loaded). */
	public java.util.List<com.brinorix.data.PersonSearchBean> getPrivateTo() {
		return privateTo;
	}

	/** The item as the timeline shows it. */
	public String getHtml() {
		StringBuilder b = new StringBuilder();
		b.append("<div class=\"timelineItem timelineItem").append(purposeCode == null ? "UPDATE" : purposeCode).append("\" id=\"item")
				.append(messageId).append("\">");
		// The ampersand is written as &amp; because the query string sits inside an HTML
		// attribute.
		b.append("<img class=\"timelineAvatar\" src=\"MIAvatarImage.i4?id=").append(ipPerson).append("&amp;thumbSize=THUMB_SCALEFILL_50x50\"/>");
		b.append("<div class=\"timelineItemAuthor\">").append(UtilString.xmlEscape(authorName == null ? "" : authorName, false)).append("</div>");
		b.append("<div class=\"timelineItemText\">").append(UtilString.xmlEscape(text == null ? "" : text, false)).append("</div>");
		// A URL with any other scheme, such as ftp: or data:, is left out of the item instead of
		// being shown as a link.
		if (relatedUrl != null && relatedUrl.length() > 0 && isWebUrl(relatedUrl)) {
			b.append("<a class=\"timelineItemUrl\" target=\"_blank\" href=\"").append(UtilString.xmlEscape(relatedUrl, true)).append("\">")
					.append(UtilString.xmlEscape(relatedUrl, false)).append("</a>");
		}
		// contentId only decides whether the block appears. The block shows the content name, or
		// nothing when the name is null.
		if (contentId != null) {
			b.append("<div class=\"timelineItemContent\">").append(UtilString.xmlEscape(contentName == null ? "" : contentName, false)).append("</div>");
		}
		b.append("</div>");
		return b.toString();
	}

	/** The item's title line. */
	public String getTitleHtml() {
		return "<span class=\"timelineItemTitle\">" + UtilString.xmlEscape(authorName == null ? "" : authorName, false) + "</span>";
	}

	/** True when the URL is relative or uses a web or mail scheme. */
	public static boolean isWebUrl(String url) {
		// The url must not be null. Trimming and lower-casing with the root locale lets "
		// HTTPS:..." match, and keeps the result the same whatever the default locale is.
		String u = url.trim().toLowerCase(java.util.Locale.ROOT);
		int colon = u.indexOf(':');
		// A '/', '?' or '#' before the first colon means the colon belongs to a path, query or
		// fragment. So "docs/a:b" and "page?t=1:2" count as relative.
		for (int i = 0; i < colon; i++) {
			char c = u.charAt(i);
			if (c == '/' || c == '?' || c == '#') {
				return true;
			}
		}
		return colon < 0 || u.startsWith("http:") || u.startsWith("https:") || u.startsWith("mailto:");
	}
}
