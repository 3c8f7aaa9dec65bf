/*
 * Turns the data source under edit into a flat, read-only model. newInstance picks the source from
 * the form and looks up its pool status once. Every getter then reads straight through to that
 * bean, so each one becomes a JSON attribute.
 */
package com.brinorix.mi.models;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;

/**
 * The data source being edited (MIForm.getRvsb) as the connection editor's client model: each
 * getter becomes one attribute of the JSON object that mi_datasource_source bootstraps. The
 * password is never sent, only whether one is stored.
 */
public class SourceConnectionModelSessionImpl {

	/**
	 * Held by reference, so later edits to the form's bean show in the getters; status does not
	 * follow them.
	 */
	private final ReportViewSourceBean rvsb;
	private final String status;

	private SourceConnectionModelSessionImpl(ReportViewSourceBean rvsb, String status) {
		this.rvsb = rvsb;
		this.status = status;
	}

	/** The model of the form's source, with its connection status (UNKNOWN for a source not stored). */
	public static SourceConnectionModelSessionImpl newInstance(SessionBean sb, MIForm form) {
		// With no form or no source, an empty bean is used, so the getters return its defaults
		// instead of failing.
		ReportViewSourceBean rvsb = form == null || form.getRvsb() == null ? new ReportViewSourceBean() : form.getRvsb();
		// The enum name is taken here, once; if the pool changes state later, that shows only in a
		// newly made model.
		String status = DBConnectionManager.getInstance().getStatus(rvsb.getSourceId()).name();
		return new SourceConnectionModelSessionImpl(rvsb, status);
	}

	public Integer getSourceId() {
		return rvsb.getSourceId();
	}

	public String getSourceName() {
		return rvsb.getSourceName();
	}

	public String getSourceDescription() {
		return rvsb.getSourceDescription();
	}

	public String getConnectionMethodCode() {
		return rvsb.getConnectionMethodCode();
	}

	public String getDatabaseTypeCode() {
		return rvsb.getDatabaseTypeCode();
	}

	public String getJdbcDriver() {
		return rvsb.getJdbcDriver();
	}

	public String getJdbcUrl() {
		return rvsb.getJdbcUrl();
	}

	public String getUserName() {
		return rvsb.getUserName();
	}

	public boolean isPasswordSet() {
		// Null and empty both count as unset, and the password value itself never leaves the bean.
		return rvsb.getPassword() != null && rvsb.getPassword().length() > 0;
	}

	public String getSchemaName() {
		return rvsb.getSchemaName();
	}

	public String getCatalogName() {
		return rvsb.getCatalogName();
	}

	public int getMinConnections() {
		return rvsb.getMinConnections();
	}

	public int getMaxConnections() {
		return rvsb.getMaxConnections();
	}

	public String getStatusCode() {
		return rvsb.getStatusCode();
	}

	/** AVAILABLE, UNAVAILABLE or UNKNOWN. */
	public String getStatus() {
		return status;
	}
}
