/*
 * Builds the HTML for one prompt from a PromptFilter and the page settings held in the fields. Set
 * the fields first, then call exportHiddenFields and exportFilter for each prompt. exportFilter
 * chooses one branch by display style and then by the list flag, and every branch writes its
 * values under names built by name(), so the posted form is read back the same way whatever the
 * display. Attribute values and text are XML-escaped, and attr() leaves out any attribute whose
 * setting is null or empty.
 */
package com.brinorix.mi.export;

import java.util.ArrayList;
import java.util.List;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.ReportFilterProcess;
import com.brinorix.mi.util.PromptFilter;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

/**
 * Writes the HTML inputs of one prompt of a report: a text box (two with the between text for a
 * range, one per element with add and delete links for a typed list), a drop-down or check box
 * list of the field's values, or the current values with a link to the value picker; dates get a
 * calendar button. Element names start with the element prefix (the filter's key) and end with
 * |value1 (|value2 for the end of a range); the CSS classes, styles and script hooks are set by
 * the page. {index} and {which} in the links and the calendar id are replaced per element.
 */
public class HtmlFilterExporter {

	private String textClassName;
	private String textStyle;
	private String textListStyle;
	private String selectClassName;
	private String selectStyle;
	private String timeHClassName;
	private String timeMClassName;
	private String timeAMPMClassName;
	private String timestampClassName;
	private String timestampStyle;
	private String dateYClassName;
	private String dateMClassName;
	private String dateDClassName;
	private String sliderTextClassName;
	private String dialTextClassName;
	private String calendarImgURL;
	private boolean elementNameIncludeFilterId = true;
	/**
	 * Written raw between the two range boxes, without escaping, so it may carry markup. It
	 * defaults to a single space.
	 */
	private String betweenHtml = " ";
	private String listPopupURL;
	private boolean minMaxValueOption;
	private boolean sortDropdownDesc;
	private String selectOnChange;
	private String checkboxOnClick;
	/**
	 * Never null: setElementPrefix turns null into the empty string, so name() never prints
	 * "null".
	 */
	private String elementPrefix = "";
	private String selectAllLink;
	private String selectNoneLink;
	private String listAddLink;
	private String listDeleteLink;
	private String calendarId;
	/**
	 * Zero or less gives a single-choice drop-down. Above zero makes the select multiple, showing
	 * that many rows.
	 */
	private int multiSelectListSize;
	private String textOnKeyup;

	/** The name of an element of the prompt. */
	private String name(PromptFilter pf, String part) {
		// Example: prefix "f1", filter id 7 and part "value1" give "f1|7|value1". With
		// elementNameIncludeFilterId false the result is "f1|value1", so two prompts that share a
		// prefix also share element names.
		return elementPrefix + (elementNameIncludeFilterId ? "|" + pf.getFilterId() : "") + "|" + part;
	}

	private static String attr(String name, String value) {
		// Gives nothing for a null or empty value, so an unset setting leaves no empty attribute.
		// The leading space lets the result be appended straight after a tag name or another
		// attribute.
		return value == null || value.length() == 0 ? "" : " " + name + "=\"" + UtilString.xmlEscape(value, true) + "\"";
	}

	private static String hidden(String name, String value) {
		// The value goes through nullToSpace and is trimmed before escaping, so leading and
		// trailing spaces never reach the form.
		return "<input type=\"hidden\" name=\"" + UtilString.xmlEscape(name, true) + "\" value=\"" + UtilString.xmlEscape(UtilString.nullToSpace(value).trim(), true) + "\" />\n";
	}

	/** The hidden fields telling the script how to read the prompt: its type, operator, description and display. */
	public String exportHiddenFields(ReportWrapperBean rwb, SessionBean sb, PromptFilter pf) {
		// pf.getDisplay() must not be null, because toString is called on it.
		return hidden(name(pf, "nativeType"), pf.getNativeType()) + hidden(name(pf, "operator"), pf.getOperator())
				+ hidden(name(pf, "description"), pf.getDescription()) + hidden(name(pf, "displayStyle"), pf.getDisplay().toString());
	}

