/*
 * Writes a JSON object with one entry per chart definition returned by
 * ChartDefinitions.getDefinitions(), keyed and ordered as that map iterates. Each entry holds the
 * definition's names, display text, image URL, category key and two flags. It also holds two field
 * arrays that outputFieldDefs builds as text. Commas between entries are placed by counting, so
 * the closing brace follows the last entry directly.
 */
package com.brinorix.jsp.includes;

import com.brinorix.mi.charting.ChartDefinition;
import com.brinorix.mi.charting.ChartDefinitions;
import com.brinorix.mi.charting.ChartFieldDefinition;

import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class chartdefinitions_jsp extends HttpJspBase
    implements JspSourceDependent {


	
	/**
	 * Returns a JSON array as text, the literal null for a null array, or [] for an empty one.
	 * String values are put in quotes, while numbers and booleans are written bare. The counter
	 * adds a separator after every element but the last: with three elements, commas follow i = 0
	 * and i = 1.
	 */
	private String outputFieldDefs(ChartFieldDefinition[] definitions) {
		
		if (definitions == null) return "null";
		
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		int i = 0;
		for (ChartFieldDefinition j: definitions) {
			sb.append("{ ");
			sb.append("\"name\" : \"" + j.getFieldName() + "\",");
			sb.append("\"axisCode\" : \"" + j.getAxisCode() + "\",");
			sb.append("\"maxFields\" : " + j.getMaxFields() + ",");
			sb.append("\"mandatory\" : " + j.isMandatory() + ",");
			sb.append("\"imageClass\" : \"" + j.getImageClass() + "\",");
			// getFieldRule() must not return null, because toString is called on it directly.
			sb.append("\"rule\" : \"" + j.getFieldRule().toString() + "\",");
			sb.append("\"supportsTrend\" : " + j.isSupportsTrend() + ",");
			sb.append("\"supportsSetAnalysis\" : " + j.isSupportsSetAnalysis() + ",");
			sb.append("\"supportsVariance\" : " + j.isSupportsVariance() + ",");
			// A null mandatoryCondition is written as a JSON null rather than as a quoted string.
			sb.append("\"mandatoryCondition\" : " + (j.getMandatoryCondition() == null ? "null" : ("\"" + j.getMandatoryCondition() + "\"")) + ",");
			sb.append("\"hidden\" : " + j.isHidden());
			sb.append("}");
			if (i++ < definitions.length - 1) sb.append(", "); 	
		}
		sb.append("]");
		return sb.toString();
	}


  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the writer is obtained, so the JSON goes out as UTF-8.
      response.setContentType("application/json; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n");

	// The map is fetched once, and its key set drives both the loop and the comma count.
	Map<String, ChartDefinition> defs = ChartDefinitions.getDefinitions();
	
out.write('\n');
out.write("\n{\n\t");

	
	// Counts the entries written so the last one gets no trailing comma; with 4 keys, commas
	// follow entries 0 to 2.
	int i=0;
	
	for(String cName: defs.keySet()){
		ChartDefinition def = defs.get(cName);
	
out.write("\n\t\t\"");
out.print(cName);
out.write("\" : {\n\t\t\t\"name\" : \"");
out.print(def.getName());
out.write("\",\n\t\t\t\"fields\" : ");
out.print(outputFieldDefs(def.getFields()));
out.write(",\n\t\t\t\"pivotFields\" : ");
out.print(outputFieldDefs(def.getPivotFields()));
out.write(",\n\t\t\t\"displayName\" : \"");
out.print(def.getDisplayName());
out.write("\",\n\t\t\t\"displayDesc\" : \"");
out.print(def.getDisplayDesc());
out.write("\",\n\t\t\t\"img\" : \"");
out.print(def.getImgUrl());
out.write("\",\n\t\t\t\"categoryKey\" : \"");
// getCategory() must not return null, and its displayNameKey is written as it is.
out.print(def.getCategory().displayNameKey);
out.write("\",\n\t\t\t\"timeSeriesSupport\" : ");
out.print(def.isSupportsTimeSeries());
out.write(",\n\t\t\t\"gisLayerType\" : ");
out.print(def.isGisLayerType());
out.write("\n\t\t}");
out.print(i++ < defs.keySet().size() - 1 ? "," : "");
}
out.write('\n');
out.write('}');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
