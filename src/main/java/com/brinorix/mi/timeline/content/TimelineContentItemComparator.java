/*
 * Sorts newest first by timestamp, then by item id compared as text in reverse, so "MESSAGE|9"
 * precedes "MESSAGE|10". Both timestamps must be non-null.
 */
package com.brinorix.mi.timeline.content;

import java.io.Serializable;
import java.util.Comparator;

/** Timeline display order: newest first, then by item id. */
public class TimelineContentItemComparator implements Comparator<TimelineContentItem>, Serializable {

	private static final long serialVersionUID = 1L;

	public int compare(TimelineContentItem a, TimelineContentItem b) {
		int c = b.getTimestamp().compareTo(a.getTimestamp());
		return c != 0 ? c : b.getItemId().compareTo(a.getItemId());
	}
}
