/*
 * A serializable value holder for one favourite of a person. It names a content item by type code
 * and id, with a description and an untyped slot for content loaded alongside it. There is no
 * behaviour beyond getters and setters.
 */
package com.brinorix.ip.data;

import java.io.Serializable;

/**
 * A favourite of a person: a content item (report, bookmark, storyboard, dashboard) by its type and id.
 */
public class PersonFavouriteBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer ipPerson;
	private String contentTypeCode;
	/**
	 * Read together with contentTypeCode; the same id can name different items of different types.
	 */
	private Integer contentId;
	private String description;
	/**
	 * Untyped, so callers must know the content type and cast to it; nothing here fills it or
	 * relates it to contentId.
	 */
	private Object attachedContent;

	public Integer getIpPerson() {
		return ipPerson;
	}

	public void setIpPerson(Integer ipPerson) {
		this.ipPerson = ipPerson;
	}

	public String getContentTypeCode() {
		return contentTypeCode;
	}

	public void setContentTypeCode(String contentTypeCode) {
		this.contentTypeCode = contentTypeCode;
	}

	public Integer getContentId() {
		return contentId;
	}

	public void setContentId(Integer contentId) {
		this.contentId = contentId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Object getAttachedContent() {
		return attachedContent;
	}

	public void setAttachedContent(Object attachedContent) {
		this.attachedContent = attachedContent;
	}


}
