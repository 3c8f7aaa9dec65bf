/*
 * Works out which fields brushing on a report's default chart passes on, taking the chart's X-axis
 * fields, and gives a resource message instead when there are none.
 */
package com.brinorix.mi.process;

import java.util.ArrayList;
import java.util.List;

import com.brinorix.mi.charting.BrushingFilterArgument;
import com.brinorix.mi.charting.BrushingFilterInfo;
import com.brinorix.mi.data.ChartFieldBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.util.UtilString;

/** The charts of reports. */
public class ReportChartProcess {

	/**
	 * The fields of a report's default chart that brushing can pass on: the fields on the chart's
	 * X axis, a date field by a range (BETWEEN), others by their values (INLIST). With no chart,
	 * or none on the X axis, no fields and the message why.
	 */
	public static BrushingFilterInfo getLinkBrushFields(ReportWrapperBean rwb) {
		Integer chartId = rwb.getDefaultChartId();
		if (chartId == null) {
			return new BrushingFilterInfo(new BrushingFilterArgument[0], UtilString.getResourceString("mi.text.brushing.no.chart"));
		}
		List<BrushingFilterArgument> args = new ArrayList<BrushingFilterArgument>();
		for (ChartFieldBean cfb : rwb.getChartFields()) {
			// Only fields of the default chart placed on the X axis count; fields of other charts
			// or other axes are skipped.
			if (!chartId.equals(cfb.getChartId()) || !"X".equals(cfb.getLocation())) {
				continue;
			}
			ReportFieldBean rfb = rwb.getFields().get(cfb.getFieldId());
			// A chart field whose report field is not in the report is ignored.
			if (rfb == null) {
				continue;
			}
			ReportFieldTemplateBean rftb = rwb.getTemplateForField(rfb.getFieldId());
			// A field without a template is treated as not a date and passed by INLIST.
			boolean date = rftb != null && MIReportProcess.isDate(rftb.getDataTypeCode());
			args.add(new BrushingFilterArgument(rfb, date ? "BETWEEN" : "INLIST"));
		}
		if (args.isEmpty()) {
			return new BrushingFilterInfo(new BrushingFilterArgument[0], UtilString.getResourceString("mi.text.brushing.no.fields"));
		}
		// The message is null only here, when at least one field was found.
		return new BrushingFilterInfo(args.toArray(new BrushingFilterArgument[args.size()]), null);
	}
}
