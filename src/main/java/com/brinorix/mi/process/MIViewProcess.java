/*
 * Reads and writes the reporting repository through pooled JDBC connections: data sources, and
 * views stored as ReportView rows. A view's elements are further ReportView rows whose
 * MasterViewId names the view. Its joins and element filters are ReportViewRltshp rows with
 * ReportViewRltshpCondition rows, and its fields are ReportFieldTemplate rows. loadView assembles
 * a whole view from these tables, getView puts it in the shared ViewCache, and saveView and
 * deleteView write or remove it in one transaction and drop it from the cache. The page helpers
 * read table and column metadata from a source's own database, through that source's pool, to feed
 * the view builder.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ViewElementWrapperBean;
import com.brinorix.mi.data.ViewLevelFilterTemplateBean;
import com.brinorix.mi.util.ViewCache;
import com.brinorix.pool.DBConnectionManager;

/**
 * Data sources and views in the repository: loading, saving and deleting a source, and a view
 * with its elements (tables, sub-queries), joins and fields.
 */
public class MIViewProcess {

	/**
	 * readSource reads these columns by name. A column added here must also go into the INSERT and
	 * UPDATE in saveSource and into readSource.
	 */
	private static final String SOURCE_COLUMNS = "SourceId, IpOrg, SourceName, SourceDescription, ConnectionMethodCode,"
			+ " DatabaseTypeCode, PlatformTypeCode, StatusCode, AccessCode, JdbcDriver, JdbcUrl, UserName, Password,"
			+ " SchemaName, CatalogName, MinConnections, MaxConnections, CreatedDate,"
			+ " LastModifiedDate, IpLastModifier";

	/**
	 * Shared by top-level views and their elements, which live in the same table. readView reads
	 * every one of these columns.
	 */
	private static final String VIEW_COLUMNS = "ViewId, MasterViewId, SourceId, IpOrg, ViewDescription, BusinessDescription,"
			+ " ViewTypeCode, StatusCode, AccessCode, ChangeDesc, PublishUUID, TableName, SchemaName, CatalogName, SqlText,"
			+ " DisplayOrder, CreatedDate, LastModifiedDate, IpLastModifier";

	/**
	 * loadFields appends ColumnOperator, ValueOne and ValueTwo to this list. readField reads those
	 * three only for fields of type FILTER.
	 */
	private static final String FIELD_COLUMNS = "FieldTemplateId, ViewId, ElementViewId, TableName, ColumnName,"
			+ " ShortDescription, LongDescription, DataTypeCode, ConvertedDataType, CustomDataType, FieldTypeCode, GroupCode,"
			+ " StatusCode, FormatCode, AccessCode, AccessFilterCode, RefRltshpTypeCode, SQLClause, ChildFieldTemplateId,"
			+ " AssociatedFieldId, CalculationPermitted, ValidationFunctionName, HierarchyLevel, DisplayOrder";

	/** The relationship type under which an element's own conditions are stored. */
	private static final String ELEMENT_FILTER = "FILTER";

	// ------------------------------------------------------------------ sources

	/** The stored data source of that id, or null. */
	public static ReportViewSourceBean loadSource(Integer sourceId) throws SQLException {
		// A null id returns at once, without taking a repository connection.
		if (sourceId == null) {
			return null;
		}
		// The connection goes back to the pool in the finally block, whether the query returns or
		// throws.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT " + SOURCE_COLUMNS + " FROM ReportViewSource WHERE SourceId = ?");
			ps.setInt(1, sourceId.intValue());
			ResultSet rs = ps.executeQuery();
			// Only the first matching row is read.
			ReportViewSourceBean rvsb = rs.next() ? readSource(rs) : null;
			rs.close();
			ps.close();
			return rvsb;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The data sources of an organisation (every source when ipOrg is null), by name. */
	public static List<ReportViewSourceBean> loadSources(Integer ipOrg) throws SQLException {
		List<ReportViewSourceBean> list = new ArrayList<ReportViewSourceBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps;
			// With no organisation there is no WHERE clause, so every stored source is listed.
			if (ipOrg == null) {
				// UPPER gives a case-insensitive name order, and SourceId orders sources that
				// share a name.
				ps = c.prepareStatement("SELECT " + SOURCE_COLUMNS + " FROM ReportViewSource ORDER BY UPPER(SourceName), SourceId");
			} else {
				ps = c.prepareStatement("SELECT " + SOURCE_COLUMNS + " FROM ReportViewSource WHERE IpOrg = ?"
						+ " ORDER BY UPPER(SourceName), SourceId");
				ps.setInt(1, ipOrg.intValue());
			}
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				list.add(readSource(rs));
			}
			rs.close();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}

	/** The data sources of an organisation by source id (as MIForm.getDataSourceList holds them), by name. */
	public static Map<Integer, ReportViewSourceBean> loadSourceMap(Integer ipOrg) throws SQLException {
		// LinkedHashMap keeps the name order that loadSources returned.
		Map<Integer, ReportViewSourceBean> map = new LinkedHashMap<Integer, ReportViewSourceBean>();
		for (ReportViewSourceBean rvsb : loadSources(ipOrg)) {
			map.put(rvsb.getSourceId(), rvsb);
		}
		return map;
	}

