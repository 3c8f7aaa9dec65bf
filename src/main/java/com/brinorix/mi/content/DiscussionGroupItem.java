/*
 * Wraps a discussion group as a library item of type DISCUSSIONGROUP, copying its id,
 * organisation, name, description, status and owner; folder codes and tags stay unset. The nested
 * Group holds the stored bean, which callers reach through getGroup.
 */
package com.brinorix.mi.content;

import java.io.Serializable;

import com.brinorix.mi.timeline.content.discussion.DiscussionGroup;

/** A discussion group of the content library. */
public class DiscussionGroupItem extends ContentItem {

	private static final long serialVersionUID = 1L;

	/** The group as the library shows it: its stored bean. */
	public static class Group implements Serializable {
		private static final long serialVersionUID = 1L;
		private final DiscussionGroup dgb;

		public Group(DiscussionGroup dgb) {
			this.dgb = dgb;
		}

		public DiscussionGroup getDgb() {
			return dgb;
		}
	}

	/**
	 * Created once in the constructor, so it is never null.
	 */
	private final Group group;

	public DiscussionGroupItem(DiscussionGroup dgb) {
		super("DISCUSSIONGROUP", dgb.getGroupId());
		group = new Group(dgb);
		ipOrg = dgb.getIpOrg();
		title = dgb.getGroupName();
		description = dgb.getDescription();
		statusCode = dgb.getStatusCode();
		ipOwner = dgb.getIpOwner();
	}

	public Group getGroup() {
		return group;
	}
}
