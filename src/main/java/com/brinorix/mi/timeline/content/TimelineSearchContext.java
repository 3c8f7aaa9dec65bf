/*
 * Reads the form's filters once at construction, then tests items one by one. The search text must
 * occur in the message or the author name, and the decision type then decides whether the item
 * passes.
 */
package com.brinorix.mi.timeline.content;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.TimelineForm;

/**
 * The filters of a timeline form applied to its items: the search text (in the message or its
 * author's name, any case) and the decision filter (ALL, PROPOSALS = decisions still required,
 * DECISIONS = items with a due date set).
 */
public class TimelineSearchContext {

	private final String searchText;
	private final String decisionType;

	public TimelineSearchContext(TimelineForm form) {
		String s = form.getFilterSearchText();
		// Blank or whitespace-only text becomes null, which turns the text filter off; "  Budget "
		// becomes "budget".
		this.searchText = s == null || s.trim().length() == 0 ? null : s.trim().toLowerCase();
		this.decisionType = form.getDecisionType();
	}

	public boolean itemMatches(TimelineContentItem item, SessionBean sb) {
		if (searchText != null) {
			String text = item.getText() == null ? "" : item.getText().toLowerCase();
			String author = item.getAuthorName() == null ? "" : item.getAuthorName().toLowerCase();
			if (text.indexOf(searchText) < 0 && author.indexOf(searchText) < 0) {
				return false;
			}
		}
		if ("PROPOSALS".equals(decisionType)) {
			return item.isDecisionRequired();
		}
		if ("DECISIONS".equals(decisionType)) {
			// Here both the required flag and a due date are needed. Any other decision type, null
			// included, lets every item through this filter.
			return item.isDecisionRequired() && item.getDecisionDueDate() != null;
		}
		return true;
	}
}
