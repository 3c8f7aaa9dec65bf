/*
 * Carries the connection details of one data source together with its edit state, so a caller can
 * hold sources and mark them with the shared UNCHANGED, NEW, CHANGED and DELETED codes that
 * ReportViewRltshpBean also uses. Its only logic is isRelationalSource, which decides from the
 * connection method whether the source is queried with SQL. Every other member is a plain
 * property, and the defaults describe a new, open JDBC source, read only, open to all, with a pool
 * of 1 to 10 connections.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.Date;

/**
 * A data source: a database that reports read, reached through a plain JDBC URL with a driver,
 * user and password, and the settings of its connection pool.
 */
public class ReportViewSourceBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Edit state of a bean held by an editing page: unchanged, new, changed or deleted. */
	public static final int UNCHANGED = 0;
	public static final int NEW = 1;
	public static final int CHANGED = 2;
	public static final int DELETED = 3;

	/**
	 * Null on a bean that has not been given a key; nothing here assigns one.
	 */
	private Integer sourceId;
	private Integer ipOrg;
	private String sourceName;
	private String sourceDescription;
	// JDBC, or an OLAP method (MONDRIANOLAP, MSOLAP, XMLAOLAP); OLAP servers are not served here
	private String connectionMethodCode = "JDBC";
	// the kind of database (H2, MSSQLSERVER, ORACLE, ...), as the pages test it
	private String databaseTypeCode;
	// SOURCE: read only; TARGET: the application may write to it
	private String platformTypeCode = "SOURCE";
	/**
	 * A new source starts as OPEN.
	 */
	private String statusCode = "OPEN";
	// who may use the source: ALL, or ACCESSLEVEL (then the access list applies)
	private String accessCode = "ALL";
	/**
	 * The driver class name, URL and credentials are held exactly as set, with no checking or
	 * changing in this class.
	 */
	private String jdbcDriver;
	private String jdbcUrl;
	private String userName;
	private String password;
	private String schemaName;
	private String catalogName;
	/**
	 * Pool bounds default to 1 and 10; the setters accept any int, so nothing here keeps
	 * minConnections at or below maxConnections or either one above zero.
	 */
	private int minConnections = 1;
	private int maxConnections = 10;
	private Date createdDate;
	private Date lastModifiedDate;
	private Integer ipLastModifier;
	/**
	 * Starts UNCHANGED; callers move it to NEW, CHANGED or DELETED through setEBChangeStat.
	 */
	private int eBChangeStat = UNCHANGED;

	public ReportViewSourceBean() {
	}

	/** True for a source read with SQL over JDBC (an OLAP source is not relational). */
	public boolean isRelationalSource() {
		// A null method counts as JDBC, so a bean whose method was cleared still reads as
		// relational. The test is exact and case-sensitive: MSOLAP gives false, and so does a
		// lower-case jdbc.
		return connectionMethodCode == null || "JDBC".equals(connectionMethodCode);
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getSourceDescription() {
		return sourceDescription;
	}

	public void setSourceDescription(String sourceDescription) {
		this.sourceDescription = sourceDescription;
	}

	public String getConnectionMethodCode() {
		return connectionMethodCode;
	}

	public void setConnectionMethodCode(String connectionMethodCode) {
		this.connectionMethodCode = connectionMethodCode;
	}

	public String getDatabaseTypeCode() {
		return databaseTypeCode;
	}

	public void setDatabaseTypeCode(String databaseTypeCode) {
		this.databaseTypeCode = databaseTypeCode;
	}

	public String getPlatformTypeCode() {
		return platformTypeCode;
	}

	public void setPlatformTypeCode(String platformTypeCode) {
		this.platformTypeCode = platformTypeCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public String getJdbcDriver() {
		return jdbcDriver;
	}

	public void setJdbcDriver(String jdbcDriver) {
		this.jdbcDriver = jdbcDriver;
	}

	public String getJdbcUrl() {
		return jdbcUrl;
	}

	public void setJdbcUrl(String jdbcUrl) {
		this.jdbcUrl = jdbcUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	public int getMinConnections() {
		return minConnections;
	}

	public void setMinConnections(int minConnections) {
		this.minConnections = minConnections;
	}

	public int getMaxConnections() {
		return maxConnections;
	}

	public void setMaxConnections(int maxConnections) {
		this.maxConnections = maxConnections;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public Integer getIpLastModifier() {
		return ipLastModifier;
	}

	public void setIpLastModifier(Integer ipLastModifier) {
		this.ipLastModifier = ipLastModifier;
	}

	public int getEBChangeStat() {
		return eBChangeStat;
	}

	public void setEBChangeStat(int eBChangeStat) {
		this.eBChangeStat = eBChangeStat;
	}
}
