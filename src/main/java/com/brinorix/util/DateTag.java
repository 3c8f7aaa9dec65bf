/*
 * A body-less JSP tag that writes everything in doEndTag. split turns the value into year, month
 * and day, and field writes each input. When calendar is on and calid is set, the button and its
 * Calendar.setup script are appended. Attribute text is escaped with MessageTag.escape as xmlattr,
 * and text inside script strings as js. release puts every attribute back to its default.
 */
package com.brinorix.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a date as three text fields, day, month and year (ids and names dfield, mfield, yfield),
 * filled from the value (yyyy-mm-dd; anything else leaves them empty), each calling onchange and
 * onkeypress. Unless calendar is false, a calendar button (id calid) follows, set up with the
 * popup calendar script when the page has loaded it (ifformat is the calendar's date format): the
 * picked date fills the three fields and onUpdate (a script function) runs after.
 */
public class DateTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	private String dfield;
	private String mfield;
	private String yfield;
	private String calid;
	private String value;
	private String onUpdate;
	private String ifformat;
	private String onchange;
	private String onkeypress;
	private boolean calendar = true;

	public void setDfield(String dfield) {
		this.dfield = dfield;
	}

	public void setMfield(String mfield) {
		this.mfield = mfield;
	}

	public void setYfield(String yfield) {
		this.yfield = yfield;
	}

	public void setCalid(String calid) {
		this.calid = calid;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setOnUpdate(String onUpdate) {
		this.onUpdate = onUpdate;
	}

	public void setIfformat(String ifformat) {
		this.ifformat = ifformat;
	}

	public void setOnchange(String onchange) {
		this.onchange = onchange;
	}

	public void setOnkeypress(String onkeypress) {
		this.onkeypress = onkeypress;
	}

	public void setCalendar(boolean calendar) {
		this.calendar = calendar;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		// ymd holds year, month and day in that order, but the fields are written day first.
		String[] ymd = split(value);
		StringBuilder sb = new StringBuilder();
		// The last argument is both the size and the maxlength: 2 for day and month, 4 for year.
		field(sb, dfield, ymd[2], 2);
		sb.append(' ');
		field(sb, mfield, ymd[1], 2);
		sb.append(' ');
		field(sb, yfield, ymd[0], 4);
		// The script attaches to the button by its id, so without calid no button or script is
		// written.
		if (calendar && calid != null) {
			// The default format is day, month and year separated by spaces, matching the order of
			// the fields.
			String format = ifformat != null ? ifformat : "%d %m %Y";
			sb.append(" <img id=\"").append(attr(calid)).append("\" src=\"images/calendar.gif\" class=\"calendarButton\" alt=\"\" style=\"cursor:pointer\" />");
			// The window.Calendar guard lets the page run when the calendar script is absent.
			// getMonth is zero-based, hence the +1 and the check against 9 for the leading zero.
			// For example, August gives getMonth 7, which is written as "08".
			sb.append("<script type=\"text/javascript\">if (window.Calendar && Calendar.setup) Calendar.setup({button: '")
				.append(js(calid)).append("', ifFormat: '").append(js(format)).append("', onSelect: function(cal) {")
				.append(" var d = cal.date;")
				.append(" document.getElementById('").append(js(dfield)).append("').value = (d.getDate() < 10 ? '0' : '') + d.getDate();")
				.append(" document.getElementById('").append(js(mfield)).append("').value = (d.getMonth() < 9 ? '0' : '') + (d.getMonth() + 1);")
				.append(" document.getElementById('").append(js(yfield)).append("').value = d.getFullYear();")
				.append(" if (cal.dateClicked) cal.hide(); }");
			// onUpdate is inserted as script code, not as a string. Only "</" is changed, so that
			// it cannot close the script element.
			if (onUpdate != null && onUpdate.trim().length() > 0)
				sb.append(", onUpdate: ").append(onUpdate.replace("</", "<\\/"));
			sb.append("});</script>");
		}
		try {
			pageContext.getOut().print(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		// Tag handlers may be reused, so every attribute goes back to its default.
		dfield = mfield = yfield = calid = value = onUpdate = ifformat = onchange = onkeypress = null;
		calendar = true;
	}

	/**
	 * The id is also used as the name, so the form posts each field under its id. onchange and
	 * onkeypress are the same on all three fields.
	 */
	private void field(StringBuilder sb, String id, String v, int size) {
		sb.append("<input type=\"text\"");
		if (id != null)
			sb.append(" id=\"").append(attr(id)).append("\" name=\"").append(attr(id)).append('"');
		sb.append(" size=\"").append(size).append("\" maxlength=\"").append(size).append("\" value=\"").append(attr(v)).append('"');
		if (onchange != null)
			sb.append(" onchange=\"").append(attr(onchange)).append('"');
		if (onkeypress != null)
			sb.append(" onkeypress=\"").append(attr(onkeypress)).append('"');
		sb.append(" />");
	}

	/** Year, month and day of a yyyy-mm-dd value (a time after the date is ignored); empty otherwise. */
	static String[] split(String value) {
		// For example, "2017-8-5 13:05" matches. Cutting at the first space or T leaves
		// "2017-8-5", which splits into "2017", "8" and "5", and these are padded to "08" and
		// "05". "17-08-18" does not match, so all three parts are empty.
		if (value != null && value.matches("\\d{4}-\\d{1,2}-\\d{1,2}([ T].*)?")) {
			String[] p = value.split("[ T]")[0].split("-");
			return new String[] { p[0], p[1].length() == 1 ? "0" + p[1] : p[1], p[2].length() == 1 ? "0" + p[2] : p[2] };
		}
		return new String[] { "", "", "" };
	}

	private static String attr(String s) {
		return com.brinorix.tag.MessageTag.escape(s, "xmlattr");
	}

	private static String js(String s) {
		return com.brinorix.tag.MessageTag.escape(s, "js");
	}
}
