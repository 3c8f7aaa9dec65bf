/*
 * Checks and stores the files of a report built from a JasperReports design in the ReportDocument
 * table, with one DESIGN row per report and IMAGE rows by file name. readDesign parses a design
 * and collects the image files it names. store uses readDesign to refuse a design that does not
 * parse before it deletes the old row and inserts the new one. fillImageMap compares the images
 * the design names with those already stored, giving the design page the images still to upload.
 */
package com.brinorix.mi.process;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRElement;
import net.sf.jasperreports.engine.JRFrame;
import net.sf.jasperreports.engine.JRImage;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportDesignBean;
import com.brinorix.mi.data.ReportDocumentBean;
import com.brinorix.pool.DBConnectionManager;

/**
 * The files of a report built from a report-design file: the design (a JasperReports XML design)
 * and the image files it names, stored in the repository.
 */
public class ReportDesignProcess {

	/**
	 * Matches an expression that is only a double-quoted string and captures the text between the
	 * quotes, so "\"logo.png\"" gives logo.png; expressions built from parameters or concatenation
	 * do not match and name no file.
	 */
	private static final Pattern LITERAL = Pattern.compile("^\"([^\"]+)\"$");

	/**
	 * Reads a design with JasperReports: its name and the image files its image expressions name
	 * as plain strings. Throws IllegalArgumentException when the file is not a report design.
	 */
	public static ReportDesignBean readDesign(byte[] content) {
		JasperDesign jd;
		try {
			// Any failure of the JasperReports loader, whatever its type, is rethrown as
			// IllegalArgumentException carrying its message.
			jd = JRXmlLoader.load(new ByteArrayInputStream(content));
		} catch (Exception e) {
			throw new IllegalArgumentException("The file is not a report design: " + e.getMessage(), e);
		}
		ReportDesignBean design = new ReportDesignBean();
		design.setName(jd.getName());
		// Elements nested inside frames of each band are reached through addImages.
		for (JRBand band : jd.getAllBands()) {
			addImages(band.getElements(), design.getImageFiles());
		}
		return design;
	}

	/** The file names of the images among the elements (and inside their frames). */
	private static void addImages(JRElement[] elements, List<String> files) {
		for (JRElement e : elements) {
			if (e instanceof JRFrame) {
				// Frames may nest, so the recursion follows them to any depth.
				addImages(((JRFrame) e).getElements(), files);
			} else if (e instanceof JRImage && ((JRImage) e).getExpression() != null) {
				Matcher m = LITERAL.matcher(((JRImage) e).getExpression().getText().trim());
				// Each file is listed once, in the order first met.
				if (m.matches() && !files.contains(m.group(1))) files.add(m.group(1));
			}
		}
	}

	/** The report's design file (without its content), or null. */
	public static ReportDocumentBean loadDesignDocument(Integer reportId) throws SQLException {
		// The content column is not read here; loadDesignContent reads it separately.
		List<ReportDocumentBean> list = load(reportId, "DESIGN");
		// store keeps at most one design per report, so the first row is the only one.
		return list.isEmpty() ? null : list.get(0);
	}

	/** The content of the report's design file, or null. */
	public static byte[] loadDesignContent(Integer reportId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT Content FROM ReportDocument WHERE ReportId = ? AND DocumentTypeCode = 'DESIGN'");
			ps.setInt(1, reportId.intValue());
			ResultSet rs = ps.executeQuery();
			// With no stored design the result is null.
			byte[] b = rs.next() ? rs.getBytes(1) : null;
			ps.close();
			return b;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The names of the image files stored with the report. */
	public static List<String> loadImageNames(Integer reportId) throws SQLException {
		List<String> names = new ArrayList<String>();
		for (ReportDocumentBean d : load(reportId, "IMAGE")) names.add(d.getFileName());
		return names;
	}

	private static List<ReportDocumentBean> load(Integer reportId, String type) throws SQLException {
		List<ReportDocumentBean> list = new ArrayList<ReportDocumentBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT FileName, RevisionComments, IpLastModifier, ModifyGMTDateTime FROM ReportDocument WHERE ReportId = ? AND DocumentTypeCode = ? ORDER BY FileName");
			ps.setInt(1, reportId.intValue());
			ps.setString(2, type);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ReportDocumentBean d = new ReportDocumentBean();
				d.setReportId(reportId);
				d.setFileName(rs.getString(1));
				d.setRevisionComments(rs.getString(2));
				// getInt returns 0 for a SQL null, so wasNull tells a missing modifier apart from
				// person 0.
				int who = rs.getInt(3);
				d.setIpLastModifier(rs.wasNull() ? null : Integer.valueOf(who));
				d.setModifyGMTDateTime(rs.getTimestamp(4));
				list.add(d);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}

	/**
	 * Stores a file with the report: a DESIGN (replacing the one it had; the content must be a
	 * report design) or an IMAGE (replacing one of the same name). Returns the stored file.
	 */
	public static ReportDocumentBean store(Integer reportId, SessionBean sb, String type, String fileName, byte[] content,
			String comment) throws SQLException {
		// Parsing first makes an invalid design throw IllegalArgumentException before the old
		// design is deleted; image content is not checked.
		if ("DESIGN".equals(type)) readDesign(content);
		ReportDocumentBean d = new ReportDocumentBean();
		d.setReportId(reportId);
		d.setFileName(fileName);
		d.setRevisionComments(comment);
		d.setIpLastModifier(sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson());
		d.setModifyGMTDateTime(ReportOutputProcess.now());
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// A design replaces any design of the report whatever its file name, while an image
			// replaces only the image of the same file name.
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportDocument WHERE ReportId = ? AND DocumentTypeCode = ?"
					+ ("DESIGN".equals(type) ? "" : " AND FileName = ?"));
			ps.setInt(1, reportId.intValue());
			ps.setString(2, type);
			if (!"DESIGN".equals(type)) ps.setString(3, fileName);
			ps.executeUpdate();
			ps.close();
			ps = c.prepareStatement("INSERT INTO ReportDocument (ReportId, DocumentTypeCode, FileName, Content, RevisionComments, IpLastModifier, ModifyGMTDateTime) VALUES (?, ?, ?, ?, ?, ?, ?)");
			ps.setInt(1, reportId.intValue());
			ps.setString(2, type);
			ps.setString(3, fileName);
			ps.setBytes(4, content);
			ps.setString(5, comment);
			ps.setObject(6, d.getIpLastModifier());
			// The row's time is taken from the bean's value, so the stored row and the returned
			// bean carry the same instant.
			ps.setTimestamp(7, new java.sql.Timestamp(d.getModifyGMTDateTime().getTime()));
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return d;
	}

	/**
	 * Fills the map the design page reads: "IMAGE|file" -> file for each image the design names
	 * that is not stored with the report (the uploads of the page come back as "IMAGEFILE|file").
	 */
	public static void fillImageMap(Map<String, Object> map, ReportDesignBean design, Integer reportId) throws SQLException {
		// Clearing first means a null design leaves the map empty and no earlier entries remain.
		map.clear();
		if (design == null) return;
		List<String> stored = loadImageNames(reportId);
		for (String file : design.getImageFiles()) {
			// Images already stored are left out; file names are compared exactly, case included.
			if (!stored.contains(file)) map.put("IMAGE|" + file, file);
		}
	}
}
