/*
 * A read-only contract the share popup reads. It gives flags for which share modes, URL types and
 * filter value options apply, the texts shown, and the option lists with the one selected.
 */
package com.brinorix.mi.web.viewmodels;

import java.util.List;

import com.brinorix.util.KeyValuePair;

/** What the share (distribute) popup shows: the share modes allowed, the filter value choices and the run URL. */
public interface DistributeViewModel {

	boolean getEnabledFilterValueOptions();

	String getViewMessage();

	String getFilterValuesTitle();

	Iterable<KeyValuePair<String>> getFilterValueOptions();

	String getSelectedFilterValueOption();

	List<KeyValuePair<String>> getFilterValueBookmarkedOptions();

	boolean getExternalURL();

	boolean getDashboard();

	boolean isStoryboard();

	String getExternalRunURL();

	boolean getIsDistributeAllowed();

	boolean getIsEmailAllowed();

	boolean getIsEmbedAllowed();
}
