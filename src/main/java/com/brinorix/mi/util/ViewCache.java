/*
 * Keeps report views in one shared map by view id, reached through getInstance. The plain get, put
 * and remove methods take any object, while the ReportView methods use the view's Integer id and
 * ignore null ids. Because the map is a ConcurrentHashMap, callers on several threads can read and
 * write it without an outside lock.
 */
package com.brinorix.mi.util;

import java.util.Map;

import com.brinorix.mi.data.ReportViewBean;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The report views (the data models reports are built on) loaded from the repository, by view id.
 */
public class ViewCache {

	private static final ViewCache instance = new ViewCache();

	/**
	 * A ConcurrentHashMap rejects null keys and values, so get, put or remove with a null id
	 * throws NullPointerException; only the ReportView methods check for null.
	 */
	private final Map<Object, Object> reportViewMap = new ConcurrentHashMap<Object, Object>();

	public static ViewCache getInstance() {
		return instance;
	}

	public Object get(Object viewId) {
		return reportViewMap.get(viewId);
	}

	public void put(Object viewId, Object view) {
		reportViewMap.put(viewId, view);
	}

	public Object remove(Object viewId) {
		return reportViewMap.remove(viewId);
	}

	/** The view (with its elements, joins and fields) of that id as MIViewProcess loaded it, or null. */
	public ReportViewBean getReportView(Integer viewId) {
		// The entry is cast, so a non-view object stored under this id through put gives a
		// ClassCastException.
		return viewId == null ? null : (ReportViewBean) reportViewMap.get(viewId);
	}

	public void putReportView(ReportViewBean rvb) {
		if (rvb != null && rvb.getViewId() != null) {
			reportViewMap.put(rvb.getViewId(), rvb);
		}
	}

	public void removeReportView(Integer viewId) {
		if (viewId != null) {
			reportViewMap.remove(viewId);
		}
	}

	public void clear() {
		reportViewMap.clear();
	}

	public int getReportViewMapSize() {
		return reportViewMap.size();
	}
}
