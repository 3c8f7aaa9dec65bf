/*
 * The static arrays below describe each repository table as its name, id column and other columns.
 * The private select, insert and update helpers turn them into SQL, moving values through bean
 * getters and setters named after the columns. Loading, saving and deleting all go through those
 * helpers, and saveReport and deleteReport share one transaction on one connection. runReport
 * checks prompts, then has buildQuery produce SQL and a parameter list whose order matches the '?'
 * marks. It runs that on the source's connection, records the run and evicts the cached definition
 * so readers see new figures.
 */
package com.brinorix.mi.process;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.brinorix.data.EntityBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ChartFieldBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportAssociateFieldBean;
import com.brinorix.mi.data.ReportDefinitionBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldConverterBean;
import com.brinorix.mi.data.ReportFieldParameterBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.ReportWrapperBean.RunError;
import com.brinorix.mi.util.CacheDataSet;
import com.brinorix.mi.util.ReportDefinitionCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.LanguageInfo;

/**
 * Reports in the repository, and running them. loadReport reads a report (header, fields,
 * filters, formats, associations, instances ...) into a ReportWrapperBean with its view and source
 * (through MIViewProcess); saveReport writes it back; runReport builds the report's SQL from its
 * fields (the view fields' tables and columns), the view's elements and joins and the report's
 * filters (their values as parameters), runs it on the source's own connection and keeps the rows
 * and the run time as the report's data set.
 */
public class MIReportProcess {

	// the stored beans: table, id column, the other columns (each a bean property of the same name)
	static final String[] HEADER = { "ReportHeader", "ReportId", "ViewId", "SourceId", "IpOrg", "ReportName",
			"ReportDescription", "ReportStatusCode", "CategoryCode", "SubCategoryCode", "ReportTemplateCode",
			"ActionFamilyCode", "DrillCode", "DataOutputCode", "DisplayMethodCode", "ExternalAccessCode",
			"ChartPlacementCode", "AccessFilterCode", "RoleCode", "ScheduleTypeCode", "PublishUUID", "IpOwner",
			"IpApprover", "IpCreator", "IpLastModifier", "CreatedGMTDateTime", "LastModifiedGMTDateTime", "HitCount",
			"AverageRunTime", "LastRunTime", "MaxRowReturnedCount", "RelatedReportsFlag", "RowGrandTotalFlag",
			"ColumnGrandTotalFlag", "AdHocFlag" };
	static final String[] FIELD = { "ReportField", "FieldId", "ReportId", "FieldTemplateId", "ColumnHeading",
			"GroupFunctionCode", "FieldTypeCode", "OutputLocationCode", "DisplayOrder", "SortDirectionCode", "SortOrder",
			"ConvertedDataType", "CustomDataType", "FormatCode", "GeoPackDemographicUUID", "GeoPackAliasUUID" };
	static final String[] FILTER = { "ReportFilter", "FilterId", "ReportId", "FieldId", "FieldTemplateId",
			"FilterTypeCode", "WhereClauseOperator", "ColumnOperator", "ValueDataOne", "ValueDataTwo", "ValueUnitCode",
			"GroupDescription", "FilterAltDescription", "FilterAlertCode", "FilterUUID", "AlertId", "CompareFieldId",
			"MandatoryFlag", "ChildHidden", "ConvertedDataType", "SortOrder" };
	static final String[] FORMAT = { "ReportFormat", "FormatId", "ReportId", "SectionCode", "EntityId",
			"FormatTypeCode", "FormatCode", "FormatValue", "Description" };
	static final String[] ASSOCIATE = { "ReportAssociate", "AssociationId", "ParentReportId", "ChildReportId",
			"ChildContentTypeCode", "RltshpTypeCode", "PlacementCode", "SortOrder", "HyperlinkFieldId" };
	static final String[] ASSOCIATE_FIELD = { "ReportAssociateField", "AssociationFieldId", "AssociationId",
			"ParentFieldId", "ChildFieldId", "ChildFilterId", "HierarchyLevel", "SQLWhereClause" };
	static final String[] INSTANCE = { "ReportInstance", "ReportInstanceId", "ReportId", "InstanceTypeCode",
			"ReportStatusCode", "RequestTypeCode", "ReportGMTDateTime", "InstanceName", "InstanceDescription", "IpPerson",
			"PublicFlag", "FilterValues", "RowCount", "RunTime", "AlertCode", "TrendCode" };
	static final String[] CONVERTER = { "ReportFieldConverter", "ConverterId", "ReportId", "FieldId", "ClassName",
			"AnalyticalGroup" };
	static final String[] PARAMETER = { "ReportFieldParameter", "ParameterId", "ReportId", "ViewId", "EntityTypeCode",
			"EntityId", "FormatterCode", "ParameterKey", "ParameterValue" };
	/**
	 * This table has no id column (null at index 1). select therefore reads from index 2, insert
	 * returns null, and update cannot be used, so saveReport deletes and reinserts its rows.
	 */
	static final String[] CHART_FIELD = { "ReportChartField", null, "ReportId", "ChartId", "FieldId", "Location",
			"SortOrder" };

	/** The display order of co-display associations: by sort order, then by association id. */
	public static final Comparator<ReportAssociateBean> coDisplayComparator = new Comparator<ReportAssociateBean>() {
		public int compare(ReportAssociateBean a, ReportAssociateBean b) {
			// A missing sort order sorts last; ties fall back to association id, where a missing
			// id counts as 0. So sort orders 2, null, 1 come out 1, 2, null.
			int x = a.getSortOrder() == null ? Integer.MAX_VALUE : a.getSortOrder().intValue();
			int y = b.getSortOrder() == null ? Integer.MAX_VALUE : b.getSortOrder().intValue();
			if (x != y) return x < y ? -1 : 1;
			int i = a.getAssociationId() == null ? 0 : a.getAssociationId().intValue();
			int j = b.getAssociationId() == null ? 0 : b.getAssociationId().intValue();
			return i < j ? -1 : (i == j ? 0 : 1);
		}
	};

	// ------------------------------------------------------------------ loading

