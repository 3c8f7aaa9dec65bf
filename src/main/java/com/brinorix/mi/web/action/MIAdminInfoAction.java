/*
 * Shows the system information page, or on exportXml writes an XML download describing the running
 * JVM, server, build, database and JDBC drivers. writeXml emits the document line by line to the
 * response writer, escaping all text through UtilString.xmlEscape. element writes a single tag.
 */
package com.brinorix.mi.web.action;

import java.io.PrintWriter;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.pool.DriverEntry;
import com.brinorix.pool.JDBCInfo;
import com.brinorix.process.BuildDataProcess;
import com.brinorix.servlet.SysSessionListener;
import com.brinorix.servlet.hofStartup;
import com.brinorix.util.UtilString;

/**
 * MIAdminInfo.i4 (form bean MIForm), behind mi_admin_info: shows the system information page
 * (action refresh, or none); action exportXml sends the figures of the running program as an
 * XML file.
 */
public class MIAdminInfoAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		// exportXml is read from the request parameter, not from the form; any other value shows
		// the page.
		if ("exportXml".equals(request.getParameter("action"))) {
			response.setContentType("text/xml; charset=UTF-8");
			response.setHeader("Content-Disposition", "attachment; filename=\"SystemInformation.xml\"");
			// The writer takes its UTF-8 encoding from the content type set just before it. Null
			// is returned, so Struts forwards nowhere.
			writeXml(request, response.getWriter());
			return null;
		}
		return mapping.findForward("success");
	}

	private static void writeXml(HttpServletRequest request, PrintWriter out) {
		Runtime rt = Runtime.getRuntime();
		out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		out.println("<systemInformation>");
		element(out, "javaVersion", System.getProperty("java.version"));
		element(out, "javaVendor", System.getProperty("java.vendor"));
		element(out, "operatingSystem", System.getProperty("os.name") + " " + System.getProperty("os.version") + " ("
				+ System.getProperty("os.arch") + ")");
		element(out, "processors", String.valueOf(rt.availableProcessors()));
		// The three memory figures are byte counts, as Runtime gives them.
		element(out, "freeMemory", String.valueOf(rt.freeMemory()));
		element(out, "totalMemory", String.valueOf(rt.totalMemory()));
		element(out, "maxMemory", String.valueOf(rt.maxMemory()));
		element(out, "appServer", request.getSession().getServletContext().getServerInfo());
		element(out, "bootTime", String.valueOf(hofStartup.getBootTime()));
		element(out, "currentSessions", String.valueOf(SysSessionListener.getCurrentSessions()));
		// A failure while reading build data is written as a buildDataError element instead of
		// ending the export.
		try {
			Map<String, String> build = BuildDataProcess.getBuildData();
			element(out, "codeVersion", build.get("CODEVERSION"));
			element(out, "schemaVersion", build.get("SCHEMAVERSION"));
		} catch (Exception e) {
			// String.valueOf turns a null message into the text "null".
			element(out, "buildDataError", String.valueOf(e.getMessage()));
		}
		// When no JDBC information is available, both database elements are left out.
		JDBCInfo ji = DBConnectionManager.getInstance().getJDBCInfo(null);
		if (ji != null) {
			element(out, "databaseProduct", ji.getJdbcProductName());
			element(out, "databaseVersion", ji.getJdbcProductVersion());
		}
		out.println("<systemProperties>");
		Properties p = System.getProperties();
		// A TreeSet sorts the property names, so the properties always come out in name order.
		// Each name is written in an attribute, and its value as element text.
		for (String name : new TreeSet<String>(p.stringPropertyNames())) {
			out.println("<property name=\"" + UtilString.xmlEscape(name, true) + "\">"
					+ UtilString.xmlEscape(p.getProperty(name), false) + "</property>");
		}
		out.println("</systemProperties>");
		out.println("<jdbcDrivers>");
		Object drivers = request.getSession().getServletContext().getAttribute("com.brinorix.jdbcdrivers");
		// The driver list comes from a servlet-context attribute. A value that is not a Map, and
		// entries that are not DriverEntry, are skipped, which can leave jdbcDrivers empty.
		if (drivers instanceof Map) {
			for (Object o : ((Map<?, ?>) drivers).values()) {
				if (o instanceof DriverEntry) {
					element(out, "driver", ((DriverEntry) o).getName());
				}
			}
		}
		out.println("</jdbcDrivers>");
		out.println("</systemInformation>");
		// Nothing here closes the writer, so flush pushes out the buffered document.
		out.flush();
	}

	private static void element(PrintWriter out, String name, String value) {
		// A null value gives an empty element, such as <codeVersion></codeVersion>.
		out.println("<" + name + ">" + (value == null ? "" : UtilString.xmlEscape(value, false)) + "</" + name + ">");
	}
}
