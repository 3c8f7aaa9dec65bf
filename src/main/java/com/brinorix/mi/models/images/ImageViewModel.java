/*
 * Carries one image between the image manager's pages and the session. It holds metadata with
 * setters for the forms, the image's pixel size, its tags and, for a new upload, the raw bytes.
 * Whether imageId is set decides which preview URL the browser gets.
 */
package com.brinorix.mi.models.images;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.brinorix.data.RefCodeUtilBean;

/**
 * An image of the image manager: a stored one (imageId set) or one just uploaded and not saved yet
 * (its bytes held here until it is saved).
 */
public class ImageViewModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer imageId;
	private Integer ipOrg;
	private Integer ipPerson;
	private String name;
	private String fileName;
	private String description = "";
	private String contentType;
	private int width;
	private int height;
	/**
	 * transient, so the bytes are not serialised with the session, and a restored model of an
	 * unsaved upload has null data.
	 */
	private transient byte[] data;
	/**
	 * Insertion order is kept, so tags list in the order they were added.
	 */
	private Map<String, RefCodeUtilBean> tags = new LinkedHashMap<String, RefCodeUtilBean>();

	/** Where the browser gets a picture of the image: the stored image, or the upload being added. */
	public String getImageThumbnailUrl(HttpServletRequest request) {
		// A stored image, for example id 42, gives
		// MIImage.i4?imageId=42&thumbSize=THUMB_SCALE_300x300; without an id, the preview action
		// serves the pending upload.
		if (imageId != null) {
			return "MIImage.i4?imageId=" + imageId + "&thumbSize=THUMB_SCALE_300x300";
		}
		return "MIImageManagerAjax.i4?action=preview";
	}

	public String getDimensions() {
		// Unset sizes show as 0 x 0, and a width of 640 with a height of 480 shows as 640 x 480.
		return width + " x " + height;
	}

	public Integer getImageId() {
		return imageId;
	}

	public void setImageId(Integer imageId) {
		this.imageId = imageId;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public Integer getIpPerson() {
		return ipPerson;
	}

	public void setIpPerson(Integer ipPerson) {
		this.ipPerson = ipPerson;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		// Null becomes empty; with the empty initial value, this means getDescription never
		// returns null.
		this.description = description == null ? "" : description;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public Map<String, RefCodeUtilBean> getTags() {
		return tags;
	}

	public void setTags(Map<String, RefCodeUtilBean> tags) {
		this.tags = tags;
	}
}