	/** The stored definition of a report (header, fields, filters ...), or null when there is none. */
	public static ReportDefinitionBean loadReportDefinition(Integer reportId) throws SQLException {
		// A null id returns before a connection is taken, since select would fail on
		// key.intValue().
		if (reportId == null) return null;
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The header decides existence: no header row means no report, whatever child rows
			// remain.
			List<ReportHeaderBean> headers = select(c, HEADER, ReportHeaderBean.class, "ReportId", reportId, null);
			if (headers.isEmpty()) return null;
			ReportDefinitionBean rdb = new ReportDefinitionBean();
			ReportHeaderBean rhb = headers.get(0);
			rdb.setReportHeader(rhb);
			// Tags come back in code order and are keyed by code, one entry per code.
			PreparedStatement ps = c.prepareStatement("SELECT TagCode, TagDescription FROM ReportTag WHERE ReportId = ? ORDER BY TagCode");
			ps.setInt(1, reportId.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				rhb.getTags().put(rs.getString(1), new RefCodeUtilBean("TAG", rs.getString(1), rs.getString(2)));
			}
			rs.close();
			ps.close();
			// Each child list is read in the order the page shows it: fields by display order,
			// filters by sort order, and id breaking ties.
			rdb.getFields().addAll(select(c, FIELD, ReportFieldBean.class, "ReportId", reportId, "DisplayOrder, FieldId"));
			rdb.getFilters().addAll(select(c, FILTER, ReportFilterBean.class, "ReportId", reportId, "SortOrder, FilterId"));
			rdb.getFormats().addAll(select(c, FORMAT, ReportFormatBean.class, "ReportId", reportId, "FormatId"));
			// Each association's own field links are read on the same connection and attached
			// before the association is listed.
			for (ReportAssociateBean rab : select(c, ASSOCIATE, ReportAssociateBean.class, "ParentReportId", reportId, "SortOrder, AssociationId")) {
				rab.getReportAssociateFields().addAll(select(c, ASSOCIATE_FIELD, ReportAssociateFieldBean.class,
						"AssociationId", rab.getAssociationId(), "AssociationFieldId"));
				rdb.getAssociations().add(rab);
			}
			rdb.getConverters().addAll(select(c, CONVERTER, ReportFieldConverterBean.class, "ReportId", reportId, "ConverterId"));
			rdb.getFieldParameters().addAll(select(c, PARAMETER, ReportFieldParameterBean.class, "ReportId", reportId, "ParameterId"));
			if (rhb.getViewId() != null) {
				// the view's own field parameters
				for (ReportFieldParameterBean p : select(c, PARAMETER, ReportFieldParameterBean.class, "ViewId", rhb.getViewId(), "ParameterId")) {
					// A ViewId query also returns rows saved for reports on this view. Only rows
					// with no ReportId belong to the view itself; this report's rows were read
					// just above.
					if (p.getReportId() == null) rdb.getFieldParameters().add(p);
				}
			}
			rdb.getChartFields().addAll(select(c, CHART_FIELD, ChartFieldBean.class, "ReportId", reportId, "ChartId, SortOrder"));
			return rdb;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The definition through ReportDefinitionCache, read from the repository the first time. */
	public static ReportDefinitionBean getReportDefinition(Integer reportId) throws SQLException {
		// A cache miss reads the repository, and only a found definition is cached. An unknown id
		// stays uncached and reads again on each call.
		ReportDefinitionBean rdb = ReportDefinitionCache.getInstance().getReportDefinition(reportId);
		if (rdb == null) {
			rdb = loadReportDefinition(reportId);
			if (rdb != null) ReportDefinitionCache.getInstance().putReportDefinition(rdb);
		}
		return rdb;
	}

	/**
	 * The report of that id, read from the repository, with its view and source (MIViewProcess), its
	 * instances (history, bookmarks and snapshots the person may see) and its related reports; null
	 * when there is no such report.
	 */
	public static ReportWrapperBean loadReport(Integer reportId, SessionBean sb) throws SQLException {
		// Depth 0 marks the top report, the only level whose related reports are loaded.
		return loadReport(reportId, sb, 0);
	}

	private static ReportWrapperBean loadReport(Integer reportId, SessionBean sb, int depth) throws SQLException {
		// The definition is read fresh, not through the cache, so the defaults filled in below
		// change new beans and never a cached definition.
		ReportDefinitionBean rdb = loadReportDefinition(reportId);
		if (rdb == null) return null;
		ReportWrapperBean rwb = new ReportWrapperBean(rdb.getReportHeader());
		ReportHeaderBean rhb = rdb.getReportHeader();
		if (rhb.getViewId() != null) {
			ReportViewBean rvb = MIViewProcess.getView(rhb.getViewId());
			rwb.setReportView(rvb);
			// A report with no source of its own takes its view's source. The header keeps it, so
			// a later save stores it.
			if (rhb.getSourceId() == null && rvb != null) rhb.setSourceId(rvb.getSourceId());
		}
		if (rhb.getSourceId() != null) {
			rwb.setSource(MIViewProcess.loadSource(rhb.getSourceId()));
		}
		for (ReportFieldBean rfb : rdb.getFields()) {
			// Blank field settings take the view field's values, such as type, heading and field
			// type; values set on the report field win.
			ReportFieldTemplateBean rftb = rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId());
			if (rftb != null) {
				if (rfb.getConvertedDataType() == null) rfb.setConvertedDataType(rftb.getConvertedDataType());
				if (rfb.getCustomDataType() == null) rfb.setCustomDataType(rftb.getCustomDataType());
				if (rfb.getColumnHeading() == null) rfb.setColumnHeading(rftb.getShortDescription());
				if (rfb.getFieldTypeCode() == null) rfb.setFieldTypeCode(rftb.getFieldTypeCode());
			}
			rwb.addField(rfb);
		}
		for (ReportFilterBean f : rdb.getFilters()) {
			// A filter saved with only a field id gets that field's template, so the type lookup
			// below can find it.
			if (f.getFieldTemplateId() == null && f.getFieldId() != null && rwb.getFields().get(f.getFieldId()) != null) {
				f.setFieldTemplateId(rwb.getFields().get(f.getFieldId()).getFieldTemplateId());
			}
			ReportFieldTemplateBean rftb = rwb.getReportFieldTemplates().get(f.getFieldTemplateId());
			if (f.getConvertedDataType() == null && rftb != null) f.setConvertedDataType(rftb.getConvertedDataType());
			rwb.addFilter(f);
		}
		rwb.getFormats().addAll(rdb.getFormats());
		rwb.getRabList().addAll(rdb.getAssociations());
		// Converters are keyed by field id, so one field has at most one converter; a later row
		// replaces an earlier one.
		for (ReportFieldConverterBean rfcb : rdb.getConverters()) {
			rwb.getConverters().put(rfcb.getFieldId(), rfcb);
		}
		rwb.getFieldParameters().addAll(rdb.getFieldParameters());
		rwb.getChartFields().addAll(rdb.getChartFields());
		loadInstances(rwb, sb);
		// the related reports (one level down)
		if (depth == 0) {
			for (ReportAssociateBean rab : rwb.getRabList()) {
				// Only report content is loaded here; a missing type code counts as a report.
				if (rab.getChildReportId() == null
						|| (rab.getChildContentTypeCode() != null && !"REPORT".equals(rab.getChildContentTypeCode()))) {
					continue;
				}
				ReportWrapperBean child = loadReport(rab.getChildReportId(), sb, depth + 1);
				if (child == null) continue;
				child.setParent(rwb);
				rwb.getRelatedReports().put(rab.getChildReportId(), child);
				rwb.getRelatedContentItems().put("REPORT|" + rab.getChildReportId(), child.getReportHeader());
				// Subquery and tabbed children are also kept in lists of their own, besides the
				// general related reports.
				if ("SUBQUERY".equals(rab.getRltshpTypeCode()) || "ADVANCEDSUBQUERY".equals(rab.getRltshpTypeCode())) {
					rwb.getSubQueryReports().put(rab.getChildReportId(), child);
				}
				if (rab.getRltshpTypeCode() != null && rab.getRltshpTypeCode().startsWith("TABBED")) {
					child.setPTab(rwb);
					rwb.getTabbedCodisplayList().add(child);
				}
			}
		}
		return rwb;
	}

