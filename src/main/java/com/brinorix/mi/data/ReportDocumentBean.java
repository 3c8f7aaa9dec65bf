/*
 * Records one file stored with a report and its last change: report id, file name, revision
 * comment, last modifier and modification time, all nullable and set through accessors.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.Date;

/**
 * A file stored with a report: its report-design file (DocumentTypeCode DESIGN) or an image the
 * design names (IMAGE), with who changed it last, when (GMT) and the comment given.
 */
public class ReportDocumentBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer reportId;
	private String fileName;
	private String revisionComments;
	/**
	 * ipLastModifier is an Integer id, not a name.
	 */
	private Integer ipLastModifier;
	private Date modifyGMTDateTime;

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getRevisionComments() {
		return revisionComments;
	}

	public void setRevisionComments(String revisionComments) {
		this.revisionComments = revisionComments;
	}

	public Integer getIpLastModifier() {
		return ipLastModifier;
	}

	public void setIpLastModifier(Integer ipLastModifier) {
		this.ipLastModifier = ipLastModifier;
	}

	/**
	 * Returns the stored Date itself, so a caller changing it changes this record; the setter
	 * likewise keeps the caller's object.
	 */
	public Date getModifyGMTDateTime() {
		return modifyGMTDateTime;
	}

	public void setModifyGMTDateTime(Date modifyGMTDateTime) {
		this.modifyGMTDateTime = modifyGMTDateTime;
	}
}
