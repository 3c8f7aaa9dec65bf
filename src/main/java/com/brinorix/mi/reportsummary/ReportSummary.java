/*
 * Holds one report's summary in memory: five fixed settings and the stored entities, sorted into
 * the primary metric, dimensions and secondary metrics. ReportSummaryProcess fills it through put
 * while loading. After each write it keeps the summary in step with the database through put and
 * remove, so the maps mirror the stored rows. The entity maps are live and keyed by entity id, and
 * they keep the order in which entities were first put, which is sequence order when loaded.
 * currentEntity is the entity last saved and is cleared when that entity is removed.
 */
package com.brinorix.mi.reportsummary;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import com.brinorix.util.UtilString;

/**
 * The summary of a report: one primary metric, dimensions and secondary metrics (report fields
 * with titles, by entity id in sequence), the general settings (layout, dividers, where it is
 * shown), and the entity being edited.
 */
public class ReportSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer reportId;
	private final ReportSummarySetting layoutFormat = new ReportSummarySetting("layoutFormat", "TOP", "SIDE",
			UtilString.getResourceString("mi.text.reportsummary.layout.side"), "TOP",
			UtilString.getResourceString("mi.text.reportsummary.layout.top")); // SIDE first: the settings toggle's left value
	private final ReportSummarySetting includeDividers = flag("includeDividers", "TRUE");
	private final ReportSummarySetting onDashboard = flag("onDashboard", "FALSE");
	private final ReportSummarySetting onMobile = flag("onMobile", "FALSE");
	private final ReportSummarySetting onReport = flag("onReport", "TRUE");
	private ReportSummaryEntityInterface primaryMetric;
	/**
	 * LinkedHashMap, so putting an existing id again, as an update does, replaces the entity but
	 * keeps its place in the order.
	 */
	private final Map<Integer, ReportSummaryEntityInterface> dimensions = new LinkedHashMap<Integer, ReportSummaryEntityInterface>();
	private final Map<Integer, ReportSummaryEntityInterface> secondaryMetrics = new LinkedHashMap<Integer, ReportSummaryEntityInterface>();
	private ReportSummaryEntityInterface currentEntity;

	public ReportSummary(Integer reportId) {
		this.reportId = reportId;
	}

	/**
	 * Builds a two-option setting, TRUE labelled with the yes text and FALSE with the no text, for
	 * the four flags.
	 */
	private static ReportSummarySetting flag(String name, String value) {
		return new ReportSummarySetting(name, value, "TRUE", UtilString.getResourceString("mi.text.yes"), "FALSE",
				UtilString.getResourceString("mi.text.no"));
	}

	public Integer getReportId() {
		return reportId;
	}

	public ReportSummarySetting getLayoutFormat() {
		return layoutFormat;
	}

	public ReportSummarySetting getIncludeDividers() {
		return includeDividers;
	}

	public ReportSummarySetting getOnDashboard() {
		return onDashboard;
	}

	public ReportSummarySetting getOnMobile() {
		return onMobile;
	}

	public ReportSummarySetting getOnReport() {
		return onReport;
	}

	/** The general settings, by the name their controls post. */
	public Map<String, ReportSummarySetting> getSettings() {
		// A new map on each call, but its values are the setting fields themselves, so setting a
		// value through it changes this summary.
		Map<String, ReportSummarySetting> m = new LinkedHashMap<String, ReportSummarySetting>();
		for (ReportSummarySetting s : new ReportSummarySetting[] { layoutFormat, includeDividers, onDashboard, onMobile, onReport }) {
			m.put(s.getIdName(), s);
		}
		return m;
	}

	public ReportSummaryEntityInterface getPrimaryMetric() {
		return primaryMetric;
	}

	public Map<Integer, ReportSummaryEntityInterface> getDimensions() {
		return dimensions;
	}

	public Map<Integer, ReportSummaryEntityInterface> getSecondaryMetrics() {
		return secondaryMetrics;
	}

	/** The entity being edited, or null. */
	public ReportSummaryEntityInterface getCurrentEntity() {
		return currentEntity;
	}

	public void setCurrentEntity(ReportSummaryEntityInterface currentEntity) {
		this.currentEntity = currentEntity;
	}

	/** Puts a stored entity in its place (the primary metric replaces the one before). */
	void put(ReportSummaryEntityInterface e) {
		// Any code other than PRIMARY or DIMENSION lands in secondaryMetrics; when several PRIMARY
		// entities are put, only the last one is kept.
		if ("PRIMARY".equals(e.getEntityTypeCode())) {
			primaryMetric = e;
		} else if ("DIMENSION".equals(e.getEntityTypeCode())) {
			dimensions.put(e.getEntityId(), e);
		} else {
			secondaryMetrics.put(e.getEntityId(), e);
		}
	}

	/** The entity of the id (any kind), or null. */
	public ReportSummaryEntityInterface getEntity(Integer entityId) {
		if (entityId == null) return null;
		// Looked up in the order primary, dimensions, secondary, and the first match wins.
		if (primaryMetric != null && entityId.equals(primaryMetric.getEntityId())) return primaryMetric;
		ReportSummaryEntityInterface e = dimensions.get(entityId);
		return e != null ? e : secondaryMetrics.get(entityId);
	}

	void remove(Integer entityId) {
		// Clears the id from every place it could be, including the entity being edited, so a
		// deleted entity is not left as current.
		if (primaryMetric != null && entityId.equals(primaryMetric.getEntityId())) primaryMetric = null;
		dimensions.remove(entityId);
		secondaryMetrics.remove(entityId);
		if (currentEntity != null && entityId.equals(currentEntity.getEntityId())) currentEntity = null;
	}
}
