/*
 * Carries a storyboard's stored record as plain data. Each field has a getter and setter pair that
 * stores the given value with no checks. Only ownerTypeCode has a default, so a new bean reads as
 * person-owned until it is set; every other field, the dates included, starts as null.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A storyboard: its id, the version shown, its status and title.
 */
public class StoryboardBean implements Serializable {

	/**
	 * Fixed at 1 so that serialized storyboards still read back after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private Integer storyboardId;
	/**
	 * The version this bean shows. It differs from rootStoryboardId, which stays the same across
	 * every version of the storyboard.
	 */
	private Integer versionId;
	private String statusCode;
	private String title;

	public Integer getStoryboardId() {
		return storyboardId;
	}

	public void setStoryboardId(Integer storyboardId) {
		this.storyboardId = storyboardId;
	}

	public Integer getVersionId() {
		return versionId;
	}

	public void setVersionId(Integer versionId) {
		this.versionId = versionId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getTitle() {
		return title;
	}

	// the rest of a stored storyboard (table Storyboard)
	private Integer rootStoryboardId;
	private Integer ipOrg;
	private Integer ipOwner;
	private Integer ipLastModifier;
	private String description;
	private Integer themeId;
	private Integer thumbnailImageId;
	private String categoryCode;
	private String subCategoryCode;
	/**
	 * Both dates are stored and returned by reference, so a caller that changes a Date it passed
	 * in or got back also changes this bean.
	 */
	private java.util.Date creationDate;
	private java.util.Date lastModifiedDate;

	/** The first version's id: all versions of a storyboard share it. */
	public Integer getRootStoryboardId() { return rootStoryboardId; }
	public void setRootStoryboardId(Integer rootStoryboardId) { this.rootStoryboardId = rootStoryboardId; }
	public Integer getIpOrg() { return ipOrg; }
	public void setIpOrg(Integer ipOrg) { this.ipOrg = ipOrg; }
	public Integer getIpOwner() { return ipOwner; }
	public void setIpOwner(Integer ipOwner) { this.ipOwner = ipOwner; }
	public Integer getIpLastModifier() { return ipLastModifier; }
	public void setIpLastModifier(Integer ipLastModifier) { this.ipLastModifier = ipLastModifier; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public Integer getThemeId() { return themeId; }
	public void setThemeId(Integer themeId) { this.themeId = themeId; }
	public Integer getThumbnailImageId() { return thumbnailImageId; }
	public void setThumbnailImageId(Integer thumbnailImageId) { this.thumbnailImageId = thumbnailImageId; }
	public String getCategoryCode() { return categoryCode; }
	public void setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; }
	public String getSubCategoryCode() { return subCategoryCode; }
	public void setSubCategoryCode(String subCategoryCode) { this.subCategoryCode = subCategoryCode; }
	public java.util.Date getCreationDate() { return creationDate; }
	public void setCreationDate(java.util.Date creationDate) { this.creationDate = creationDate; }
	public java.util.Date getLastModifiedDate() { return lastModifiedDate; }
	public void setLastModifiedDate(java.util.Date lastModifiedDate) { this.lastModifiedDate = lastModifiedDate; }
	// ORGANISATION (shared) or PERSON (private)
	private String ownerTypeCode = "PERSON";
	public String getOwnerTypeCode() { return ownerTypeCode; }
	public void setOwnerTypeCode(String ownerTypeCode) { this.ownerTypeCode = ownerTypeCode; }

	/**
	 * Stores the title as given, like the other setters, even though it sits apart from getTitle.
	 */
	public void setTitle(String title) {
		this.title = title;
	}


}
