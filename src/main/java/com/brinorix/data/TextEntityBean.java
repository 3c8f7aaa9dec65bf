/*
 * A serializable value holder for one stored text with no behaviour beyond getters and setters. It
 * carries the author, the content item the text concerns, its access and status codes, and its
 * creation and last-update times. Replies point at the text they answer through parentTextId, so
 * the texts on one item form a tree whose roots carry 0.
 */
package com.brinorix.data;

import java.io.Serializable;
import java.util.Date;

/**
 * A stored text: terms and conditions, a comment on content, a reply to a comment (its parent
 * is the comment; a root has ParentTextId 0). Times are GMT.
 */
public class TextEntityBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer textId;
	/**
	 * Starts at 0, so a new text is a root until setParentTextId names the comment it answers.
	 * Passing null replaces that default, and a null value no longer compares equal to the root
	 * marker.
	 */
	private Integer parentTextId = Integer.valueOf(0);
	private String textTypeCode;
	private Integer ipOrg;
	private Integer ipPerson;
	private String entityTypeCode;
	/**
	 * Read together with entityTypeCode, which says what kind of item this id refers to.
	 */
	private Integer entityId;
	private String accessCode;
	private String statusCode;
	/**
	 * The body of the text, held as given with no length or content checks here.
	 */
	private String text;
	/**
	 * Both Date fields hold instants with no zone of their own. The class comment fixes their
	 * meaning as GMT, so convert them before showing a local time.
	 */
	private Date creationGMTDateTime;
	private Date lastUpdateGMTDateTime;

	public Integer getTextId() {
		return textId;
	}

	public void setTextId(Integer textId) {
		this.textId = textId;
	}

	/** The comment this one replies to; 0 for a root. */
	public Integer getParentTextId() {
		return parentTextId;
	}

	public void setParentTextId(Integer parentTextId) {
		this.parentTextId = parentTextId;
	}

	/** The kind of text, e.g. TERMSANDCONDITIONS, BOOKMARK_COMMENT, REPORT_COMMENT. */
	public String getTextTypeCode() {
		return textTypeCode;
	}

	public void setTextTypeCode(String textTypeCode) {
		this.textTypeCode = textTypeCode;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	/** The author. */
	public Integer getIpPerson() {
		return ipPerson;
	}

	public void setIpPerson(Integer ipPerson) {
		this.ipPerson = ipPerson;
	}

	/** The kind of content the text is about (REPORT, STORYBOARD ...). */
	public String getEntityTypeCode() {
		return entityTypeCode;
	}

	public void setEntityTypeCode(String entityTypeCode) {
		this.entityTypeCode = entityTypeCode;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	/** Who may read it: e.g. RESTRICTED for chosen people only. */
	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	/** E.g. OPEN or RESOLVED. */
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Date getCreationGMTDateTime() {
		return creationGMTDateTime;
	}

	public void setCreationGMTDateTime(Date creationGMTDateTime) {
		this.creationGMTDateTime = creationGMTDateTime;
	}

	public Date getLastUpdateGMTDateTime() {
		return lastUpdateGMTDateTime;
	}

	public void setLastUpdateGMTDateTime(Date lastUpdateGMTDateTime) {
		this.lastUpdateGMTDateTime = lastUpdateGMTDateTime;
	}
}
