package com.brinorix.mi.web.action;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.ApplicationError;
import com.brinorix.util.ApplicationErrors;

/**
 * MICSVUploadIE.i4 (form bean MIForm), behind the popup ie_csv_upload: action uploadCsv reads the
 * uploaded CSV file (upload) in the chosen charset (csvFileCharset) with the chosen field and
 * decimal separators (csvFieldSeparator, csvDecimalSeparator; "TAB" for a tab) into a new table of
 * the source of the view in the form: CSV_TABLE_DATA_&lt;n&gt;, one column per heading of the first
 * line, DECIMAL where every value is a number, else VARCHAR. The table joins the view's tables as a
 * CSVTABLE named after the file, and the popup closes (mi_view_virtual_closer); errors show the
 * popup again.
 */
public class MICSVUploadIEAction extends Action {

	/** The prefix of the tables made from CSV files (15 characters: the browser shows what follows). */
	public static final String TABLE_PREFIX = "CSV_TABLE_DATA_";

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("popupUnavailable");
		}
		MIForm form = (MIForm) actionForm;
		if (!"uploadCsv".equals(form.getAction()) && !"uploadCsv".equals(request.getParameter("action"))) {
			return mapping.findForward("success");
		}
		ApplicationErrors errors = new ApplicationErrors();
		FormFile file = form.getUpload();
		form.setUpload(null);
		form.setAction(null);
		if (form.getRvb() == null || form.getRvb().getSourceId() == null) {
			errors.add(new ApplicationError("mi.error.csv.noview"));
		} else if (file == null || file.getFileSize() == 0) {
			errors.add(new ApplicationError("mi.error.csv.nofile"));
		} else {
			try {
				String charset = request.getParameter("csvFileCharset");
				List<List<String>> rows = read(file, charset == null || !Charset.isSupported(charset) ? "UTF-8" : charset,
						separator(form.getCsvFieldSeparator(), ','));
				String table = store(form.getRvb().getSourceId(), rows, separator(form.getCsvDecimalSeparator(), '.'), file.getFileName());
				Map<String, Object> t = new HashMap<String, Object>();
				t.put("TABLE_NAME", table);
				t.put("TABLE_TYPE", "CSVTABLE");
				t.put("REMARKS", file.getFileName());
				t.put("UINAME", file.getFileName());
				MIViewProcess.loadTableColumns(form.getRvb().getSourceId(), t, form.getRvb());
				form.getAvailableTables().put(table.toUpperCase(), t);
			} catch (Exception e) {
				errors.add(new ApplicationError("mi.error.csv.read", String.valueOf(e.getMessage())));
			}
		}
		if (!errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);
			return mapping.findForward("success");
		}
		return mapping.findForward("close");
	}

	private static char separator(String s, char dflt) {
		if (s == null || s.length() == 0) {
			return dflt;
		}
		return "TAB".equalsIgnoreCase(s) || "\\t".equals(s) ? '\t' : s.charAt(0);
	}

	/** The lines of the file split into fields; a field in double quotes may hold the separator and "" for a quote. */
	static List<List<String>> read(FormFile file, String charset, char sep) throws Exception {
		List<List<String>> rows = new ArrayList<List<String>>();
		BufferedReader r = new BufferedReader(new InputStreamReader(file.getInputStream(), charset));
		try {
			String line;
			while ((line = r.readLine()) != null) {
				if (rows.isEmpty() && line.length() > 0 && line.charAt(0) == '\uFEFF') {
					line = line.substring(1);
				}
				if (line.trim().length() == 0) {
					continue;
				}
				List<String> fields = new ArrayList<String>();
				StringBuilder f = new StringBuilder();
				boolean quoted = false;
				for (int i = 0; i < line.length(); i++) {
					char ch = line.charAt(i);
					if (quoted) {
						if (ch == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
							f.append('"');
							i++;
						} else if (ch == '"') {
							quoted = false;
						} else {
							f.append(ch);
						}
					} else if (ch == '"') {
						quoted = true;
					} else if (ch == sep) {
						fields.add(f.toString());
						f.setLength(0);
					} else {
						f.append(ch);
					}
				}
				fields.add(f.toString());
				rows.add(fields);
			}
		} finally {
			r.close();
		}
		if (rows.isEmpty()) {
			throw new IllegalArgumentException("the file is empty");
		}
		return rows;
	}

	/** Creates the table in the source and loads the rows; its name. */
	static String store(Integer sourceId, List<List<String>> rows, char decimal, String fileName) throws Exception {
		List<String> heads = rows.get(0);
		int n = heads.size();
		boolean[] numeric = new boolean[n];
		for (int i = 0; i < n; i++) {
			numeric[i] = rows.size() > 1;
			for (int r = 1; r < rows.size() && numeric[i]; r++) {
				String v = i < rows.get(r).size() ? rows.get(r).get(i).trim() : "";
				numeric[i] = v.length() == 0 || number(v, decimal) != null;
			}
		}
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = dbm.getConnection(DBConnectionManager.loadSourceID(sourceId));
		try {
			String table = TABLE_PREFIX + System.currentTimeMillis();
			StringBuilder ddl = new StringBuilder("CREATE TABLE " + table + " (");
			StringBuilder ins = new StringBuilder("INSERT INTO " + table + " VALUES (");
			List<String> names = new ArrayList<String>();
			for (int i = 0; i < n; i++) {
				String name = heads.get(i).trim().toUpperCase().replaceAll("[^A-Z0-9_]", "_");
				if (name.length() == 0 || !Character.isLetter(name.charAt(0))) {
					name = "C" + (i + 1) + "_" + name;
				}
				while (names.contains(name)) {
					name = name + "_" + (i + 1);
				}
				names.add(name);
				ddl.append(i == 0 ? "" : ", ").append('"').append(name).append('"').append(numeric[i] ? " DECIMAL(30,10)" : " VARCHAR(4000)");
				ins.append(i == 0 ? "?" : ", ?");
			}
			ddl.append(')');
			ins.append(')');
			Statement st = c.createStatement();
			st.execute(ddl.toString());
			st.execute("COMMENT ON TABLE " + table + " IS '" + fileName.replace("'", "''") + "'");
			st.close();
			PreparedStatement ps = c.prepareStatement(ins.toString());
			for (int r = 1; r < rows.size(); r++) {
				for (int i = 0; i < n; i++) {
					String v = i < rows.get(r).size() ? rows.get(r).get(i).trim() : "";
					if (v.length() == 0) {
						ps.setObject(i + 1, null);
					} else if (numeric[i]) {
						ps.setBigDecimal(i + 1, number(v, decimal));
					} else {
						ps.setString(i + 1, v);
					}
				}
				ps.executeUpdate();
			}
			ps.close();
			return table;
		} finally {
			dbm.freeConnection(sourceId, c);
		}
	}

	private static java.math.BigDecimal number(String v, char decimal) {
		String s = decimal == '.' ? v : v.replace('.', '\u0000').replace(decimal, '.');
		if (s.indexOf('\u0000') >= 0) {
			return null;
		}
		try {
			return new java.math.BigDecimal(s);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