	/**
	 * Stores a data source: a new one (no id) is inserted and gets its id, else the stored one is
	 * updated. The source's connection pool is closed so that the next use opens it with the new
	 * settings. Returns the source id.
	 */
	public static Integer saveSource(ReportViewSourceBean rvsb) throws SQLException {
		// One timestamp serves as both created and modified date, so a newly inserted source gets
		// equal values for the two.
		Date now = new Date();
		rvsb.setLastModifiedDate(now);
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Only a null id means a new source; any non-null id is taken to be a stored row.
			boolean insert = rvsb.getSourceId() == null;
			PreparedStatement ps;
			if (insert) {
				if (rvsb.getCreatedDate() == null) {
					rvsb.setCreatedDate(now);
				}
				// SourceId is left out of the insert so that the database generates it.
				// RETURN_GENERATED_KEYS lets generatedKey read it back.
				ps = c.prepareStatement("INSERT INTO ReportViewSource (IpOrg, SourceName, SourceDescription, ConnectionMethodCode,"
						+ " DatabaseTypeCode, PlatformTypeCode, StatusCode, AccessCode, JdbcDriver, JdbcUrl, UserName, Password,"
						+ " SchemaName, CatalogName, MinConnections, MaxConnections, CreatedDate,"
						+ " LastModifiedDate, IpLastModifier) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						Statement.RETURN_GENERATED_KEYS);
			} else {
				ps = c.prepareStatement("UPDATE ReportViewSource SET IpOrg = ?, SourceName = ?, SourceDescription = ?,"
						+ " ConnectionMethodCode = ?, DatabaseTypeCode = ?, PlatformTypeCode = ?, StatusCode = ?, AccessCode = ?,"
						+ " JdbcDriver = ?, JdbcUrl = ?, UserName = ?, Password = ?, SchemaName = ?, CatalogName = ?,"
						+ " MinConnections = ?, MaxConnections = ?, CreatedDate = ?, LastModifiedDate = ?,"
						+ " IpLastModifier = ? WHERE SourceId = ?");
			}
			// Both statements take the same 19 values in the same order from index 1. The UPDATE's
			// WHERE SourceId is bound afterwards as index 20.
			int i = 1;
			setInteger(ps, i++, rvsb.getIpOrg());
			ps.setString(i++, rvsb.getSourceName());
			ps.setString(i++, rvsb.getSourceDescription());
			ps.setString(i++, rvsb.getConnectionMethodCode());
			ps.setString(i++, rvsb.getDatabaseTypeCode());
			ps.setString(i++, rvsb.getPlatformTypeCode());
			ps.setString(i++, rvsb.getStatusCode());
			ps.setString(i++, rvsb.getAccessCode());
			ps.setString(i++, rvsb.getJdbcDriver());
			ps.setString(i++, rvsb.getJdbcUrl());
			ps.setString(i++, rvsb.getUserName());
			ps.setString(i++, rvsb.getPassword());
			ps.setString(i++, rvsb.getSchemaName());
			ps.setString(i++, rvsb.getCatalogName());
			// The connection counts are bound as plain ints, so they are never stored as NULL.
			ps.setInt(i++, rvsb.getMinConnections());
			ps.setInt(i++, rvsb.getMaxConnections());
			setDate(ps, i++, rvsb.getCreatedDate());
			setDate(ps, i++, rvsb.getLastModifiedDate());
			setInteger(ps, i++, rvsb.getIpLastModifier());
			if (insert) {
				ps.executeUpdate();
				// The generated key is written back into the bean, so the caller's object carries
				// the new id.
				rvsb.setSourceId(generatedKey(ps));
			} else {
				ps.setInt(i++, rvsb.getSourceId().intValue());
				// No row updated means no source has this id. The method throws rather than
				// inserting, and closes the statement before the throw.
				if (ps.executeUpdate() == 0) {
					ps.close();
					throw new SQLException("Data source " + rvsb.getSourceId() + " is not stored");
				}
			}
			ps.close();
			// The bean is marked unchanged only after the write has succeeded.
			rvsb.setEBChangeStat(ReportViewSourceBean.UNCHANGED);
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// This runs only when the store succeeded, because an exception leaves the method before
		// this line. The repository connection has already been freed by then.
		DBConnectionManager.getInstance().closeSourcePool(rvsb.getSourceId());
		return rvsb.getSourceId();
	}

	/** Deletes a data source, every view over it (with their elements, joins and fields) and its pool. */
	public static void deleteSource(Integer sourceId) throws SQLException {
		if (sourceId == null) {
			return;
		}
		// loadViews returns only top-level views. Each one's elements, joins and fields go with
		// it, in a separate transaction inside deleteView, before the source row is deleted.
		for (ReportViewBean rvb : loadViews(sourceId)) {
			deleteView(rvb.getViewId());
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportViewSource WHERE SourceId = ?");
			ps.setInt(1, sourceId.intValue());
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The pool is closed after the row is gone, so it is not reopened for a source that no
		// longer exists.
		DBConnectionManager.getInstance().closeSourcePool(sourceId);
	}

	/**
	 * Columns are read by name, so their order in SOURCE_COLUMNS does not matter. getInteger keeps
	 * SQL NULL as null, while getInt turns a NULL MinConnections or MaxConnections into 0.
	 */
	private static ReportViewSourceBean readSource(ResultSet rs) throws SQLException {
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceId(getInteger(rs, "SourceId"));
		rvsb.setIpOrg(getInteger(rs, "IpOrg"));
		rvsb.setSourceName(rs.getString("SourceName"));
		rvsb.setSourceDescription(rs.getString("SourceDescription"));
		rvsb.setConnectionMethodCode(rs.getString("ConnectionMethodCode"));
		rvsb.setDatabaseTypeCode(rs.getString("DatabaseTypeCode"));
		rvsb.setPlatformTypeCode(rs.getString("PlatformTypeCode"));
		rvsb.setStatusCode(rs.getString("StatusCode"));
		rvsb.setAccessCode(rs.getString("AccessCode"));
		rvsb.setJdbcDriver(rs.getString("JdbcDriver"));
		rvsb.setJdbcUrl(rs.getString("JdbcUrl"));
		rvsb.setUserName(rs.getString("UserName"));
		rvsb.setPassword(rs.getString("Password"));
		rvsb.setSchemaName(rs.getString("SchemaName"));
		rvsb.setCatalogName(rs.getString("CatalogName"));
		rvsb.setMinConnections(rs.getInt("MinConnections"));
		rvsb.setMaxConnections(rs.getInt("MaxConnections"));
		rvsb.setCreatedDate(rs.getTimestamp("CreatedDate"));
		rvsb.setLastModifiedDate(rs.getTimestamp("LastModifiedDate"));
		rvsb.setIpLastModifier(getInteger(rs, "IpLastModifier"));
		return rvsb;
	}

	// ------------------------------------------------------------------ views

	/**
	 * The view of that id with its elements, joins (with their conditions) and fields, through the
	 * view cache: loaded from the repository the first time. Null if no such view is stored. The
	 * bean is shared: to edit a view, take a copy of its own with loadView.
	 */
	public static ReportViewBean getView(Integer viewId) throws SQLException {
		// On a miss the view is read with loadView and put in the cache, so later calls return the
		// same bean instance.
		ReportViewBean rvb = ViewCache.getInstance().getReportView(viewId);
		if (rvb == null) {
			rvb = loadView(viewId);
			ViewCache.getInstance().putReportView(rvb);
		}
		return rvb;
	}

	/** The view of that id read from the repository with its elements, joins and fields, or null. */
	public static ReportViewBean loadView(Integer viewId) throws SQLException {
		// A null id returns null without touching the database.
		if (viewId == null) {
			return null;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT " + VIEW_COLUMNS + " FROM ReportView WHERE ViewId = ?");
			ps.setInt(1, viewId.intValue());
			ResultSet rs = ps.executeQuery();
			ReportViewBean rvb = rs.next() ? readView(rs) : null;
			rs.close();
			ps.close();
			// A missing view returns null from inside the try, so the finally block still frees
			// the connection.
			if (rvb == null) {
				return null;
			}
			// the elements
			ps = c.prepareStatement("SELECT " + VIEW_COLUMNS + " FROM ReportView WHERE MasterViewId = ? ORDER BY DisplayOrder, ViewId");
			ps.setInt(1, viewId.intValue());
			rs = ps.executeQuery();
			while (rs.next()) {
				rvb.getElements().add(readView(rs));
			}
			rs.close();
			ps.close();
			// the joins and their conditions
			Map<Integer, ReportViewRltshpBean> joins = new LinkedHashMap<Integer, ReportViewRltshpBean>();
			ps = c.prepareStatement("SELECT ReportViewRltshpId, ViewId, ParentViewId, ChildViewId, RelationshipTypeCode,"
					+ " CardinalityCode, Sequence FROM ReportViewRltshp WHERE ViewId = ? ORDER BY Sequence, ReportViewRltshpId");
			ps.setInt(1, viewId.intValue());
			rs = ps.executeQuery();
			while (rs.next()) {
				ReportViewRltshpBean j = new ReportViewRltshpBean();
				j.setReportViewRltshpId(getInteger(rs, "ReportViewRltshpId"));
				j.setViewId(getInteger(rs, "ViewId"));
				j.setParentViewId(getInteger(rs, "ParentViewId"));
				j.setChildViewId(getInteger(rs, "ChildViewId"));
				j.setRelationshipTypeCode(rs.getString("RelationshipTypeCode"));
				j.setCardinalityCode(rs.getString("CardinalityCode"));
				j.setSequence(rs.getInt("Sequence"));
				joins.put(j.getReportViewRltshpId(), j);
			}
			rs.close();
			ps.close();
			// A single query fetches the conditions of every relationship of this view; the join
			// to ReportViewRltshp limits it by ViewId. Ordering by relationship and then Sequence
			// gives each join its conditions in sequence.
			ps = c.prepareStatement("SELECT c.ReportViewRltshpId, c.Sequence, c.WhereClauseOperator, c.BracketsBefore,"
					+ " c.ParentColumnName, c.ColumnOperator, c.ChildColumnName, c.BracketsAfter, c.ValueOne, c.ValueTwo"
					+ " FROM ReportViewRltshpCondition c, ReportViewRltshp r WHERE c.ReportViewRltshpId = r.ReportViewRltshpId"
					+ " AND r.ViewId = ? ORDER BY c.ReportViewRltshpId, c.Sequence");
			ps.setInt(1, viewId.intValue());
			rs = ps.executeQuery();
			while (rs.next()) {
				ReportViewRltshpBean j = joins.get(getInteger(rs, "ReportViewRltshpId"));
				// A condition whose relationship was not loaded above is skipped.
				if (j == null) {
					continue;
				}
				// Each condition is itself a ReportViewRltshpBean. It carries copies of its
				// relationship's ids, type and cardinality, together with its own sequence,
				// brackets and values.
				ReportViewRltshpBean cond = ReportViewRltshpBean.newCondition(rs.getString("WhereClauseOperator"),
						rs.getString("ParentColumnName"), rs.getString("ColumnOperator"), rs.getString("ChildColumnName"));
				cond.setReportViewRltshpId(j.getReportViewRltshpId());
				cond.setViewId(j.getViewId());
				cond.setParentViewId(j.getParentViewId());
				cond.setChildViewId(j.getChildViewId());
				cond.setRelationshipTypeCode(j.getRelationshipTypeCode());
				cond.setCardinalityCode(j.getCardinalityCode());
				cond.setSequence(rs.getInt("Sequence"));
				// getInt gives 0 for NULL, so a missing bracket count reads back as 0. That
				// matches the 0 that saveView writes for null.
				cond.setBracketsBefore(Integer.valueOf(rs.getInt("BracketsBefore")));
				cond.setBracketsAfter(Integer.valueOf(rs.getInt("BracketsAfter")));
				cond.setValueOne(rs.getString("ValueOne"));
				cond.setValueTwo(rs.getString("ValueTwo"));
				j.getConditions().add(cond);
			}
			rs.close();
			ps.close();
			// an element's own conditions are stored as a FILTER relationship of the element with itself
			for (ReportViewRltshpBean j : joins.values()) {
				if (ELEMENT_FILTER.equals(j.getRelationshipTypeCode())) {
					ReportViewBean e = rvb.getElement(j.getParentViewId());
					if (e != null) {
						e.getFilters().addAll(j.getConditions());
					}
				} else {
					rvb.getJoins().add(j);
				}
			}
			// the fields
			for (ReportFieldTemplateBean rftb : loadFields(c, viewId)) {
				rvb.getFields().put(rftb.getFieldTemplateId(), rftb);
			}
			return rvb;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The views over a data source (without their elements, joins and fields), by name. */
	public static List<ReportViewBean> loadViews(Integer sourceId) throws SQLException {
		// A null source gives an empty list, without taking a connection.
		List<ReportViewBean> list = new ArrayList<ReportViewBean>();
		if (sourceId == null) {
			return list;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// MasterViewId IS NULL keeps elements out, so only top-level views are listed.
			PreparedStatement ps = c.prepareStatement("SELECT " + VIEW_COLUMNS + " FROM ReportView WHERE SourceId = ?"
					+ " AND MasterViewId IS NULL ORDER BY UPPER(ViewDescription), ViewId");
			ps.setInt(1, sourceId.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				list.add(readView(rs));
			}
			rs.close();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}

	/** The views of an organisation (every view when ipOrg is null; without elements, joins and fields), by name. */
	public static List<ReportViewBean> loadViewList(Integer ipOrg) throws SQLException {
		List<ReportViewBean> list = new ArrayList<ReportViewBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps;
			// Without an organisation, every top-level view in the repository is listed.
			if (ipOrg == null) {
				ps = c.prepareStatement("SELECT " + VIEW_COLUMNS + " FROM ReportView WHERE MasterViewId IS NULL"
						+ " ORDER BY UPPER(ViewDescription), ViewId");
			} else {
				ps = c.prepareStatement("SELECT " + VIEW_COLUMNS + " FROM ReportView WHERE MasterViewId IS NULL AND IpOrg = ?"
						+ " ORDER BY UPPER(ViewDescription), ViewId");
				ps.setInt(1, ipOrg.intValue());
			}
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				list.add(readView(rs));
			}
			rs.close();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}

	/**
	 * This runs on the caller's connection, which the caller frees. The three extra columns are
	 * read by readField only for filter fields.
	 */
	private static List<ReportFieldTemplateBean> loadFields(Connection c, Integer viewId) throws SQLException {
		List<ReportFieldTemplateBean> list = new ArrayList<ReportFieldTemplateBean>();
		PreparedStatement ps = c.prepareStatement("SELECT " + FIELD_COLUMNS + ", ColumnOperator, ValueOne, ValueTwo"
				+ " FROM ReportFieldTemplate WHERE ViewId = ? ORDER BY DisplayOrder, FieldTemplateId");
		ps.setInt(1, viewId.intValue());
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			list.add(readField(rs));
		}
		rs.close();
		ps.close();
		return list;
	}

	/**
	 * Stores a view with its elements, joins and fields, in one transaction. A new view (no id)
	 * gets an id and a publish UUID. Elements are matched by view id: stored elements missing from
	 * the view are deleted, new ones (id null or negative, a temporary id of an editing page) are
	 * inserted, and joins and fields naming a temporary element id are given the element's new id.
	 * Fields are matched by field template id in the same way (reports keep their field ids); the
	 * joins are stored anew. Returns the view id; the view cache drops the view.
	 */
	public static Integer saveView(ReportViewBean rvb) throws SQLException {
		// One timestamp is shared by the view and all its elements on this save.
		Date now = new Date();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Auto-commit is turned off so that the view, its elements, joins and fields become
			// visible together at the commit below. An exception skips that commit.
			c.setAutoCommit(false);
			rvb.setLastModifiedDate(now);
			// A negative id is a temporary id from the editing page. Clearing it makes writeView
			// insert the row instead of updating it.
			if (rvb.getViewId() != null && rvb.getViewId().intValue() < 0) {
				rvb.setViewId(null);
			}
			// The publish UUID is created only once, and an existing value is kept on later saves.
			if (rvb.getPublishUUID() == null) {
				rvb.setPublishUUID(UUID.randomUUID().toString());
			}
			// The view is written first because its elements need its id as their MasterViewId.
			writeView(c, rvb, now);
			Integer viewId = rvb.getViewId();

			// elements
			Map<Integer, Integer> newIds = new HashMap<Integer, Integer>();
			Set<Integer> keep = new HashSet<Integer>();
			int order = 0;
			// Display order is renumbered from the list position, so the first element always gets
			// 0.
			for (ReportViewBean e : rvb.getElements()) {
				Integer oldId = e.getViewId();
				if (oldId != null && oldId.intValue() < 0) {
					e.setViewId(null);
				}
				e.setMasterViewId(viewId);
				// An element without its own source or organisation inherits the view's.
				if (e.getSourceId() == null) {
					e.setSourceId(rvb.getSourceId());
				}
				if (e.getIpOrg() == null) {
					e.setIpOrg(rvb.getIpOrg());
				}
				e.setDisplayOrder(order++);
				e.setLastModifiedDate(now);
				writeView(c, e, now);
				// Only an id that changed is recorded. A stored element keeps its id, and a null
				// id had nothing referring to it.
				if (oldId != null && !oldId.equals(e.getViewId())) {
					newIds.put(oldId, e.getViewId());
				}
				// keep ends up holding the ids of every element that is now stored for this view.
				keep.add(e.getViewId());
			}
			// Stored elements not in keep were removed on the page. They are collected first and
			// deleted after the result set is closed.
			PreparedStatement ps = c.prepareStatement("SELECT ViewId FROM ReportView WHERE MasterViewId = ?");
			ps.setInt(1, viewId.intValue());
			ResultSet rs = ps.executeQuery();
			List<Integer> gone = new ArrayList<Integer>();
			while (rs.next()) {
				Integer id = Integer.valueOf(rs.getInt(1));
				if (!keep.contains(id)) {
					gone.add(id);
				}
			}
			rs.close();
			ps.close();
			ps = c.prepareStatement("DELETE FROM ReportView WHERE ViewId = ?");
			for (Integer id : gone) {
				ps.setInt(1, id.intValue());
				ps.executeUpdate();
			}
			ps.close();

			// joins: stored anew
			deleteJoins(c, viewId);
			PreparedStatement pj = c.prepareStatement("INSERT INTO ReportViewRltshp (ViewId, ParentViewId, ChildViewId,"
					+ " RelationshipTypeCode, CardinalityCode, Sequence) VALUES (?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			PreparedStatement pc = c.prepareStatement("INSERT INTO ReportViewRltshpCondition (ReportViewRltshpId, Sequence,"
					+ " WhereClauseOperator, BracketsBefore, ParentColumnName, ColumnOperator, ChildColumnName, BracketsAfter,"
					+ " ValueOne, ValueTwo) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			// The copy gets one FILTER relationship per element that has filters. Parent and child
			// are both the element, which is the shape loadView turns back into element filters.
			List<ReportViewRltshpBean> toStore = new ArrayList<ReportViewRltshpBean>(rvb.getJoins());
			for (ReportViewBean e : rvb.getElements()) {
				if (!e.getFilters().isEmpty()) {
					ReportViewRltshpBean f = new ReportViewRltshpBean();
					f.setRelationshipTypeCode(ELEMENT_FILTER);
					// The element ids are final here, because the elements were written above.
					f.setParentViewId(e.getViewId());
					f.setChildViewId(e.getViewId());
					f.setConditions(e.getFilters());
					toStore.add(f);
				}
			}
			int seq = 0;
			// Sequence is renumbered from 0 across all stored relationships in list order, with
			// the FILTER ones after the joins.
			for (ReportViewRltshpBean j : toStore) {
				j.setViewId(viewId);
				// Joins may still name temporary element ids from the page; mapId swaps them for
				// the generated ones.
				j.setParentViewId(mapId(newIds, j.getParentViewId()));
				j.setChildViewId(mapId(newIds, j.getChildViewId()));
				j.setSequence(seq++);
				setInteger(pj, 1, viewId);
				setInteger(pj, 2, j.getParentViewId());
				setInteger(pj, 3, j.getChildViewId());
				pj.setString(4, j.getRelationshipTypeCode());
				pj.setString(5, j.getCardinalityCode());
				pj.setInt(6, j.getSequence());
				pj.executeUpdate();
				// The generated relationship id is needed before the conditions, which reference
				// it.
				j.setReportViewRltshpId(generatedKey(pj));
				// Condition sequence restarts at 0 for each relationship.
				int cs = 0;
				for (ReportViewRltshpBean cond : j.getConditions()) {
					cond.setReportViewRltshpId(j.getReportViewRltshpId());
					cond.setViewId(viewId);
					cond.setParentViewId(j.getParentViewId());
					cond.setChildViewId(j.getChildViewId());
					cond.setSequence(cs++);
					pc.setInt(1, j.getReportViewRltshpId().intValue());
					pc.setInt(2, cond.getSequence());
					pc.setString(3, cond.getWhereClauseOperator());
					// A null bracket count is stored as 0.
					pc.setInt(4, cond.getBracketsBefore() == null ? 0 : cond.getBracketsBefore().intValue());
					pc.setString(5, cond.getParentColumnName());
					pc.setString(6, cond.getColumnOperator());
					pc.setString(7, cond.getChildColumnName());
					pc.setInt(8, cond.getBracketsAfter() == null ? 0 : cond.getBracketsAfter().intValue());
					pc.setString(9, cond.getValueOne());
					pc.setString(10, cond.getValueTwo());
					pc.executeUpdate();
				}
			}
			pj.close();
			pc.close();

			// fields
			Set<Integer> keepFields = new HashSet<Integer>();
			Map<Integer, ReportFieldTemplateBean> saved = new LinkedHashMap<Integer, ReportFieldTemplateBean>();
			order = 0;
			// Display order follows the iteration order of the view's field map.
			for (ReportFieldTemplateBean rftb : rvb.getFields().values()) {
				rftb.setViewId(viewId);
				rftb.setElementViewId(mapId(newIds, rftb.getElementViewId()));
				rftb.setDisplayOrder(order++);
				// writeField inserts a field with a null or negative id and gives it the generated
				// id, so keepFields records the stored id.
				writeField(c, rftb);
				keepFields.add(rftb.getFieldTemplateId());
				saved.put(rftb.getFieldTemplateId(), rftb);
			}
			// Stored fields of the view that are not in keepFields are deleted, the same way as
			// the elements.
			ps = c.prepareStatement("SELECT FieldTemplateId FROM ReportFieldTemplate WHERE ViewId = ?");
			ps.setInt(1, viewId.intValue());
			rs = ps.executeQuery();
			// gone is reused after the elements, so it is cleared first.
			gone.clear();
			while (rs.next()) {
				Integer id = Integer.valueOf(rs.getInt(1));
				if (!keepFields.contains(id)) {
					gone.add(id);
				}
			}
			rs.close();
			ps.close();
			ps = c.prepareStatement("DELETE FROM ReportFieldTemplate WHERE FieldTemplateId = ?");
			for (Integer id : gone) {
				ps.setInt(1, id.intValue());
				ps.executeUpdate();
			}
			ps.close();
			// The field map is replaced by one keyed by the final ids, so a field that came in
			// under a temporary key is now under its generated id.
			rvb.setFields(saved);

			// Only here does the whole save become visible. The beans are marked unchanged after
			// the commit.
			c.commit();
			rvb.setEBChangeStat(ReportViewSourceBean.UNCHANGED);
			return viewId;
		} finally {
			// The cache entry is removed in the finally block whether the save committed or threw.
			// For a new view this is the id that writeView just assigned.
			ViewCache.getInstance().removeReportView(rvb.getViewId());
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Deletes a view with its elements, joins and fields. */
	public static void deleteView(Integer viewId) throws SQLException {
		if (viewId == null) {
			return;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Everything below is deleted in one transaction: conditions and joins, fields, and
			// then the elements with the view row.
			c.setAutoCommit(false);
			deleteJoins(c, viewId);
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportFieldTemplate WHERE ViewId = ?");
			ps.setInt(1, viewId.intValue());
			ps.executeUpdate();
			ps.close();
			// MasterViewId = ? removes the elements and ViewId = ? removes the view itself, both
			// in one statement.
			ps = c.prepareStatement("DELETE FROM ReportView WHERE MasterViewId = ? OR ViewId = ?");
			ps.setInt(1, viewId.intValue());
			ps.setInt(2, viewId.intValue());
			ps.executeUpdate();
			ps.close();
			c.commit();
		} finally {
			// The view leaves the cache even when a delete throws.
			ViewCache.getInstance().removeReportView(viewId);
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Conditions must go first: the subquery finds them through the ReportViewRltshp rows, which
	 * the second statement removes.
	 */
	private static void deleteJoins(Connection c, Integer viewId) throws SQLException {
		PreparedStatement ps = c.prepareStatement("DELETE FROM ReportViewRltshpCondition WHERE ReportViewRltshpId IN"
				+ " (SELECT ReportViewRltshpId FROM ReportViewRltshp WHERE ViewId = ?)");
		ps.setInt(1, viewId.intValue());
		ps.executeUpdate();
		ps.close();
		ps = c.prepareStatement("DELETE FROM ReportViewRltshp WHERE ViewId = ?");
		ps.setInt(1, viewId.intValue());
		ps.executeUpdate();
		ps.close();
	}

	/**
	 * Null stays null, and an id with no mapping comes back unchanged. With {-3 -> 118}, -3 gives
	 * 118 and 7 gives 7.
	 */
	private static Integer mapId(Map<Integer, Integer> newIds, Integer id) {
		Integer n = id == null ? null : newIds.get(id);
		return n == null ? id : n;
	}

	/** Inserts (no id) or updates one row of ReportView: a view or an element. */
	private static void writeView(Connection c, ReportViewBean v, Date now) throws SQLException {
		// Only a null id inserts here; callers must clear a negative id first, as saveView does.
		boolean insert = v.getViewId() == null;
		PreparedStatement ps;
		if (insert) {
			if (v.getCreatedDate() == null) {
				v.setCreatedDate(now);
			}
			// ViewId is left out of the insert; the database generates it and generatedKey reads
			// it.
			ps = c.prepareStatement("INSERT INTO ReportView (MasterViewId, SourceId, IpOrg, ViewDescription, BusinessDescription,"
					+ " ViewTypeCode, StatusCode, AccessCode, ChangeDesc, PublishUUID, TableName, SchemaName, CatalogName, SqlText,"
					+ " DisplayOrder, CreatedDate, LastModifiedDate, IpLastModifier) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
					+ " ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
		} else {
			ps = c.prepareStatement("UPDATE ReportView SET MasterViewId = ?, SourceId = ?, IpOrg = ?, ViewDescription = ?,"
					+ " BusinessDescription = ?, ViewTypeCode = ?, StatusCode = ?, AccessCode = ?, ChangeDesc = ?, PublishUUID = ?,"
					+ " TableName = ?, SchemaName = ?, CatalogName = ?, SqlText = ?, DisplayOrder = ?, CreatedDate = ?,"
					+ " LastModifiedDate = ?, IpLastModifier = ? WHERE ViewId = ?");
		}
		// The 18 values are bound in the same order for both statements, and the UPDATE's WHERE
		// ViewId becomes index 19.
		int i = 1;
		setInteger(ps, i++, v.getMasterViewId());
		setInteger(ps, i++, v.getSourceId());
		setInteger(ps, i++, v.getIpOrg());
		ps.setString(i++, v.getViewDescription());
		ps.setString(i++, v.getBusinessDescription());
		ps.setString(i++, v.getViewTypeCode());
		ps.setString(i++, v.getStatusCode());
		ps.setString(i++, v.getAccessCode());
		ps.setString(i++, v.getChangeDesc());
		ps.setString(i++, v.getPublishUUID());
		ps.setString(i++, v.getTableName());
		ps.setString(i++, v.getSchemaName());
		ps.setString(i++, v.getCatalogName());
		ps.setString(i++, v.getSqlText());
		ps.setInt(i++, v.getDisplayOrder());
		setDate(ps, i++, v.getCreatedDate());
		setDate(ps, i++, v.getLastModifiedDate());
		setInteger(ps, i++, v.getIpLastModifier());
		if (insert) {
			ps.executeUpdate();
			v.setViewId(generatedKey(ps));
			ps.close();
		} else {
			ps.setInt(i++, v.getViewId().intValue());
			int n = ps.executeUpdate();
			ps.close();
			// Zero rows updated means no stored row has this id. The statement is already closed
			// when this throws.
			if (n == 0) {
				throw new SQLException("View " + v.getViewId() + " is not stored");
			}
		}
		v.setEBChangeStat(ReportViewSourceBean.UNCHANGED);
	}

	/** Inserts (no id or an id not stored yet is given a new one) or updates one field. */
	private static void writeField(Connection c, ReportFieldTemplateBean f) throws SQLException {
		// Unlike writeView, a negative id is handled here too: it is treated as new and replaced
		// by the generated id.
		boolean insert = f.getFieldTemplateId() == null || f.getFieldTemplateId().intValue() < 0;
		PreparedStatement ps;
		if (insert) {
			ps = c.prepareStatement("INSERT INTO ReportFieldTemplate (ViewId, ElementViewId, TableName, ColumnName,"
					+ " ShortDescription, LongDescription, DataTypeCode, ConvertedDataType, CustomDataType, FieldTypeCode,"
					+ " GroupCode, StatusCode, FormatCode, AccessCode, AccessFilterCode, RefRltshpTypeCode, SQLClause,"
					+ " ChildFieldTemplateId, AssociatedFieldId, CalculationPermitted, ValidationFunctionName, HierarchyLevel,"
					+ " DisplayOrder, ColumnOperator, ValueOne, ValueTwo) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
					+ " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
		} else {
			ps = c.prepareStatement("UPDATE ReportFieldTemplate SET ViewId = ?, ElementViewId = ?, TableName = ?,"
					+ " ColumnName = ?, ShortDescription = ?, LongDescription = ?, DataTypeCode = ?, ConvertedDataType = ?,"
					+ " CustomDataType = ?, FieldTypeCode = ?, GroupCode = ?, StatusCode = ?, FormatCode = ?, AccessCode = ?,"
					+ " AccessFilterCode = ?, RefRltshpTypeCode = ?, SQLClause = ?, ChildFieldTemplateId = ?,"
					+ " AssociatedFieldId = ?, CalculationPermitted = ?, ValidationFunctionName = ?, HierarchyLevel = ?,"
					+ " DisplayOrder = ?, ColumnOperator = ?, ValueOne = ?, ValueTwo = ? WHERE FieldTemplateId = ?");
		}
		int i = 1;
		setInteger(ps, i++, f.getViewId());
		setInteger(ps, i++, f.getElementViewId());
		ps.setString(i++, f.getTableName());
		ps.setString(i++, f.getColumnName());
		ps.setString(i++, f.getShortDescription());
		ps.setString(i++, f.getLongDescription());
		ps.setString(i++, f.getDataTypeCode());
		// only a conversion set on purpose is stored; else it follows the data type
		ReportFieldTemplateBean plain = new ReportFieldTemplateBean();
		plain.setDataTypeCode(f.getDataTypeCode());
		String converted = f.getConvertedDataType();
		ps.setString(i++, converted.equals(plain.getConvertedDataType()) ? null : converted);
		ps.setString(i++, f.getCustomDataType());
		ps.setString(i++, f.getFieldTypeCode());
		ps.setString(i++, f.getGroupCode());
		ps.setString(i++, f.getStatusCode());
		ps.setString(i++, f.getFormatCode());
		ps.setString(i++, f.getAccessCode());
		ps.setString(i++, f.getAccessFilterCode());
		ps.setString(i++, f.getRefRltshpTypeCode());
		ps.setString(i++, f.getSQLClause());
		setInteger(ps, i++, f.getChildFieldTemplateId());
		setInteger(ps, i++, f.getAssociatedFieldId());
		// The flag has three states. Null is stored as SQL NULL and readField reads it back as
		// null.
		if (f.getCalculationPermitted() == null) {
			ps.setNull(i++, Types.BOOLEAN);
		} else {
			ps.setBoolean(i++, f.getCalculationPermitted().booleanValue());
		}
		ps.setString(i++, f.getValidationFunctionName());
		setInteger(ps, i++, f.getHierarchyLevel());
		ps.setInt(i++, f.getDisplayOrder());
		// Only view-level filter fields carry an operator and values; every other field gets NULL
		// in these three columns.
		ps.setString(i++, filterValue(f, 0));
		ps.setString(i++, filterValue(f, 1));
		ps.setString(i++, filterValue(f, 2));
		if (insert) {
			ps.executeUpdate();
			f.setFieldTemplateId(generatedKey(ps));
			ps.close();
		} else {
			// The WHERE FieldTemplateId is bound after the 26 values, as index 27.
			ps.setInt(i++, f.getFieldTemplateId().intValue());
			int n = ps.executeUpdate();
			ps.close();
			if (n == 0) {
				throw new SQLException("Field " + f.getFieldTemplateId() + " of view " + f.getViewId() + " is not stored");
			}
		}
		f.setEBChangeStat(ReportViewSourceBean.UNCHANGED);
	}

	/** The operator (0), first (1) and second (2) value of a view-level filter field; null for other fields. */
	private static String filterValue(ReportFieldTemplateBean f, int which) {
		// For a filter field, which 0 gives the operator, 1 the first value and any other number
		// the second value.
		if (!(f instanceof ViewLevelFilterTemplateBean)) {
			return null;
		}
		ViewLevelFilterTemplateBean vf = (ViewLevelFilterTemplateBean) f;
		return which == 0 ? vf.getColumnOperator() : which == 1 ? vf.getValueOne() : vf.getValueTwo();
	}

	/**
	 * Used for both top-level views and elements, since both come from ReportView rows.
	 */
	private static ReportViewBean readView(ResultSet rs) throws SQLException {
		ReportViewBean v = new ReportViewBean();
		v.setViewId(getInteger(rs, "ViewId"));
		v.setMasterViewId(getInteger(rs, "MasterViewId"));
		v.setSourceId(getInteger(rs, "SourceId"));
		v.setIpOrg(getInteger(rs, "IpOrg"));
		v.setViewDescription(rs.getString("ViewDescription"));
		v.setBusinessDescription(rs.getString("BusinessDescription"));
		v.setViewTypeCode(rs.getString("ViewTypeCode"));
		v.setStatusCode(rs.getString("StatusCode"));
		v.setAccessCode(rs.getString("AccessCode"));
		v.setChangeDesc(rs.getString("ChangeDesc"));
		v.setPublishUUID(rs.getString("PublishUUID"));
		v.setTableName(rs.getString("TableName"));
		v.setSchemaName(rs.getString("SchemaName"));
		v.setCatalogName(rs.getString("CatalogName"));
		v.setSqlText(rs.getString("SqlText"));
		v.setDisplayOrder(rs.getInt("DisplayOrder"));
		v.setCreatedDate(rs.getTimestamp("CreatedDate"));
		v.setLastModifiedDate(rs.getTimestamp("LastModifiedDate"));
		v.setIpLastModifier(getInteger(rs, "IpLastModifier"));
		return v;
	}

	private static ReportFieldTemplateBean readField(ResultSet rs) throws SQLException {
		ReportFieldTemplateBean f;
		// The FieldTypeCode FILTER picks the filter subclass. That is how the operator and values
		// written by filterValue come back.
		if ("FILTER".equals(rs.getString("FieldTypeCode"))) {
			ViewLevelFilterTemplateBean vf = new ViewLevelFilterTemplateBean();
			vf.setColumnOperator(rs.getString("ColumnOperator"));
			vf.setValueOne(rs.getString("ValueOne"));
			vf.setValueTwo(rs.getString("ValueTwo"));
			f = vf;
		} else {
			f = new ReportFieldTemplateBean();
		}
		f.setFieldTemplateId(getInteger(rs, "FieldTemplateId"));
		f.setViewId(getInteger(rs, "ViewId"));
		f.setElementViewId(getInteger(rs, "ElementViewId"));
		f.setTableName(rs.getString("TableName"));
		f.setColumnName(rs.getString("ColumnName"));
		f.setShortDescription(rs.getString("ShortDescription"));
		f.setLongDescription(rs.getString("LongDescription"));
		f.setDataTypeCode(rs.getString("DataTypeCode"));
		f.setConvertedDataType(rs.getString("ConvertedDataType"));
		f.setCustomDataType(rs.getString("CustomDataType"));
		f.setFieldTypeCode(rs.getString("FieldTypeCode"));
		f.setGroupCode(rs.getString("GroupCode"));
		f.setStatusCode(rs.getString("StatusCode"));
		f.setFormatCode(rs.getString("FormatCode"));
		f.setAccessCode(rs.getString("AccessCode"));
		f.setAccessFilterCode(rs.getString("AccessFilterCode"));
		f.setRefRltshpTypeCode(rs.getString("RefRltshpTypeCode"));
		f.setSQLClause(rs.getString("SQLClause"));
		f.setChildFieldTemplateId(getInteger(rs, "ChildFieldTemplateId"));
		f.setAssociatedFieldId(getInteger(rs, "AssociatedFieldId"));
		// getObject is checked first because getBoolean gives false for NULL, which would lose the
		// unset state.
		Object cp = rs.getObject("CalculationPermitted");
		f.setCalculationPermitted(cp == null ? null : Boolean.valueOf(rs.getBoolean("CalculationPermitted")));
		f.setValidationFunctionName(rs.getString("ValidationFunctionName"));
		f.setHierarchyLevel(getInteger(rs, "HierarchyLevel"));
		f.setDisplayOrder(rs.getInt("DisplayOrder"));
		return f;
	}

	// ------------------------------------------------------------------ pages

	/**
	 * Whether the logged on user may edit the view: a view of the user's organisation (or of none),
	 * and a role that grants update on views (function MIREPORT, sub-type VIEW, or MIREPORT itself).
	 */
	public static boolean hasEditAccessForView(ReportViewBean rvb, SessionBean sb) {
		// Without a view, a session or a current role, editing is always refused.
		if (rvb == null || sb == null || sb.getCurrRole() == null) {
			return false;
		}
		// Organisations are compared only when the view and the user both have one. A view with no
		// organisation, or a user with none, passes this test.
		if (rvb.getIpOrg() != null && sb.getOrgBean() != null && sb.getOrgBean().getIpOrg() != null
				&& !rvb.getIpOrg().equals(sb.getOrgBean().getIpOrg())) {
			return false;
		}
		// The final answer is the role's isCRUD result for MIREPORT, VIEW and U.
		return sb.getCurrRole().isCRUD("MIREPORT", "VIEW", "U");
	}

	/**
	 * The column names of a table map (as MIForm.getAvailableTables holds them: COLUMN_INFO maps
	 * each column to its JDBC type). order 1: the table's own column order (COLUMN_ORDER when the
	 * map has it, else the order of COLUMN_INFO); any other order: by name, ignoring case.
	 */
	public static ArrayList<String> getColumnsInOrder(Map tableMap, int order) {
		// A null table map gives an empty list.
		ArrayList<String> columns = new ArrayList<String>();
		if (tableMap == null) {
			return columns;
		}
		Map info = (Map) tableMap.get("COLUMN_INFO");
		Object stored = tableMap.get("COLUMN_ORDER");
		// With order 1 and a stored COLUMN_ORDER, the stored order is used. Columns absent from
		// COLUMN_INFO are left out when that map exists.
		if (order == 1 && stored instanceof List) {
			for (Object o : (List) stored) {
				if (info == null || info.containsKey(o)) {
					columns.add((String) o);
				}
			}
			return columns;
		}
		// Without COLUMN_INFO and without a usable stored order there are no columns.
		if (info == null) {
			return columns;
		}
		for (Object o : info.keySet()) {
			columns.add((String) o);
		}
		// With order 1 the iteration order of COLUMN_INFO is kept; loadTableColumns fills it in
		// the database's order. Any other order sorts ignoring case, so Name, age, ID become age,
		// ID, Name.
		if (order != 1) {
			Collections.sort(columns, String.CASE_INSENSITIVE_ORDER);
		}
		return columns;
	}

	/**
	 * The elements of a view as the view builder edits them (MIForm.getViewElements), keyed by the
	 * element's view id as text: each with its columns (read from the source's database for a table
	 * or database view, else the view's fields on the element) and the joins that touch it.
	 */
	public static LinkedHashMap<String, ViewElementWrapperBean> getViewElements(ReportViewBean rvb) {
		LinkedHashMap<String, ViewElementWrapperBean> map = new LinkedHashMap<String, ViewElementWrapperBean>();
		// This counter runs over the whole call, so unsaved joins get keys NEW0, NEW1 and so on
		// that do not repeat between elements.
		int newJoin = 0;
		for (ReportViewBean e : rvb.getElements()) {
			ViewElementWrapperBean w = new ViewElementWrapperBean(e);
			// Columns are read from the source database only when the element names a table and
			// the view has a source.
			if (e.getTableName() != null && rvb.getSourceId() != null) {
				Map<String, Object> table = new HashMap<String, Object>();
				table.put("TABLE_NAME", e.getTableName());
				table.put("TABLE_SCHEM", e.getSchemaName());
				table.put("TABLE_CAT", e.getCatalogName());
				try {
					// No view is passed, so no COLUMN_TEMPLATES entry is built.
					loadTableColumns(rvb.getSourceId(), table, null);
					Map info = (Map) table.get("COLUMN_INFO");
					for (String col : getColumnsInOrder(table, 1)) {
						// COLUMN_INFO holds the JDBC type code as text, which is parsed back and
						// turned into its standard name.
						w.getAvailableFields().put(col, jdbcTypeName(Integer.parseInt((String) info.get(col))));
					}
				} catch (SQLException ex) {
					// the source cannot be read now: the view's fields stand for its columns
				}
			}
			// When the database gave no columns, the view's fields on this element stand in, each
			// mapping its column name to its data type code.
			if (w.getAvailableFields().isEmpty()) {
				for (ReportFieldTemplateBean f : rvb.getFields().values()) {
					if (e.getViewId() != null && e.getViewId().equals(f.getElementViewId()) && f.getColumnName() != null) {
						w.getAvailableFields().put(f.getColumnName(), f.getDataTypeCode());
					}
				}
			}
			for (ReportViewRltshpBean j : rvb.getJoinsForElement(e.getViewId())) {
				// A join without a stored id gets a fresh NEW key each time it is listed.
				String key = j.getReportViewRltshpId() == null ? "NEW" + (newJoin++) : j.getReportViewRltshpId().toString();
				w.getJoins().put(key, j);
			}
			// String.valueOf turns a null element id into the text null, which becomes the key.
			map.put(String.valueOf(e.getViewId()), w);
		}
		return map;
	}

	/**
	 * The tables and database views of a data source (in its schema and catalog when set), keyed
	 * by upper-case table name, each a map with TABLE_NAME, TABLE_TYPE (TABLE or VIEW), REMARKS,
	 * UINAME, TABLE_SCHEM and TABLE_CAT; the columns are added by loadTableColumns.
	 */
	public static Map<String, Map<String, Object>> loadAvailableTables(Integer sourceId) throws SQLException {
		Map<String, Map<String, Object>> tables = new LinkedHashMap<String, Map<String, Object>>();
		// The stored source supplies the schema and catalog. If no source is found, the tables are
		// not narrowed.
		ReportViewSourceBean rvsb = loadSource(sourceId);
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		// The connection comes from the source's own pool and goes back to it through
		// freeConnection with the source id.
		Connection c = dbm.getConnection(DBConnectionManager.loadSourceID(sourceId));
		try {
			// A blank value becomes null, which JDBC getTables reads as "do not narrow by this".
			String schema = rvsb == null ? null : blankToNull(rvsb.getSchemaName());
			String catalog = rvsb == null ? null : blankToNull(rvsb.getCatalogName());
			ResultSet rs = c.getMetaData().getTables(catalog, schema, null, null);
			while (rs.next()) {
				String type = rs.getString("TABLE_TYPE");
				// A reported BASE TABLE type is treated as TABLE. Every type other than TABLE or
				// VIEW is skipped.
				if ("BASE TABLE".equals(type)) {
					type = "TABLE";
				}
				if (!"TABLE".equals(type) && !"VIEW".equals(type)) {
					continue;
				}
				String name = rs.getString("TABLE_NAME");
				Map<String, Object> t = new HashMap<String, Object>();
				t.put("TABLE_NAME", name);
				t.put("TABLE_TYPE", type);
				t.put("REMARKS", rs.getString("REMARKS"));
				t.put("UINAME", name);
				t.put("TABLE_SCHEM", rs.getString("TABLE_SCHEM"));
				t.put("TABLE_CAT", rs.getString("TABLE_CAT"));
				// Keys are upper-case, so names that differ only in case overwrite one another,
				// and the later row wins.
				tables.put(name.toUpperCase(), t);
			}
			rs.close();
		} finally {
			dbm.freeConnection(sourceId, c);
		}
		return tables;
	}

	/**
	 * Reads the columns of a table map's table from the source: COLUMN_INFO (column -> JDBC type
	 * as text), COLUMN_TYPE_INFO (column -> the database's type name), COLUMN_ORDER (the columns in
	 * the table's order) and PRIMARY_KEY; with a view, COLUMN_TEMPLATES maps the columns to the
	 * view's fields on that table.
	 */
	public static void loadTableColumns(Integer sourceId, Map<String, Object> tableMap, ReportViewBean rvb) throws SQLException {
		String table = (String) tableMap.get("TABLE_NAME");
		String schema = (String) tableMap.get("TABLE_SCHEM");
		String catalog = (String) tableMap.get("TABLE_CAT");
		Map<String, String> info = new LinkedHashMap<String, String>();
		Map<String, String> typeInfo = new LinkedHashMap<String, String>();
		ArrayList<String> order = new ArrayList<String>();
		ArrayList<String> primaryKey = new ArrayList<String>();
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = dbm.getConnection(DBConnectionManager.loadSourceID(sourceId));
		try {
			String name = table;
			// The name is tried as given, then once in upper case if no columns came back. For
			// example, orders finds nothing and is retried as ORDERS.
			for (int attempt = 0; attempt < 2 && info.isEmpty(); attempt++) {
				ResultSet rs = c.getMetaData().getColumns(catalog, schema, name, null);
				while (rs.next()) {
					String col = rs.getString("COLUMN_NAME");
					info.put(col, String.valueOf(rs.getInt("DATA_TYPE")));
					typeInfo.put(col, rs.getString("TYPE_NAME"));
					order.add(col);
				}
				rs.close();
				if (info.isEmpty()) {
					name = table.toUpperCase();
				}
			}
			// Primary keys are read with whichever name found columns, or with the upper-case name
			// if neither did.
			ResultSet rs = c.getMetaData().getPrimaryKeys(catalog, schema, name);
			while (rs.next()) {
				primaryKey.add(rs.getString("COLUMN_NAME"));
			}
			rs.close();
		} finally {
			dbm.freeConnection(sourceId, c);
		}
		// The table map is filled only after the reads succeed. On an exception it is left as it
		// was.
		tableMap.put("COLUMN_INFO", info);
		tableMap.put("COLUMN_TYPE_INFO", typeInfo);
		tableMap.put("COLUMN_ORDER", order);
		tableMap.put("PRIMARY_KEY", primaryKey);
		if (rvb != null) {
			// Fields are matched to the table ignoring case and keyed by exact column name. A
			// later field with the same column replaces an earlier one.
			Map<String, ReportFieldTemplateBean> templates = new HashMap<String, ReportFieldTemplateBean>();
			for (ReportFieldTemplateBean f : rvb.getFields().values()) {
				if (f.getColumnName() != null && table != null && table.equalsIgnoreCase(f.getTableName())) {
					templates.put(f.getColumnName(), f);
				}
			}
			tableMap.put("COLUMN_TEMPLATES", templates);
		}
	}

	/** The standard name of a JDBC type (VARCHAR, INTEGER, DECIMAL ...), or OTHER. */
	private static String jdbcTypeName(int type) {
		// JDBCType.valueOf throws IllegalArgumentException for a code it does not know; that case
		// gives OTHER.
		try {
			return JDBCType.valueOf(type).getName();
		} catch (IllegalArgumentException e) {
			return "OTHER";
		}
	}

	private static String blankToNull(String s) {
		// Surrounding spaces are trimmed, and an all-space value counts as absent.
		return s == null || s.trim().length() == 0 ? null : s.trim();
	}

	// ------------------------------------------------------------------ JDBC helpers

	private static Integer getInteger(ResultSet rs, String column) throws SQLException {
		// wasNull is needed because getInt returns 0 for SQL NULL, which would be
		// indistinguishable from a stored 0.
		int v = rs.getInt(column);
		return rs.wasNull() ? null : Integer.valueOf(v);
	}

	private static void setInteger(PreparedStatement ps, int i, Integer v) throws SQLException {
		if (v == null) {
			ps.setNull(i, Types.INTEGER);
		} else {
			ps.setInt(i, v.intValue());
		}
	}

	private static void setDate(PreparedStatement ps, int i, Date d) throws SQLException {
		if (d == null) {
			ps.setNull(i, Types.TIMESTAMP);
		} else {
			// The Timestamp keeps the date's time in milliseconds.
			ps.setTimestamp(i, new Timestamp(d.getTime()));
		}
	}

	/**
	 * The first column of the first generated-key row is taken as the new id. No row at all means
	 * the insert produced no key, and the method throws.
	 */
	private static Integer generatedKey(PreparedStatement ps) throws SQLException {
		ResultSet rs = ps.getGeneratedKeys();
		try {
			if (!rs.next()) {
				throw new SQLException("No key was generated");
			}
			return Integer.valueOf(rs.getInt(1));
		} finally {
			rs.close();
		}
	}
}