	/** The inputs of the prompt, holding its current value(s). */
	public String exportFilter(ReportWrapperBean rwb, SessionBean sb, PromptFilter pf) {
		StringBuilder h = new StringBuilder();
		// current holds the values to mark as chosen. A list prompt's stored value is split into
		// elements; any other prompt adds value1 alone, and a null value1 leaves the list empty.
		List<String> current = new ArrayList<String>();
		if (pf.isList()) {
			for (String v : ReportFilterProcess.getFilterListElements(pf.getValue1())) {
				current.add(v);
			}
		} else if (pf.getValue1() != null) {
			current.add(pf.getValue1());
		}
		PromptFilter.Display display = pf.getDisplay();
		if (display == PromptFilter.Display.DROPDOWN || display == PromptFilter.Display.CHECKBOX_LIST) {
			// Each option's key is what is posted and matched against current; its value is the
			// text shown.
			List<KeyValuePair<String>> options = MIReportProcess.getPromptFilterOptions(rwb, pf, sb, false, sortDropdownDesc);
			if (display == PromptFilter.Display.DROPDOWN) {
				h.append("<select name=\"").append(UtilString.xmlEscape(name(pf, "value1"), true)).append("\"").append(attr("class", selectClassName))
						.append(attr("style", selectStyle)).append(attr("onchange", selectOnChange))
						.append(multiSelectListSize > 0 ? " multiple=\"multiple\" size=\"" + multiSelectListSize + "\"" : "").append(">\n");
				// The leading empty option lets a single-choice drop-down be left without a value.
				h.append("<option value=\"\"></option>\n");
				for (KeyValuePair<String> o : options) {
					// Matching uses exact string equality on the key, so a stored value that
					// differs in case or spacing is not shown as selected.
					h.append("<option value=\"").append(UtilString.xmlEscape(o.getKey(), true)).append("\"")
							.append(current.contains(o.getKey()) ? " selected=\"selected\"" : "").append(">")
							.append(UtilString.xmlEscape(o.getValue(), false)).append("</option>\n");
				}
				h.append("</select>\n");
			} else {
				// i gives each box a distinct id, such as "f1|7|value1|0", then "f1|7|value1|1".
				// All boxes share one name, so the checked values post together under value1.
				int i = 0;
				for (KeyValuePair<String> o : options) {
					h.append("<div><input type=\"checkbox\" name=\"").append(UtilString.xmlEscape(name(pf, "value1"), true)).append("\" id=\"")
							.append(UtilString.xmlEscape(name(pf, "value1") + "|" + i++, true)).append("\" value=\"")
							.append(UtilString.xmlEscape(o.getKey(), true)).append("\"").append(current.contains(o.getKey()) ? " checked=\"checked\"" : "")
							.append(attr("onclick", checkboxOnClick)).append(" /> ").append(UtilString.xmlEscape(o.getValue(), false)).append("</div>\n");
				}
				// Each link is written only when its URL is set, and the link labels come from the
				// resource strings.
				if (selectAllLink != null) {
					h.append("<a href=\"").append(UtilString.xmlEscape(selectAllLink, true)).append("\">")
							.append(UtilString.xmlEscape(UtilString.getResourceString("mi.text.select.all"), false)).append("</a> ");
				}
				if (selectNoneLink != null) {
					h.append("<a href=\"").append(UtilString.xmlEscape(selectNoneLink, true)).append("\">")
							.append(UtilString.xmlEscape(UtilString.getResourceString("mi.text.select.none"), false)).append("</a>\n");
				}
			}
			return h.toString();
		}
		if (display == PromptFilter.Display.POPUP_LIST) {
			// The raw value1 is posted unchanged in a hidden field, while the span shows the split
			// elements joined with ", " for reading only.
			h.append(hidden(name(pf, "value1"), pf.getValue1()));
			h.append("<span").append(attr("class", textClassName)).append(">").append(UtilString.xmlEscape(String.join(", ", current), false))
					.append("</span> <a href=\"").append(UtilString.xmlEscape(listPopupURL, true)).append("\">...</a>\n");
			return h.toString();
		}
		if (pf.isList()) {
			// An empty list still gets one blank box, so there is a place to type the first
			// element.
			if (current.isEmpty()) {
				current.add("");
			}
			for (int i = 0; i < current.size(); i++) {
				h.append("<div>").append(text(pf, "value1", current.get(i), textListStyle, i));
				if (listDeleteLink != null) {
					// {index} becomes the row number, so each delete link names its own row; the
					// third row gets 2.
					h.append(" <a href=\"").append(UtilString.xmlEscape(listDeleteLink.replace("{index}", String.valueOf(i)), true)).append("\">x</a>");
				}
				h.append("</div>\n");
			}
			if (listAddLink != null) {
				h.append("<a href=\"").append(UtilString.xmlEscape(listAddLink, true)).append("\">+</a>\n");
			}
			return h.toString();
		}
		// A single value gets one text box plus a calendar button; a between prompt adds
		// betweenHtml and a second box named value2.
		h.append(text(pf, "value1", pf.getValue1(), textStyle, 0)).append(calendar(pf, 1));
		if (pf.isBetween()) {
			h.append(betweenHtml).append(text(pf, "value2", pf.getValue2(), textStyle, 0)).append(calendar(pf, 2));
		}
		return h.toString();
	}

