/*
 * Turns a storyboard bean into a library item, copying its id, text, status, organisation, owner,
 * last modifier and folder codes; the modification date falls back to the creation date. Beside
 * these it carries two values for the storyboard tile, the comment count and the comments flag,
 * which only their setters change after construction.
 */
package com.brinorix.mi.content;

import com.brinorix.mi.data.StoryboardBean;

/** A storyboard of the content library. */
public class StoryboardItem extends ContentItem {

	private static final long serialVersionUID = 1L;

	private final StoryboardBean sb;

	public StoryboardItem(StoryboardBean sb) {
		super("STORYBOARD", sb.getStoryboardId());
		this.sb = sb;
		title = sb.getTitle();
		description = sb.getDescription();
		statusCode = sb.getStatusCode();
		ipOrg = sb.getIpOrg();
		ipOwner = sb.getIpOwner();
		ipLastModifier = sb.getIpLastModifier();
		categoryCode = sb.getCategoryCode();
		subCategoryCode = sb.getSubCategoryCode();
		modificationDate = sb.getLastModifiedDate() != null ? sb.getLastModifiedDate() : sb.getCreationDate();
	}

	public StoryboardBean getSb() {
		return sb;
	}

	// what a storyboard tile (VersionContentItem) shows
	private int numComments;
	/**
	 * True until a caller turns comments off.
	 */
	private boolean commentsAllowed = true;

	/** The storyboard's thumbnail image, or the default storyboard picture. */
	public String getThumbnailURL() {
		// With an image id, the image servlet returns that image cropped to 180x150, the tile size
		// ContentItemLocator reports.
		return sb.getThumbnailImageId() == null ? "images/storyboard/storyboard_thumb.png"
				: "MIImage.i4?imageId=" + sb.getThumbnailImageId() + "&thumbSize=THUMB_CROP_180x150";
	}

	public boolean isCommentsAllowed() {
		return commentsAllowed;
	}

	public void setCommentsAllowed(boolean commentsAllowed) {
		this.commentsAllowed = commentsAllowed;
	}

	/** The number of root comments on the storyboard. */
	public int getNumComments() {
		return numComments;
	}

	public void setNumComments(int numComments) {
		this.numComments = numComments;
	}
}
