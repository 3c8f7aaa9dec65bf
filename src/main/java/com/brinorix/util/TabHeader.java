/*
 * Emits one HTML table row of tab cells to a JSP writer; start, the tab calls and end must come in
 * that order to make a complete table.
 */
package com.brinorix.util;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

/**
 * Writes a strip of tabs to a page: start(), one tab(...) per tab, end().
 */
public class TabHeader {

	private final JspWriter out;

	public TabHeader(JspWriter out) {
		this.out = out;
	}

	public void start() throws IOException {
		out.write("<table class=\"i4tabs\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n");
	}

	/**
	 * One tab with its label (escaped here) and the link it follows (null for none); the selected
	 * tab is marked as such.
	 */
	public void tab(String label, String href, boolean selected) throws IOException {
		out.write("    <td class=\"");
		out.write(selected ? "i4tabselected" : "i4tab");
		out.write("\" nowrap=\"nowrap\">");
		if (href != null) {
			out.write("<a href=\"");
			// The href sits in a quoted attribute, so its quotes are escaped as well; the label is
			// element text.
			out.write(UtilString.xmlEscape(href, true));
			out.write("\">");
		}
		out.write(UtilString.xmlEscape(label, false));
		if (href != null) {
			out.write("</a>");
		}
		out.write("</td>\n");
	}

	public void end() throws IOException {
		// The filler cell takes the rest of the row so the tabs keep their natural width.
		out.write("    <td class=\"i4tabfiller\" width=\"100%\">&nbsp;</td>\n  </tr>\n</table>\n");
	}
}