	private String text(PromptFilter pf, String part, String value, String style, int index) {
		// Every list row uses the same name, value1, so the rows post as repeated values of that
		// one name.
		return "<input type=\"text\" name=\"" + UtilString.xmlEscape(name(pf, part), true) + "\" value=\""
				+ UtilString.xmlEscape(UtilString.nullToSpace(value).trim(), true) + "\"" + attr("class", textClassName) + attr("style", style)
				+ attr("onkeyup", textOnKeyup) + " />";
	}

	private String calendar(PromptFilter pf, int which) {
		// Only a native type of exactly DATE, with a calendar image set, gets a button; every
		// other type gets nothing.
		if (!"DATE".equals(pf.getNativeType()) || calendarImgURL == null) {
			return "";
		}
		// Without calendarId, the id comes from name(): "...|cal" for the first box and "...|cal2"
		// for the second. With calendarId, {which} becomes 1 or 2 and {index} always 0, so
		// "cal_{which}_{index}" gives "cal_2_0" for the end of a range.
		String id = calendarId == null ? name(pf, which == 1 ? "cal" : "cal" + which) : calendarId.replace("{which}", String.valueOf(which)).replace("{index}", "0");
		return " <img src=\"" + UtilString.xmlEscape(calendarImgURL, true) + "\" id=\"" + UtilString.xmlEscape(id, true) + "\" alt=\"\" border=\"0\" />";
	}

	public void setTextClassName(String textClassName) {
		this.textClassName = textClassName;
	}

	public void setTextStyle(String textStyle) {
		this.textStyle = textStyle;
	}

	public void setTextListStyle(String textListStyle) {
		this.textListStyle = textListStyle;
	}

	public void setSelectClassName(String selectClassName) {
		this.selectClassName = selectClassName;
	}

	public void setSelectStyle(String selectStyle) {
		this.selectStyle = selectStyle;
	}

	public void setTimeHClassName(String timeHClassName) {
		this.timeHClassName = timeHClassName;
	}

	public void setTimeMClassName(String timeMClassName) {
		this.timeMClassName = timeMClassName;
	}

	public void setTimeAMPMClassName(String timeAMPMClassName) {
		this.timeAMPMClassName = timeAMPMClassName;
	}

	public void setTimestampClassName(String timestampClassName) {
		this.timestampClassName = timestampClassName;
	}

	public void setTimestampStyle(String timestampStyle) {
		this.timestampStyle = timestampStyle;
	}

	public void setDateYClassName(String dateYClassName) {
		this.dateYClassName = dateYClassName;
	}

	public void setDateMClassName(String dateMClassName) {
		this.dateMClassName = dateMClassName;
	}

	public void setDateDClassName(String dateDClassName) {
		this.dateDClassName = dateDClassName;
	}

	public void setSliderTextClassName(String sliderTextClassName) {
		this.sliderTextClassName = sliderTextClassName;
	}

	public void setDialTextClassName(String dialTextClassName) {
		this.dialTextClassName = dialTextClassName;
	}

	public void setCalendarImgURL(String calendarImgURL) {
		this.calendarImgURL = calendarImgURL;
	}

	public void setElementNameIncludeFilterId(boolean elementNameIncludeFilterId) {
		this.elementNameIncludeFilterId = elementNameIncludeFilterId;
	}

	public void setBetweenHtml(String betweenHtml) {
		this.betweenHtml = betweenHtml;
	}

	public void setListPopupURL(String listPopupURL) {
		this.listPopupURL = listPopupURL;
	}

	public void setMinMaxValueOption(boolean minMaxValueOption) {
		this.minMaxValueOption = minMaxValueOption;
	}

	public void setSortDropdownDesc(boolean sortDropdownDesc) {
		this.sortDropdownDesc = sortDropdownDesc;
	}

	public void setSelectOnChange(String selectOnChange) {
		this.selectOnChange = selectOnChange;
	}

	public void setCheckboxOnClick(String checkboxOnClick) {
		this.checkboxOnClick = checkboxOnClick;
	}

	public void setElementPrefix(String elementPrefix) {
		this.elementPrefix = elementPrefix == null ? "" : elementPrefix;
	}

	public void setSelectAllLink(String selectAllLink) {
		this.selectAllLink = selectAllLink;
	}

	public void setSelectNoneLink(String selectNoneLink) {
		this.selectNoneLink = selectNoneLink;
	}

	public void setListAddLink(String listAddLink) {
		this.listAddLink = listAddLink;
	}

	public void setListDeleteLink(String listDeleteLink) {
		this.listDeleteLink = listDeleteLink;
	}

	public void setCalendarId(String calendarId) {
		this.calendarId = calendarId;
	}

	public void setMultiSelectListSize(int multiSelectListSize) {
		this.multiSelectListSize = multiSelectListSize;
	}

	public void setTextOnKeyup(String textOnKeyup) {
		this.textOnKeyup = textOnKeyup;
	}
}