	/** Reads the report's history (newest first), and the bookmarks and snapshots that are public or the person's. */
	private static void loadInstances(ReportWrapperBean rwb, SessionBean sb) throws SQLException {
		// With no session or person, only public or ownerless bookmarks and snapshots are visible.
		Integer ipPerson = sb == null || sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			for (ReportInstanceBean rib : select(c, INSTANCE, ReportInstanceBean.class, "ReportId", rwb.getReportId(),
					"ReportGMTDateTime DESC, ReportInstanceId DESC")) {
				String type = rib.getInstanceTypeCode();
				// The checks short-circuit: the privacy-member query runs only for non-RUN
				// instances that are neither public, ownerless nor the person's own.
				boolean visible = "Y".equals(rib.getPublicFlag()) || rib.getIpPerson() == null
						|| rib.getIpPerson().equals(ipPerson)
						|| (!"RUN".equals(type) && ReportOutputProcess.isPrivacyMember(c, rib.getReportInstanceId(), ipPerson));
				if ("BOOKMARK".equals(type)) {
					if (visible) rwb.getBookmarks().add(rib);
				} else if ("SNAPSHOT".equals(type)) {
					if (visible) rwb.getSnapshots().add(rib);
				} else {
					// Run history and any other type are kept whatever their visibility; the
					// visibility flag only filters bookmarks and snapshots.
					rwb.getMiInstances().add(rib);
				}
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	// ------------------------------------------------------------------ saving

	/**
	 * Writes the report (header, tags, fields, filters, formats, associations, converters, field
	 * parameters and chart fields) to the repository: a new report when its id is null. Stored fields
	 * and filters are updated and keep their ids (summary entities, bookmarks and related reports name
	 * them); the others are inserted, and their new ids mapped in the filters, formats, associations,
	 * converters and chart fields that name them; those no longer in the report are deleted.
	 * Returns the report id.
	 */
	public static Integer saveReport(ReportWrapperBean rwb) throws SQLException {
		ReportHeaderBean rhb = rwb.getReportHeader();
		Date now = new Date();
		// The publish UUID and created time are set once and kept on later saves; only the
		// modified time changes each time.
		if (rhb.getPublishUUID() == null) rhb.setPublishUUID(UUID.randomUUID().toString());
		if (rhb.getCreatedGMTDateTime() == null) rhb.setCreatedGMTDateTime(now);
		if (rhb.getReportTemplateCode() == null) rhb.setReportTemplateCode("REPORT"); // the column's default: a table
		rhb.setLastModifiedGMTDateTime(now);
		// The same fallback as loading: a view report without its own source stores the view's.
		if (rhb.getViewId() != null && rhb.getSourceId() == null && rwb.getReportView() != null) {
			rhb.setSourceId(rwb.getReportView().getSourceId());
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// All writes below commit together or roll back together. The catch and finally
			// restore the connection before it goes back to the pool.
			c.setAutoCommit(false);
			if (rhb.getReportId() == null) {
				rhb.setReportId(insert(c, HEADER, rhb));
			} else {
				update(c, HEADER, rhb);
			}
			Integer reportId = rhb.getReportId();
			// These child tables are rewritten whole: all rows go and the beans are inserted again
			// with fresh ids. Only fields and filters keep theirs.
			for (String t : new String[] { "ReportTag", "ReportFormat", "ReportFieldConverter", "ReportChartField" }) {
				delete(c, "DELETE FROM " + t + " WHERE ReportId = ?", reportId);
			}
			delete(c, "DELETE FROM ReportFieldParameter WHERE ReportId = ?", reportId);
			delete(c, "DELETE FROM ReportAssociateField WHERE AssociationId IN (SELECT AssociationId FROM ReportAssociate WHERE ParentReportId = ?)", reportId);
			delete(c, "DELETE FROM ReportAssociate WHERE ParentReportId = ?", reportId);

			PreparedStatement ps = c.prepareStatement("INSERT INTO ReportTag (ReportId, TagCode, TagDescription) VALUES (?, ?, ?)");
			for (Map.Entry<String, RefCodeUtilBean> e : rhb.getTags().entrySet()) {
				ps.setInt(1, reportId.intValue());
				ps.setString(2, e.getKey());
				ps.setString(3, e.getValue() == null ? null : e.getValue().getValue3());
				ps.executeUpdate();
			}
			ps.close();

			// fields first: a stored field keeps its id, new ids replace temporary (or another report's) ones
			Set<Integer> storedFields = new HashSet<Integer>();
			// The ids now stored for this report decide update or insert. An id from elsewhere,
			// such as a copied field with id 57, is not in this set and is inserted.
			for (ReportFieldBean rfb : select(c, FIELD, ReportFieldBean.class, "ReportId", reportId, null)) storedFields.add(rfb.getFieldId());
			Set<Integer> storedFilters = new HashSet<Integer>();
			for (ReportFilterBean f : select(c, FILTER, ReportFilterBean.class, "ReportId", reportId, null)) storedFilters.add(f.getFilterId());
			Map<Integer, Integer> fieldIds = new HashMap<Integer, Integer>();
			Map<Integer, Integer> filterIds = new HashMap<Integer, Integer>();
			Map<Integer, ReportFieldBean> fields = new LinkedHashMap<Integer, ReportFieldBean>();
			int order = 0;
			// order counts every field, so a field without a display order gets its position: the
			// third field gets 2.
			for (ReportFieldBean rfb : rwb.getFields().values()) {
				Integer old = rfb.getFieldId();
				rfb.setReportId(reportId);
				if (rfb.getDisplayOrder() == null) rfb.setDisplayOrder(Integer.valueOf(order));
				order++;
				// remove returns true only for an id stored for this report. What is left in the
				// set afterwards are rows the report no longer has.
				if (storedFields.remove(old)) {
					update(c, FIELD, rfb);
				} else {
					rfb.setFieldId(insert(c, FIELD, rfb));
					// A field stored as 57 elsewhere and inserted as 812 gives 57 -> 812. Filters,
					// formats and the rest then translate their references through this map.
					if (old != null) fieldIds.put(old, rfb.getFieldId());
				}
				fields.put(rfb.getFieldId(), rfb);
			}
			// Leftover stored fields are deleted here, before filters and other rows that might
			// name them are rewritten.
			for (Integer id : storedFields) delete(c, "DELETE FROM ReportField WHERE FieldId = ?", id);
			rwb.setFields(fields);
			// The full filter list is taken first and the wrapper's filters cleared. Only filters
			// that were saved are added back below.
			List<ReportFilterBean> filters = rwb.getAllFilters();
			rwb.getFilters().clear();
			int filterOrder = 0;
			for (ReportFilterBean f : filters) {
				// A filter marked deleted is neither written nor added back. Its stored id stays
				// in storedFilters and its row is deleted below.
				if (f.getEBChangeStat() == EntityBean.DELETED) continue;
				f.setReportId(reportId);
				// A filter on a newly inserted field must point at the field's new id, so fields
				// are saved before filters.
				f.setFieldId(mapId(fieldIds, f.getFieldId()));
				if (f.getFilterUUID() == null) f.setFilterUUID(UUID.randomUUID().toString());
				if (f.getSortOrder() == null) f.setSortOrder(Integer.valueOf(filterOrder));
				filterOrder++;
				Integer oldFilterId = f.getFilterId();
				if (storedFilters.remove(oldFilterId)) {
					update(c, FILTER, f);
				} else {
					f.setFilterId(insert(c, FILTER, f));
					if (oldFilterId != null) filterIds.put(oldFilterId, f.getFilterId());
				}
				// A saved filter is marked unchanged; the re-add loop below relies on this mark.
				f.setEBChangeStat(EntityBean.UNCHANGED);
			}
			for (Integer id : storedFilters) delete(c, "DELETE FROM ReportFilter WHERE FilterId = ?", id);
			for (ReportFilterBean f : filters) {
				// Only filters written in this save are added back: those with an id and marked
				// unchanged, which excludes deleted ones.
				if (f.getFilterId() != null && f.getEBChangeStat() == EntityBean.UNCHANGED) rwb.addFilter(f);
			}
			for (ReportFormatBean f : rwb.getFormats()) {
				// a filter's formats follow the filter to its new id
				if ("FILTER".equals(f.getSectionCode())) f.setEntityId(mapId(filterIds, f.getEntityId()));
				// A PARENTFILTER format keeps a filter id as text. Only an all-digit code is
				// mapped, so "41" follows its filter to the new id and other codes stay.
				if ("PARENTFILTER".equals(f.getFormatTypeCode()) && f.getFormatCode() != null && f.getFormatCode().matches("\\d+")) f.setFormatCode(String.valueOf(mapId(filterIds, Integer.valueOf(f.getFormatCode()))));
				// the KPI metric and target fields (FormatValue a field id) follow the fields to their new ids
				if ("KPI".equals(f.getSectionCode()) && f.getFormatValue() != null) f.setFormatValue(mapId(fieldIds, f.getFormatValue()));
				f.setReportId(reportId);
				// Formats were all deleted above, so each is inserted again and takes a new format
				// id.
				f.setFormatId(insert(c, FORMAT, f));
			}
			for (ReportAssociateBean rab : rwb.getRabList()) {
				rab.setParentReportId(reportId);
				// The hyperlink field is mapped like any other field reference; an unmapped id
				// stays as it was.
				rab.setHyperlinkFieldId(mapId(fieldIds, rab.getHyperlinkFieldId()));
				rab.setAssociationId(insert(c, ASSOCIATE, rab));
				for (ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
					// Link rows are inserted after their association so they can take its new id.
					f.setAssociationId(rab.getAssociationId());
					// a CODISPLAYFILTER link names the parent's prompt filter there (RelatedReportsProperties offers filters)
					f.setParentFieldId(mapId("CODISPLAYFILTER".equals(rab.getRltshpTypeCode()) ? filterIds : fieldIds, f.getParentFieldId()));
					f.setAssociationFieldId(insert(c, ASSOCIATE_FIELD, f));
				}
			}
			// The converter map is rebuilt under the new field ids; keeping the old keys would
			// leave lookups by new field id empty.
			Map<Integer, ReportFieldConverterBean> converters = new HashMap<Integer, ReportFieldConverterBean>();
			for (ReportFieldConverterBean rfcb : rwb.getConverters().values()) {
				rfcb.setReportId(reportId);
				rfcb.setFieldId(mapId(fieldIds, rfcb.getFieldId()));
				rfcb.setConverterId(insert(c, CONVERTER, rfcb));
				converters.put(rfcb.getFieldId(), rfcb);
			}
			rwb.getConverters().clear();
			rwb.getConverters().putAll(converters);
			for (ReportFieldParameterBean p : rwb.getFieldParameters()) {
				if (!"REPORTFIELD".equals(p.getEntityTypeCode()) && p.getReportId() == null) continue; // the view's own
				p.setReportId(reportId);
				// A REPORTFIELD parameter points at a field, so its entity id follows the field's
				// new id; other entity types keep theirs.
				if ("REPORTFIELD".equals(p.getEntityTypeCode())) p.setEntityId(mapId(fieldIds, p.getEntityId()));
				p.setParameterId(insert(c, PARAMETER, p));
			}
			for (ChartFieldBean cfb : rwb.getChartFields()) {
				cfb.setReportId(reportId);
				cfb.setFieldId(mapId(fieldIds, cfb.getFieldId()));
				// Chart field rows have no id of their own, so the null from insert is ignored.
				insert(c, CHART_FIELD, cfb);
			}
			// The cache is cleared only after the commit, so a failed save leaves the cached
			// definition alone.
			c.commit();
			ReportDefinitionCache.getInstance().removeReportDefinition(reportId);
			return reportId;
		} catch (SQLException e) {
			// On an SQL failure the transaction is rolled back and the exception goes on. The
			// beans may still carry ids assigned during the failed attempt.
			c.rollback();
			throw e;
		} finally {
			// Auto-commit is switched back on before the pooled connection is returned to the
			// pool.
			c.setAutoCommit(true);
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Deletes a report and all that belongs to it. */
	public static void deleteReport(Integer reportId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			c.setAutoCommit(false);
			// Rows keyed by ReportId go first, then association links and access entries, and the
			// header last, all in one transaction.
			for (String t : new String[] { "ReportTag", "ReportField", "ReportFilter", "ReportFormat", "ReportFieldConverter",
					"ReportChartField", "ReportFieldParameter", "ReportInstance" }) {
				delete(c, "DELETE FROM " + t + " WHERE ReportId = ?", reportId);
			}
			delete(c, "DELETE FROM ReportAssociateField WHERE AssociationId IN (SELECT AssociationId FROM ReportAssociate WHERE ParentReportId = ?)", reportId);
			delete(c, "DELETE FROM ReportAssociate WHERE ParentReportId = ?", reportId);
			delete(c, "DELETE FROM ContentAccess WHERE ContentTypeCode = 'REPORT' AND ContentId = ?", reportId);
			delete(c, "DELETE FROM ReportHeader WHERE ReportId = ?", reportId);
			c.commit();
			ReportDefinitionCache.getInstance().removeReportDefinition(reportId);
		} catch (SQLException e) {
			c.rollback();
			throw e;
		} finally {
			c.setAutoCommit(true);
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Stores a saved run (history entry, bookmark or snapshot) of a report; returns its id. */
	public static Integer saveInstance(ReportInstanceBean rib) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// A null id means a new instance, which gets its generated id. Otherwise the stored
			// row is overwritten, and an unknown id makes update throw.
			if (rib.getReportInstanceId() == null) {
				rib.setReportInstanceId(insert(c, INSTANCE, rib));
			} else {
				update(c, INSTANCE, rib);
			}
			return rib.getReportInstanceId();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	private static Integer mapId(Map<Integer, Integer> ids, Integer id) {
		// Ids not in the map, and null, come back unchanged. With {57 -> 812}, 57 becomes 812
		// while 60 stays 60.
		return id != null && ids.containsKey(id) ? ids.get(id) : id;
	}

	// ------------------------------------------------------------------ running

	/** A report's query: the SQL with '?' for each value, and the values in order. */
	public static class ReportQuery {
		private final String sql;
		private final List<Object> parameters;

		public ReportQuery(String sql, List<Object> parameters) {
			this.sql = sql;
			this.parameters = parameters;
		}

		public String getSql() {
			return sql;
		}

		public List<Object> getParameters() {
			return parameters;
		}
	}

	/**
	 * Runs the report on its source: builds the SQL, runs it with the filter values as parameters
	 * on the source's own connection, and keeps the rows (a CacheDataSet with the time read and the
	 * run time) as the report's data set, the SQL as its last query, and a RUN instance in its
	 * history. A failure sets the run error (and its message) and leaves no data set. Returns true
	 * when the report ran.
	 */
	public static boolean runReport(ReportWrapperBean rwb, SessionBean sb) {
		// A previous result and message are cleared first, so a failed run never shows old rows.
		rwb.setDataSet(null);
		rwb.setRunErrorMessage(null);
		// An incomplete prompt stops the run before any SQL is built, and the message names that
		// filter.
		for (ReportFilterBean f : rwb.getPromptFilters()) {
			if (f.isPromptIncomplete(rwb)) {
				rwb.setRunError(RunError.RUN_PROMPTINCOMPLETE);
				rwb.setRunErrorMessage(rwb.getFilterDescription(f, sb));
				return false;
			}
		}
		ReportQuery q;
		try {
			// buildQuery signals a report it cannot express as IllegalStateException, which
			// becomes an incomplete run and not an SQL error.
			q = buildQuery(rwb);
		} catch (IllegalStateException e) {
			rwb.setRunError(RunError.RUN_INCOMPLETE);
			rwb.setRunErrorMessage(e.getMessage());
			return false;
		}
		// The SQL is recorded before running, so it is visible even when the run fails.
		rwb.setLastSQLQuery(q.getSql());
		Integer sourceId = rwb.getSource().getSourceId();
		Integer maxRows = rwb.getReportHeader().getMaxRowReturnedCount();
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = null;
		CacheDataSet ds;
		long start = System.currentTimeMillis();
		try {
			// Reports run on their source's own pool, not the repository pool, and the connection
			// is returned under the same source id.
			c = dbm.getConnection(DBConnectionManager.loadSourceID(sourceId));
			PreparedStatement ps = c.prepareStatement(q.getSql());
			try {
				// The statement may fetch one row past the limit, while CacheDataSet is given the
				// limit itself. A limit of zero or none means no limit.
				if (maxRows != null && maxRows.intValue() > 0) ps.setMaxRows(maxRows.intValue() + 1);
				for (int i = 0; i < q.getParameters().size(); i++) {
					ps.setObject(i + 1, q.getParameters().get(i));
				}
				ResultSet rs = ps.executeQuery();
				ds = new CacheDataSet(rs, maxRows == null ? 0 : maxRows.intValue());
				rs.close();
				// the columns are the report's fields in order: each is headed by its field's name
				int col = 0;
				// This relies on buildQuery selecting exactly the report's fields in map order, so
				// column i holds field i and gets that field's display name.
				for (ReportFieldBean rfb : rwb.getFields().values()) {
					ds.getColumnLabels().set(col++, getFieldDisplayName(rwb, rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId()), rfb, sb));
				}
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			rwb.setRunError(RunError.RUN_SQLERROR);
			rwb.setRunErrorMessage(e.getMessage());
			return false;
		} catch (IllegalStateException e) {
			// the source's connection settings could not be read
			rwb.setRunError(RunError.RUN_SQLERROR);
			rwb.setRunErrorMessage(e.getMessage());
			return false;
		} finally {
			dbm.freeConnection(sourceId, c);
		}
		long end = System.currentTimeMillis();
		// The run time covers getting the connection, the query and reading the rows.
		ds.setTime(end);
		ds.setRunTime(end - start);
		rwb.setDataSet(ds);
		rwb.setRunError(RunError.RUN_NOERROR);
		// Recording happens only after a successful run, and its own failures do not undo the
		// result.
		recordRun(rwb, sb, ds);
		return true;
	}

	/** Adds the run to the report's history and run figures (hit count, last and average run time). */
	private static void recordRun(ReportWrapperBean rwb, SessionBean sb, CacheDataSet ds) {
		ReportHeaderBean rhb = rwb.getReportHeader();
		// Milliseconds become seconds exactly: 1234 ms gives 1.234.
		BigDecimal seconds = BigDecimal.valueOf(ds.getRunTime()).divide(BigDecimal.valueOf(1000));
		int hits = rhb.getHitCount() == null ? 0 : rhb.getHitCount().intValue();
		// A running average. With 3 earlier hits at 2.000 s and this run at 4 s, (2.000 * 3 + 4) /
		// 4 = 2.500, rounded to 3 decimals.
		BigDecimal avg = rhb.getAverageRunTime() == null ? seconds
				: rhb.getAverageRunTime().multiply(BigDecimal.valueOf(hits)).add(seconds)
						.divide(BigDecimal.valueOf(hits + 1), 3, java.math.RoundingMode.HALF_UP);
		rhb.setHitCount(Integer.valueOf(hits + 1));
		rhb.setLastRunTime(seconds);
		rhb.setAverageRunTime(avg);
		ReportInstanceBean rib = new ReportInstanceBean();
		rib.setReportId(rhb.getReportId());
		rib.setInstanceTypeCode("RUN");
		rib.setReportStatusCode("OPEN");
		rib.setRequestTypeCode("PERSON");
		rib.setReportGMTDateTime(new Date(ds.getTime()));
		rib.setIpPerson(sb == null || sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson());
		rib.setRowCount(Integer.valueOf(ds.getRowCount()));
		rib.setRunTime(seconds);
		rib.setFilterValues(ReportOutputProcess.filterValues(rwb));
		// A report never saved has no row to update, so its run is kept only in memory as the last
		// run.
		if (rhb.getReportId() == null) {
			rwb.setLastRunInstance(rib);
			return;
		}
		Connection c = null;
		try {
			c = DBConnectionManager.getInstance().getConnection();
			PreparedStatement ps = c.prepareStatement("UPDATE ReportHeader SET HitCount = ?, LastRunTime = ?, AverageRunTime = ? WHERE ReportId = ?");
			ps.setInt(1, rhb.getHitCount().intValue());
			ps.setBigDecimal(2, seconds);
			ps.setBigDecimal(3, avg);
			ps.setInt(4, rhb.getReportId().intValue());
			ps.executeUpdate();
			ps.close();
			// The history row and the figures use the same connection but auto-commit, so each
			// stands on its own.
			rib.setReportInstanceId(insert(c, INSTANCE, rib));
			ReportDefinitionCache.getInstance().removeReportDefinition(rhb.getReportId()); // the library reads the new figures
		} catch (SQLException e) {
			// the run itself stands; only its figures are not kept
		} finally {
			if (c != null) DBConnectionManager.getInstance().freeConnection(c);
		}
		// Added at the front to keep the history newest first, the order loadInstances reads it
		// in.
		rwb.getMiInstances().add(0, rib);
		rwb.setLastRunInstance(rib);
	}

	/**
	 * The report's SQL: SELECT its fields (aggregated by their group function, the others grouped),
	 * FROM the view's elements with their joins, WHERE the filters, HAVING the filters on aggregates,
	 * ORDER BY the fields' sort order. Filter values become parameters.
	 */
	public static ReportQuery buildQuery(ReportWrapperBean rwb) {
		ReportViewBean view = rwb.getReportView();
		// Both checks throw IllegalStateException, which runReport reports as an incomplete run.
		if (rwb.getSource() == null) throw new IllegalStateException("The report has no data source");
		if (rwb.getFields().isEmpty()) throw new IllegalStateException("The report has no fields");
		Map<Integer, String> aliases = new HashMap<Integer, String>();
		if (view != null) {
			// Elements get aliases T1, T2 ... in the view's element order. Every field, condition
			// and join refers to them.
			int n = 1;
			for (ReportViewBean e : view.getElements()) {
				aliases.put(e.getViewId(), "T" + n++);
			}
		}
		List<Object> params = new ArrayList<Object>();
		StringBuilder select = new StringBuilder();
		StringBuilder groupBy = new StringBuilder();
		boolean aggregated = false;
		// column() records in these sets which elements and plain tables the fields and filters
		// touch; from() later builds the FROM clause from just those.
		Set<Integer> used = new HashSet<Integer>();
		List<String> usedTables = new ArrayList<String>();
		for (ReportFieldBean rfb : rwb.getFields().values()) {
			ReportFieldTemplateBean rftb = rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId());
			if (rftb == null) throw new IllegalStateException("The field " + rfb.getColumnHeading() + " is not in the view");
			String expr = column(rftb, aliases, used, usedTables);
			if (select.length() > 0) select.append(", ");
			String fn = rfb.getGroupFunctionCode();
			// A field with a group function is aggregated; every other field goes into GROUP BY.
			// "NONE" or an empty code counts as no function.
			if (fn != null && fn.length() > 0 && !"NONE".equals(fn)) {
				select.append(aggregate(fn, expr));
				aggregated = true;
			} else {
				select.append(expr);
				if (groupBy.length() > 0) groupBy.append(", ");
				groupBy.append(expr);
			}
		}
		StringBuilder where = new StringBuilder();
		StringBuilder having = new StringBuilder();
		List<Object> havingParams = new ArrayList<Object>();
		for (ReportFilterBean f : rwb.getAllFilters()) {
			// Deleted filters and parameter filters never reach the SQL.
			if (f.getEBChangeStat() == EntityBean.DELETED || f.isParameter()) continue;
			if (f.isPrompt() && !f.isValueless() && (f.getValueDataOne() == null || f.getValueDataOne().length() == 0)) {
				continue; // a prompt left empty does not filter
			}
			ReportFieldTemplateBean rftb = rwb.getReportFieldTemplates().get(f.getFieldTemplateId());
			if (rftb == null) throw new IllegalStateException("A filter's field is not in the view");
			String expr = column(rftb, aliases, used, usedTables);
			StringBuilder target = where;
			List<Object> targetParams = params;
			// A filter on an aggregate goes into HAVING. Its values go to a separate list because
			// HAVING comes after WHERE in the SQL.
			if (f.hasAggregation()) {
				expr = aggregate(f.getGroupDescription(), expr);
				target = having;
				targetParams = havingParams;
			}
			// Each filter's own operator decides how it joins the one before it; the first
			// filter's operator has no effect.
			if (target.length() > 0) target.append("OR".equals(f.getWhereClauseOperator()) ? " OR " : " AND ");
			// The filter's converted type wins over the view field's, and it decides how the
			// values are turned into parameters.
			target.append(condition(f, expr, f.getConvertedDataType() != null ? f.getConvertedDataType() : rftb.getConvertedDataType(), targetParams));
		}
		// Parameter order must follow the '?' order in the SQL: first WHERE values, then HAVING
		// values, and element values are put in front further down.
		params.addAll(havingParams);
		StringBuilder orderBy = new StringBuilder();
		List<ReportFieldBean> sorted = new ArrayList<ReportFieldBean>();
		for (ReportFieldBean rfb : rwb.getFields().values()) {
			if (rfb.getSortOrder() != null) sorted.add(rfb);
		}
		Collections.sort(sorted, new Comparator<ReportFieldBean>() {
			public int compare(ReportFieldBean a, ReportFieldBean b) {
				return a.getSortOrder().compareTo(b.getSortOrder());
			}
		});
		// ORDER BY uses select-list positions. Fields A, B and C, with C sorted first descending
		// and A second, give "ORDER BY 3 DESC, 1 ASC".
		for (ReportFieldBean rfb : sorted) {
			int pos = 1;
			for (Integer id : rwb.getFields().keySet()) {
				if (id.equals(rfb.getFieldId())) break;
				pos++;
			}
			if (orderBy.length() > 0) orderBy.append(", ");
			orderBy.append(pos).append("DESC".equals(rfb.getSortDirectionCode()) ? " DESC" : " ASC");
		}
		Set<Integer> included = new HashSet<Integer>();
		// This must come after the fields and filters, because the used sets it reads are filled
		// by column() above. It also reports which elements were included.
		String fromClause = from(view, aliases, used, usedTables, included);
		// the elements' own conditions come first
		StringBuilder elementWhere = new StringBuilder();
		List<Object> elementParams = new ArrayList<Object>();
		if (view != null) {
			for (ReportViewBean e : view.getElements()) {
				// Only elements actually in the FROM clause add their own conditions, since their
				// aliases exist only there.
				if (!included.contains(e.getViewId()) || e.getFilters().isEmpty()) continue;
				if (elementWhere.length() > 0) elementWhere.append(" AND ");
				elementWhere.append('(').append(elementCondition(e.getFilters(), aliases.get(e.getViewId()), elementParams)).append(')');
			}
		}
		if (elementWhere.length() > 0) {
			// Element conditions lead the WHERE clause, so their values go to the front of the
			// parameter list.
			params.addAll(0, elementParams);
			where.insert(0, where.length() > 0 ? elementWhere + " AND (" : elementWhere.toString());
			if (where.length() > elementWhere.length()) where.append(')');
		}
		StringBuilder sql = new StringBuilder("SELECT ");
		sql.append(select).append(" FROM ").append(fromClause);
		if (where.length() > 0) sql.append(" WHERE ").append(where);
		// GROUP BY is written only when there is an aggregate and at least one plain field. A
		// report of aggregates alone gives one summary row.
		if (aggregated && groupBy.length() > 0) sql.append(" GROUP BY ").append(groupBy);
		if (having.length() > 0) sql.append(" HAVING ").append(having);
		if (orderBy.length() > 0) sql.append(" ORDER BY ").append(orderBy);
		return new ReportQuery(sql.toString(), params);
	}

	/** The SQL of a view field: its calculation, or its element's alias and column. */
	private static String column(ReportFieldTemplateBean rftb, Map<Integer, String> aliases, Set<Integer> used, List<String> usedTables) {
		// A calculated field is used as its bracketed SQL and adds no element to the used set, so
		// it alone does not bring a table into FROM.
		if (rftb.getSQLClause() != null && rftb.getSQLClause().trim().length() > 0) {
			return "(" + rftb.getSQLClause() + ")";
		}
		String alias = rftb.getElementViewId() == null ? null : aliases.get(rftb.getElementViewId());
		if (alias != null) {
			used.add(rftb.getElementViewId());
			return alias + "." + rftb.getColumnName();
		}
		// A field with a table name but no element alias is reached through the plain table, which
		// is added to FROM once.
		if (rftb.getTableName() != null) {
			if (!usedTables.contains(rftb.getTableName())) usedTables.add(rftb.getTableName());
			return rftb.getTableName() + "." + rftb.getColumnName();
		}
		return rftb.getColumnName();
	}

	private static String table(ReportViewBean e) {
		// Custom SQL is used as a derived table when the element is marked as a subquery or has no
		// table name. Otherwise the schema-qualified table name is used.
		if (e.getSqlText() != null && e.getSqlText().trim().length() > 0 && (e.isSubQuery() || e.getTableName() == null)) {
			return "(" + e.getSqlText() + ")";
		}
		return (e.getSchemaName() != null && e.getSchemaName().length() > 0 ? e.getSchemaName() + "." : "") + e.getTableName();
	}

	/** The FROM clause: the view's elements in use, joined as the view joins them (the other elements on a join path come along). */
	private static String from(ReportViewBean view, Map<Integer, String> aliases, Set<Integer> used, List<String> usedTables,
			Set<Integer> included) {
		StringBuilder from = new StringBuilder();
		// Without a view or used elements, FROM holds only plain tables; with none at all it
		// throws below.
		if (view != null && !used.isEmpty()) {
			List<ReportViewRltshpBean> joins = view.getJoins();
			// take in every element on a join path between the used ones: all joined elements when joins exist
			Set<Integer> in = new HashSet<Integer>(used);
			// With one used element only that element is included. With more, every element named
			// in any join comes along so the joins can connect them.
			if (used.size() > 1) {
				for (ReportViewRltshpBean j : joins) {
					in.add(j.getParentViewId());
					in.add(j.getChildViewId());
				}
			}
			included.addAll(in);
			ReportViewBean first = null;
			for (ReportViewBean e : view.getElements()) {
				if (in.contains(e.getViewId())) {
					first = e;
					break;
				}
			}
			Set<Integer> placed = new HashSet<Integer>();
			// The first included element in view order starts the FROM clause; every other one is
			// joined onto it.
			from.append(table(first)).append(' ').append(aliases.get(first.getViewId()));
			placed.add(first.getViewId());
			boolean progress = true;
			// Each pass adds every element joined to one already placed and repeats until nothing
			// changes. A join whose ends are both placed, or both unplaced, is passed over in that
			// pass.
			while (progress) {
				progress = false;
				for (ReportViewRltshpBean j : joins) {
					if (!in.contains(j.getParentViewId()) || !in.contains(j.getChildViewId())) continue;
					boolean p = placed.contains(j.getParentViewId());
					boolean ch = placed.contains(j.getChildViewId());
					if (p == ch) continue;
					// When the parent is added onto a placed child, the join is reversed, so an
					// outer join turns RIGHT and still keeps the parent's rows.
					Integer add = p ? j.getChildViewId() : j.getParentViewId();
					ReportViewBean e = view.getElement(add);
					from.append(' ').append(joinType(j.getRelationshipTypeCode(), !p)).append(' ').append(table(e)).append(' ')
							.append(aliases.get(add));
					if (!"CROSSJOIN".equals(j.getRelationshipTypeCode())) {
						from.append(" ON ").append(joinCondition(j, aliases));
					}
					placed.add(add);
					progress = true;
				}
			}
			// Included elements no join reached are added with commas, which gives a cross
			// product.
			for (ReportViewBean e : view.getElements()) {
				if (in.contains(e.getViewId()) && !placed.contains(e.getViewId())) {
					from.append(", ").append(table(e)).append(' ').append(aliases.get(e.getViewId()));
				}
			}
		}
		for (String t : usedTables) {
			if (from.length() > 0) from.append(", ");
			from.append(t);
		}
		if (from.length() == 0) throw new IllegalStateException("The report's view has no tables");
		return from.toString();
	}

	private static String joinType(String code, boolean reversed) {
		// Unknown or missing codes give INNER JOIN. A full outer join is the same in either
		// direction.
		if ("OUTERJOIN".equals(code)) return reversed ? "RIGHT OUTER JOIN" : "LEFT OUTER JOIN";
		if ("FULLOUTERJOIN".equals(code)) return "FULL OUTER JOIN";
		if ("CROSSJOIN".equals(code)) return "CROSS JOIN";
		return "INNER JOIN";
	}

	private static String joinCondition(ReportViewRltshpBean j, Map<Integer, String> aliases) {
		String pa = aliases.get(j.getParentViewId());
		String ca = aliases.get(j.getChildViewId());
		StringBuilder on = new StringBuilder();
		for (ReportViewRltshpBean cond : j.getConditions()) {
			if (on.length() > 0) on.append("OR".equals(cond.getWhereClauseOperator()) ? " OR " : " AND ");
			// Brackets come from counts on each condition, so one condition can open a group and a
			// later one close it.
			for (int i = 0; i < (cond.getBracketsBefore() == null ? 0 : cond.getBracketsBefore().intValue()); i++) on.append('(');
			String left = pa + "." + cond.getParentColumnName();
			String right = ca + "." + cond.getChildColumnName();
			if ("EQUALSDATE".equals(cond.getColumnOperator())) {
				on.append("CAST(").append(left).append(" AS DATE) = CAST(").append(right).append(" AS DATE)");
			} else {
				on.append(left).append(' ').append(operator(cond.getColumnOperator())).append(' ').append(right);
			}
			for (int i = 0; i < (cond.getBracketsAfter() == null ? 0 : cond.getBracketsAfter().intValue()); i++) on.append(')');
		}
		// A join without conditions gets "1 = 1", which keeps its ON clause valid.
		return on.length() == 0 ? "1 = 1" : on.toString();
	}

	/** An element's own conditions on its columns; the values become parameters. */
	private static String elementCondition(List<ReportViewRltshpBean> conditions, String alias, List<Object> params) {
		StringBuilder sb = new StringBuilder();
		for (ReportViewRltshpBean cond : conditions) {
			if (sb.length() > 0) sb.append("OR".equals(cond.getWhereClauseOperator()) ? " OR " : " AND ");
			for (int i = 0; i < (cond.getBracketsBefore() == null ? 0 : cond.getBracketsBefore().intValue()); i++) sb.append('(');
			// A throwaway filter bean lets element conditions reuse the filter condition builder,
			// values as parameters included. The null type passes values through value() untyped.
			ReportFilterBean f = new ReportFilterBean();
			f.setColumnOperator(cond.getColumnOperator());
			f.setValueDataOne(cond.getValueOne());
			f.setValueDataTwo(cond.getValueTwo());
			sb.append(condition(f, alias + "." + cond.getParentColumnName(), null, params));
			for (int i = 0; i < (cond.getBracketsAfter() == null ? 0 : cond.getBracketsAfter().intValue()); i++) sb.append(')');
		}
		return sb.toString();
	}

	private static String operator(String code) {
		if ("NOTEQUAL".equals(code)) return "<>";
		if ("LESS".equals(code)) return "<";
		if ("GREATER".equals(code)) return ">";
		if ("LESSEQUAL".equals(code)) return "<=";
		if ("GREATEREQUAL".equals(code)) return ">=";
		return "=";
	}

	private static String aggregate(String fn, String expr) {
		// Only these functions are accepted; any other code throws, which makes the run
		// incomplete.
		if ("COUNTDISTINCT".equals(fn)) return "COUNT(DISTINCT " + expr + ")";
		if ("SUM".equals(fn) || "COUNT".equals(fn) || "MAX".equals(fn) || "MIN".equals(fn) || "AVG".equals(fn)) {
			return fn + "(" + expr + ")";
		}
		throw new IllegalStateException("Unknown aggregation " + fn);
	}

	/** One filter's condition, its values added to params. */
	private static String condition(ReportFilterBean f, String expr, String type, List<Object> params) {
		// A missing operator compares for equality.
		String op = f.getColumnOperator() == null ? "EQUAL" : f.getColumnOperator();
		if ("ISNULL".equals(op)) return expr + " IS NULL";
		if ("ISNOTNULL".equals(op)) return expr + " IS NOT NULL";
		if ("BETWEEN".equals(op) || "NOTBETWEEN".equals(op)) {
			String two = f.getValueDataTwo();
			// A predefined period without an end value uses the same period with "|END" appended
			// as the end, so the range spans the whole period.
			if (f.getValueDataOne() != null && f.getValueDataOne().startsWith("PREDEF") && (two == null || two.length() == 0)) {
				two = f.getValueDataOne() + "|END"; // a predefined period: to its last day
			}
			params.add(value(f.getValueDataOne(), type));
			params.add(value(two, type));
			return expr + ("NOTBETWEEN".equals(op) ? " NOT" : "") + " BETWEEN ? AND ?";
		}
		if ("INLIST".equals(op) || "NOTINLIST".equals(op)) {
			StringBuilder sb = new StringBuilder(expr).append("NOTINLIST".equals(op) ? " NOT IN (" : " IN (");
			List<String> values = f.getListElements();
			// An empty list still gives "IN (?)" with one empty-string value, so the SQL stays
			// valid.
			if (values.isEmpty()) values.add("");
			for (int i = 0; i < values.size(); i++) {
				sb.append(i == 0 ? "?" : ", ?");
				params.add(value(values.get(i), type));
			}
			return sb.append(')').toString();
		}
		if ("CONTAINS".equals(op) || "NOTCONTAINS".equals(op) || "STARTSWITH".equals(op) || "ENDSWITH".equals(op)) {
			String v = f.getValueDataOne();
			// CONTAINS "abc" gives "%abc%", STARTSWITH gives "abc%" and ENDSWITH gives "%abc".
			// NOTCONTAINS uses the CONTAINS pattern with NOT LIKE.
			params.add(("STARTSWITH".equals(op) ? "" : "%") + v + ("ENDSWITH".equals(op) ? "" : "%"));
			return expr + ("NOTCONTAINS".equals(op) ? " NOT LIKE ?" : " LIKE ?");
		}
		// Every other operator compares against one value, and unknown codes fall back to "=".
		params.add(value(f.getValueDataOne(), type));
		return expr + " " + operator(op) + " ?";
	}

	/** A filter value as the parameter type of its data type; predefined dates are resolved. */
	static Object value(String v, String type) {
		if (v == null) return null;
		// A value starting with PREDEF is resolved against the current time, whatever the type.
		if (v.startsWith("PREDEF")) {
			return ReportFilterProcess.resolvePredefinedDate(v, new Date());
		}
		try {
			if ("NUMERIC".equals(type)) return new BigDecimal(v.trim());
			// A longer DATE value keeps its first ten characters, the yyyy-mm-dd part, so a date
			// with a time still parses.
			if ("DATE".equals(type)) return java.sql.Date.valueOf(v.trim().length() > 10 ? v.trim().substring(0, 10) : v.trim());
			// A ten-character TIMESTAMP value is taken as midnight of that day.
			if ("TIMESTAMP".equals(type)) return v.trim().length() == 10 ? Timestamp.valueOf(v.trim() + " 00:00:00") : Timestamp.valueOf(v.trim());
		} catch (IllegalArgumentException e) {
			// not in the form of its type: compared as text
		}
		return v;
	}

	// ------------------------------------------------------------------ what the pages ask

	/**
	 * The content item a related-report association points at (a report, or other content by its
	 * type code), as the person may see it; null when there is none. (The first and last arguments
	 * are not used.)
	 */
	public static com.brinorix.mi.content.ContentItem loadRelatedReportContentItem(Object context, Integer contentId,
			String contentTypeCode, SessionBean sb, boolean reload) throws SQLException {
		// An empty type code means a report, so content id 42 is looked up as "REPORT|42".
		String type = contentTypeCode == null || contentTypeCode.length() == 0 ? "REPORT" : contentTypeCode;
		return new com.brinorix.mi.content.ContentItemLocator(sb).getContentItem(type + "|" + contentId);
	}

	/** The person approves the pending report: its approver, or a holder of ADMINAPPROVE. */
	public static boolean userHasApprovalAccess(ReportHeaderBean rhb, SessionBean sb) {
		// Only a pending report can be approved, whoever asks.
		if (rhb == null || sb == null || !rhb.isPending()) return false;
		Integer ipPerson = sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
		return (ipPerson != null && ipPerson.equals(rhb.getIpApprover())) || sb.hasFunction("ADMINAPPROVE");
	}

	/** The name of a report field: its heading, else the view field's name. */
	public static String getFieldDisplayName(ReportWrapperBean rwb, ReportFieldTemplateBean rftb, ReportFieldBean rfb, LanguageInfo lang) {
		// A heading of only spaces counts as no heading. Without a view field, an empty name is
		// returned.
		if (rfb != null && rfb.getColumnHeading() != null && rfb.getColumnHeading().trim().length() > 0) {
			return rfb.getColumnHeading();
		}
		if (rftb != null && rftb.getShortDescription() != null) return rftb.getShortDescription();
		return rftb == null ? "" : rftb.getColumnName();
	}

	/**
	 * The SQL text of a join of the view in edit (the join being edited in form.getRvrb() when it
	 * has that id or the id is null, else the join of that id): parent table, join type, child table
	 * and the ON conditions as they stand. With html the text is escaped for a page.
	 */
	public static String generateJoinSQLDescription(MIForm form, Integer rltshpId, boolean html, SessionBean sb) {
		ReportViewRltshpBean j = form.getRvrb();
		// The join in edit is used when the id is null or matches it. Otherwise the join is
		// searched for in the form's join list and the view's joins, and a null id with no join in
		// edit gives "".
		if (j == null || (rltshpId != null && !rltshpId.equals(j.getReportViewRltshpId()))) {
			j = null;
			List<Object> joins = new ArrayList<Object>(form.getJoinList());
			if (form.getRvb() != null) joins.addAll(form.getRvb().getJoins());
			for (Object o : joins) {
				if (o instanceof ReportViewRltshpBean && rltshpId != null
						&& rltshpId.equals(((ReportViewRltshpBean) o).getReportViewRltshpId())) {
					j = (ReportViewRltshpBean) o;
					break;
				}
			}
		}
		if (j == null) return "";
		String parent = elementTable(form, j.getParentViewId());
		String child = elementTable(form, j.getChildViewId());
		StringBuilder sql = new StringBuilder(parent).append(' ').append(joinType(j.getRelationshipTypeCode(), false)).append(' ')
				.append(child);
		List<ReportViewRltshpBean> conditions = new ArrayList<ReportViewRltshpBean>(j.getConditions());
		// A join with no condition list but its own parent column is treated as its only
		// condition.
		if (conditions.isEmpty() && j.getParentColumnName() != null) conditions.add(j);
		if (!"CROSSJOIN".equals(j.getRelationshipTypeCode()) && !conditions.isEmpty()) {
			// Table names are used in place of aliases, so the conditions read as table.column.
			Map<Integer, String> names = new HashMap<Integer, String>();
			names.put(j.getParentViewId(), parent);
			names.put(j.getChildViewId(), child);
			ReportViewRltshpBean on = new ReportViewRltshpBean();
			on.setParentViewId(j.getParentViewId());
			on.setChildViewId(j.getChildViewId());
			on.setConditions(conditions);
			sql.append(" ON ").append(joinCondition(on, names));
		}
		// Escaping is done last so that operators such as < and > come through for the page.
		return html ? com.brinorix.util.UtilString.xmlEscape(sql.toString(), false) : sql.toString();
	}

	private static String elementTable(MIForm form, Integer viewId) {
		if (viewId == null) return "";
		// Elements loaded into the form are keyed by their id as text and win over the view's own
		// elements. An unknown element shows as its id.
		Object o = form.getViewElements().get(viewId.toString());
		if (o instanceof com.brinorix.mi.data.ViewElementWrapperBean) {
			return ((com.brinorix.mi.data.ViewElementWrapperBean) o).getTableName();
		}
		ReportViewBean e = form.getRvb() == null ? null : form.getRvb().getElement(viewId);
		return e == null ? viewId.toString() : e.getTableName();
	}

	/** The access filter codes stored in one text (comma separated), or null when there are none. */
	public static List<String> parseAccessFilterList(String codes) {
		// Blank input gives null, not an empty list. "A, ,B" gives [A, B].
		if (codes == null || codes.trim().length() == 0) return null;
		List<String> list = new ArrayList<String>();
		for (String s : codes.split(",")) {
			if (s.trim().length() > 0) list.add(s.trim());
		}
		return list;
	}

	/**
	 * The filter operators a third-party source defines for a view field. No third-party
	 * source is served here (see ReportWrapperBean.isThirdParty), so none are defined.
	 */
	public static List<com.brinorix.data.RefCodeUtilBean> getThirdPartyFilterOperators(ReportViewSourceBean source, ReportViewBean view,
			ReportFieldTemplateBean rftb) {
		return new ArrayList<com.brinorix.data.RefCodeUtilBean>();
	}

	/**
	 * Type names compare in upper case with any size stripped: "varchar(255)" gives "VARCHAR". A
	 * name starting with '(' is kept whole.
	 */
	private static String baseType(String type) {
		if (type == null) return "";
		String t = type.trim().toUpperCase(Locale.ENGLISH);
		int p = t.indexOf('(');
		return p > 0 ? t.substring(0, p).trim() : t;
	}

	public static boolean isNumeric(String type) {
		return "NUMERIC".equals(ReportFieldTemplateBean.convertDataType(baseType(type)));
	}

	public static boolean isDate(String type) {
		String t = ReportFieldTemplateBean.convertDataType(baseType(type));
		return "DATE".equals(t) || "TIMESTAMP".equals(t);
	}

	public static boolean isClob(String type) {
		String t = baseType(type);
		return t.equals("CLOB") || t.equals("NCLOB") || t.equals("TEXT") || t.equals("LONGVARCHAR") || t.equals("LONGTEXT")
				|| t.equals("CHARACTER LARGE OBJECT");
	}

	public static boolean isBinary(String type) {
		String t = baseType(type);
		return t.equals("BLOB") || t.equals("BINARY") || t.equals("VARBINARY") || t.equals("LONGVARBINARY") || t.equals("IMAGE")
				|| t.equals("BYTEA") || t.equals("BINARY LARGE OBJECT") || t.equals("BINARY VARYING");
	}

	public static boolean isText(String type) {
		String t = baseType(type);
		return t.equals("VARCHAR") || t.equals("CHAR") || t.equals("CHARACTER") || t.equals("NVARCHAR") || t.equals("NCHAR")
				|| t.equals("VARCHAR2") || t.equals("NVARCHAR2") || t.equals("CHARACTER VARYING") || t.equals("VARCHAR_IGNORECASE")
				|| t.equals("STRING") || isClob(type);
	}

	/** The DATATYPE code of a JDBC column type (the type name decides where the JDBC type is OTHER). */
	public static String getColumnType(int jdbcType, Integer sourceId, String typeName) {
		// Most JDBC types map directly. Any other type, such as OTHER, is decided by its type name
		// through ReportFieldTemplateBean.convertDataType.
		switch (jdbcType) {
		case Types.BIT:
		case Types.BOOLEAN:
			return "BOOLEAN";
		case Types.TINYINT:
		case Types.SMALLINT:
		case Types.INTEGER:
		case Types.BIGINT:
			return "INTEGER";
		case Types.FLOAT:
		case Types.REAL:
		case Types.DOUBLE:
		case Types.NUMERIC:
		case Types.DECIMAL:
			return "NUMERIC";
		case Types.DATE:
			return "DATE";
		case Types.TIME:
			return "TIME";
		case Types.TIMESTAMP:
			return "TIMESTAMP";
		case Types.BLOB:
		case Types.BINARY:
		case Types.VARBINARY:
		case Types.LONGVARBINARY:
			return "BLOB";
		case Types.CLOB:
		case Types.NCLOB:
		case Types.LONGVARCHAR:
		case Types.LONGNVARCHAR:
			return "CLOB";
		case Types.CHAR:
		case Types.VARCHAR:
		case Types.NCHAR:
		case Types.NVARCHAR:
			return "VARCHAR";
		default:
			return ReportFieldTemplateBean.convertDataType(typeName);
		}
	}

	// ------------------------------------------------------------------ bean <-> table

	private static Method getter(Class<?> type, String column) throws NoSuchMethodException {
		// A column name is a property name: ReportName maps to getReportName, or to isReportName
		// for boolean getters.
		try {
			return type.getMethod("get" + column);
		} catch (NoSuchMethodException e) {
			return type.getMethod("is" + column);
		}
	}

	private static Object get(Object bean, String column) throws SQLException {
		try {
			return getter(bean.getClass(), column).invoke(bean);
		} catch (Exception e) {
			throw new SQLException("No property " + column + " on " + bean.getClass().getName(), e);
		}
	}

	private static void set(Object bean, String column, ResultSet rs) throws SQLException {
		try {
			Method g = getter(bean.getClass(), column);
			Class<?> t = g.getReturnType();
			Object v;
			// The getter's return type decides how the column is read. Integer and Boolean check
			// wasNull so SQL NULL stays null rather than 0 or false.
			if (t == Integer.class) {
				int i = rs.getInt(column);
				v = rs.wasNull() ? null : Integer.valueOf(i);
			} else if (t == Boolean.class) {
				boolean b = rs.getBoolean(column);
				v = rs.wasNull() ? null : Boolean.valueOf(b);
			} else if (t == boolean.class) {
				v = Boolean.valueOf(rs.getBoolean(column));
			} else if (t == BigDecimal.class) {
				v = rs.getBigDecimal(column);
			} else if (t == Date.class) {
				// Dates are read as timestamps so the time of day is kept.
				Timestamp ts = rs.getTimestamp(column);
				v = ts == null ? null : new Date(ts.getTime());
			} else {
				v = rs.getString(column);
			}
			// The setter must take the getter's exact type; otherwise the reflection error becomes
			// an SQLException naming the column.
			bean.getClass().getMethod("set" + column, t).invoke(bean, v);
		} catch (SQLException e) {
			throw e;
		} catch (Exception e) {
			throw new SQLException("No property " + column + " on " + bean.getClass().getName(), e);
		}
	}

	private static void bind(PreparedStatement ps, int i, Object v, Class<?> t) throws SQLException {
		if (v == null) {
			// A null is bound with an SQL type matching the property's Java type, since some
			// drivers reject an untyped null.
			ps.setNull(i, t == Integer.class ? Types.INTEGER : t == Boolean.class ? Types.BOOLEAN
					: t == BigDecimal.class ? Types.DECIMAL : t == Date.class ? Types.TIMESTAMP : Types.VARCHAR);
		} else if (v instanceof Date) {
			ps.setTimestamp(i, new Timestamp(((Date) v).getTime()));
		} else {
			ps.setObject(i, v);
		}
	}

	private static <T> List<T> select(Connection c, String[] table, Class<T> type, String keyColumn, Integer key, String order)
			throws SQLException {
		List<T> list = new ArrayList<T>();
		StringBuilder cols = new StringBuilder();
		// Tables with an id column also read it (from index 1); CHART_FIELD starts at index 2.
		for (int i = table[1] == null ? 2 : 1; i < table.length; i++) {
			if (cols.length() > 0) cols.append(", ");
			cols.append(table[i]);
		}
		PreparedStatement ps = c.prepareStatement("SELECT " + cols + " FROM " + table[0] + " WHERE " + keyColumn + " = ?"
				+ (order == null ? "" : " ORDER BY " + order));
		try {
			ps.setInt(1, key.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// Every bean type needs a public no-argument constructor; failures become
				// SQLExceptions.
				T bean = type.newInstance();
				for (int i = table[1] == null ? 2 : 1; i < table.length; i++) {
					set(bean, table[i], rs);
				}
				list.add(bean);
			}
			rs.close();
		} catch (InstantiationException e) {
			throw new SQLException(e);
		} catch (IllegalAccessException e) {
			throw new SQLException(e);
		} finally {
			ps.close();
		}
		return list;
	}

	/** Inserts the bean (without its id column) and returns the generated id (null for a table without one). */
	private static Integer insert(Connection c, String[] table, Object bean) throws SQLException {
		StringBuilder cols = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		// The id column at index 1 is left out, so the database assigns it.
		for (int i = 2; i < table.length; i++) {
			if (cols.length() > 0) {
				cols.append(", ");
				marks.append(", ");
			}
			cols.append(table[i]);
			marks.append('?');
		}
		String sql = "INSERT INTO " + table[0] + " (" + cols + ") VALUES (" + marks + ")";
		// The key is requested by its column name, which drivers need to return that column as the
		// generated key.
		PreparedStatement ps = table[1] == null ? c.prepareStatement(sql) : c.prepareStatement(sql, new String[] { table[1] });
		try {
			for (int i = 2; i < table.length; i++) {
				bind(ps, i - 1, get(bean, table[i]), getterType(bean, table[i]));
			}
			ps.executeUpdate();
			if (table[1] == null) return null;
			ResultSet rs = ps.getGeneratedKeys();
			Integer id = rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
			rs.close();
			return id;
		} finally {
			ps.close();
		}
	}

	private static void update(Connection c, String[] table, Object bean) throws SQLException {
		StringBuilder cols = new StringBuilder();
		for (int i = 2; i < table.length; i++) {
			if (cols.length() > 0) cols.append(", ");
			cols.append(table[i]).append(" = ?");
		}
		// All columns except the id are written. The id is the last parameter: FORMAT has 9
		// entries, so 7 columns take marks 1 to 7 and the id mark 8.
		PreparedStatement ps = c.prepareStatement("UPDATE " + table[0] + " SET " + cols + " WHERE " + table[1] + " = ?");
		try {
			for (int i = 2; i < table.length; i++) {
				bind(ps, i - 1, get(bean, table[i]), getterType(bean, table[i]));
			}
			ps.setObject(table.length - 1, get(bean, table[1]));
			// No row updated is an error, which in saveReport rolls back the whole save.
			if (ps.executeUpdate() == 0) throw new SQLException("No " + table[0] + " " + get(bean, table[1]));
		} finally {
			ps.close();
		}
	}

	private static Class<?> getterType(Object bean, String column) throws SQLException {
		try {
			return getter(bean.getClass(), column).getReturnType();
		} catch (NoSuchMethodException e) {
			throw new SQLException("No property " + column, e);
		}
	}

	private static void delete(Connection c, String sql, Integer id) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		try {
			ps.setInt(1, id.intValue());
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	// the prompts of a report's filters and parameters, as the dashboard filters show them

	/** The prompt of a prompt filter of the report, or null when it has no such prompt filter. */
	public static com.brinorix.mi.util.PromptFilter getPromptFilter(ReportWrapperBean rwb, Integer filterId, SessionBean sb) {
		// Both lookups share one builder; the flag marks the prompt as a parameter and rules out
		// dropdowns.
		return prompt(rwb, rwb.getPromptFilter(filterId), rwb.getTemplateForFilter(filterId), sb, false);
	}

	/** The prompt of a parameter of the report, or null when it has no such parameter. */
	public static com.brinorix.mi.util.PromptFilter getPromptParameter(ReportWrapperBean rwb, Integer filterId, SessionBean sb) {
		return prompt(rwb, rwb.getParamPromptFilter(filterId), rwb.getTemplateForParamFilter(filterId), sb, true);
	}

	private static com.brinorix.mi.util.PromptFilter prompt(ReportWrapperBean rwb, ReportFilterBean rfb, ReportFieldTemplateBean rftb,
			SessionBean sb, boolean parameter) {
		if (rfb == null) return null;
		com.brinorix.mi.util.PromptFilter pf = new com.brinorix.mi.util.PromptFilter();
		pf.setFilterId(rfb.getFilterId());
		pf.setDescription(rwb.getFilterDescription(rfb, sb));
		// Without a view field, the prompt is treated as text.
		String type = rftb == null ? null : rftb.getDataTypeCode();
		pf.setNativeType(isNumeric(type) ? "NUMERIC" : isDate(type) ? "DATE" : "TEXT");
		pf.setOperator(rfb.getColumnOperator());
		// A list filter's values are joined with '|' into a single value.
		pf.setValue1(rfb.isList() ? String.join("|", rfb.getListElements()) : rfb.getValueDataOne());
		pf.setValue2(rfb.getValueDataTwo());
		pf.setOmit(rwb.isAllowOmit(rfb.getFilterId()));
		pf.setParameter(parameter);
		ReportFormatBean prompt = rwb.getFormatForFilter(rfb.getFilterId(), "FILTERPROMPT");
		String code = prompt == null ? com.brinorix.mi.util.FormatTables.getFilterDefaultValue("FILTER", "FILTERPROMPT") : prompt.getFormatCode();
		// A parameter never gets a dropdown. A filter gets one when its FILTERPROMPT format (or
		// the default) is DROPDOWN, or when it is a list filter, which shows as checkboxes.
		pf.setDropdownList(!parameter && ("DROPDOWN".equals(code) || rfb.isList()));
		if (pf.isDropdownList()) {
			pf.setDisplay(rfb.isList() ? com.brinorix.mi.util.PromptFilter.Display.CHECKBOX_LIST : com.brinorix.mi.util.PromptFilter.Display.DROPDOWN);
		} else if (isDate(type)) {
			pf.setDisplay(com.brinorix.mi.util.PromptFilter.Display.DATE);
		}
		return pf;
	}

	/** The values a prompt offers: the distinct values of its field in the report's source (key and value alike). */
	public static List<com.brinorix.util.KeyValuePair<String>> getPromptFilterOptions(ReportWrapperBean rwb, com.brinorix.mi.util.PromptFilter pf,
			SessionBean sb, boolean all, boolean desc) {
		List<com.brinorix.util.KeyValuePair<String>> options = new ArrayList<com.brinorix.util.KeyValuePair<String>>();
		ReportFilterBean rfb = pf.isParameter() ? rwb.getParamPromptFilter(pf.getFilterId()) : rwb.getPromptFilter(pf.getFilterId());
		if (rfb == null) return options;
		try {
			// At most 1000 values are read from the source, and desc reverses the order they came
			// in.
			List<String> values = new ArrayList<String>(ReportFilterProcess.getFilterValues(rwb, rfb, 1000));
			if (desc) Collections.reverse(values);
			for (String v : values) {
				options.add(new com.brinorix.util.KeyValuePair<String>(v, v));
			}
		} catch (SQLException e) {
			// a source that cannot be read offers no values
		}
		return options;
	}
}
