/*
 * Lets the summary and its process read an entity's id, kind, field, sequence and title without
 * depending on the stored row class.
 */
package com.brinorix.mi.reportsummary;

/** A metric or dimension of a report summary: a report field shown with a title, in sequence. */
public interface ReportSummaryEntityInterface {

	/** The stored id; null before it is saved. */
	Integer getEntityId();

	Integer getSequence();

	/** The title shown (the setting displayTitle). */
	ReportSummarySetting getDisplayTitle();

	/** PRIMARY, DIMENSION or SECONDARY. */
	String getEntityTypeCode();

	/** The report field shown. */
	Integer getFieldId();
}
