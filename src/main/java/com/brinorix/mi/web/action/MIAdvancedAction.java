/*
 * Runs the advanced function editor for one report field. open copies the field, its converter and
 * its stored parameters into form state and builds the view model. Every later request first
 * checks that this state exists, then refreshes, switches function, saves or cancels against it.
 * save checks the chosen function and each parameter before it changes anything. Only then does it
 * replace the field's parameters, converter and chart-only flag on the report wrapper. getFields
 * lists the fields that a field-type parameter may name, and the same list is used to check posted
 * values.
 */
package com.brinorix.mi.web.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldConverterBean;
import com.brinorix.mi.data.ReportFieldParameterBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.interfaces.AnalyticalFunction;
import com.brinorix.mi.interfaces.UserInputParameters;
import com.brinorix.mi.util.AnalyticalFunctionList;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.AdvancedAnalyticalFunctionViewModel;

/**
 * MIAdvancedAjax.i4 (form bean MIForm): the advanced function editor of a field of the open report
 * (includes/mi_report_advanced.jsp with AdvAnalyticalFunctionParams.jsp; AdvAnalyticalFunctionJS.jsp
 * is its script). open (fieldId) loads the field, its function and parameters into the form;
 * refreshGroup shows the posted category's functions; changeFunction replies with the chosen
 * function's parameters; refresh and changeAggregation show the editor again (the aggregation
 * posted as rfb.groupFunctionCode). save sets the chosen function (or none) with its parameters
 * (analyticalParams(class|key)) on the field and replies with mi_advanced_closer.jsp, which hands
 * the field's aggregation and function back to the report builder; a function the field does not
 * take, or a required parameter missing or not of its type, is refused with 400. cancel closes,
 * the field's aggregation put back as it was when the editor opened.
 */
public class MIAdvancedAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// An unauthenticated request gets a 401 status rather than a login forward.
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		String action = request.getParameter("action");
		if ("open".equals(action)) {
			ReportWrapperBean rwb = form.getRwb();
			// A form without a report, or a fieldId not among the report's fields, gets 404.
			ReportFieldBean rfb = rwb == null ? null : rwb.getFields().get(MIReportSummaryAction.integer(request.getParameter("fieldId")));
			if (rfb == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			open(form, rwb, rfb);
			return mapping.findForward("advanced");
		}
		AdvancedAnalyticalFunctionViewModel vm = form.getAdvAnalyticalFunctionViewModel();
		// Every step other than open needs the state that open left on the form; without it the
		// reply is 409.
		if (vm == null || form.getRfb() == null || form.getEditRwb() == null) {
			response.sendError(HttpServletResponse.SC_CONFLICT, "No field is being edited");
			return null;
		}
		if ("refreshGroup".equals(action)) {
			vm.validateSelectedCategoryAndFunction();
			form.setAnalyticalGroup(vm.getCategoryURLEncoded());
			form.setAfClassName(vm.getSelectedFunctionType());
		} else if ("changeFunction".equals(action)) {
			form.setAfClassName(vm.getSelectedFunctionType());
			// changeFunction replies with only the parameters fragment, not the whole editor.
			return mapping.findForward("params");
		} else if ("save".equals(action)) {
			String error = save(form, vm, sb);
			if (error != null) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, error);
				return null;
			}
			return mapping.findForward("closer");
		} else if ("cancel".equals(action)) {
			form.getRfb().setGroupFunctionCode(vm.getOpenedGroupFunctionCode()); // the aggregation posted is dropped
			return mapping.findForward("closer");
		}
		// refresh, changeAggregation and unknown actions show the editor again with the form's
		// current state.
		return mapping.findForward("advanced");
	}

	/** Loads the field, its function (converter), category and parameters into the form. */
	static void open(MIForm form, ReportWrapperBean rwb, ReportFieldBean rfb) {
		form.setEditRwb(rwb);
		form.setRfb(rfb);
		ReportFieldConverterBean rfcb = rwb.getAnalyticalFunction(rfb.getFieldId());
		// A field with no function gets a fresh converter carrying only the field id, so its class
		// name is null.
		if (rfcb == null) {
			rfcb = new ReportFieldConverterBean();
			rfcb.setFieldId(rfb.getFieldId());
		}
		form.setRfcb(rfcb);
		form.setAfClassName(rfcb.getClassName());
		// Parameters left from the previous field are cleared first. Only this field's stored
		// parameters whose formatter is the current function are loaded, under keys "class|key";
		// for example, parameter PERIOD of function F goes in under F|PERIOD.
		form.getAnalyticalParams().clear();
		for (ReportFieldParameterBean p : rwb.getFieldParameters()) {
			if ("REPORTFIELD".equals(p.getEntityTypeCode()) && rfb.getFieldId().equals(p.getEntityId()) && p.getFormatterCode() != null
					&& p.getFormatterCode().equals(rfcb.getClassName())) {
				form.getAnalyticalParams().put(p.getFormatterCode() + "|" + p.getParameterKey(), p.getParameterValue());
			}
		}
		AdvancedAnalyticalFunctionViewModel vm = new AdvancedAnalyticalFunctionViewModel(rwb, rfb, rfcb.getClassName());
		// Anything other than "TRUE" in the mapping FIELD|id|CHARTDISPLAYONLY, including no value,
		// means false.
		vm.setChartDisplayOnly("TRUE".equals(rwb.getMappedFormat("FIELD|" + rfb.getFieldId() + "|CHARTDISPLAYONLY")));
		vm.validateSelectedCategoryAndFunction();
		// When no category could be selected, the first sorted category is used, if there is one.
		if (vm.getSelectedCategory() == null && vm.getSortedCategories().length > 0) {
			vm.setSelectedCategory(vm.getSortedCategories()[0]);
		}
		form.setAdvAnalyticalFunctionViewModel(vm);
		form.setAnalyticalGroup(vm.getCategoryURLEncoded());
	}

	/** Sets the chosen function and its parameters on the field; the message of what is wrong, or null. */
	private static String save(MIForm form, AdvancedAnalyticalFunctionViewModel vm, SessionBean sb) {
		ReportWrapperBean rwb = form.getEditRwb();
		ReportFieldBean rfb = form.getRfb();
		Integer fieldId = rfb.getFieldId();
		String className = vm.getSelectedFunctionType();
		AnalyticalFunction func = AnalyticalFunctionList.getInstance().getAnalyticalFunction(className);
		// A null class name is allowed and removes the function. A named function must be known to
		// AnalyticalFunctionList and be among the field's available functions.
		if (className != null && (func == null || !vm.getAvailableFunctions(null).contains(func))) {
			return "The field cannot take the function " + className;
		}
		List<ReportFieldParameterBean> params = new ArrayList<ReportFieldParameterBean>();
		if (func != null) {
			for (UserInputParameters.Parameter p : func.getParameters()) {
				// Posted values can arrive as String[]; value takes the first element.
				String v = value(form.getAnalyticalParams().get(className + "|" + p.getUniqueKey()));
				if (v == null || v.trim().length() == 0) {
					// A blank optional parameter is skipped and not stored; a blank required one
					// refuses the whole save.
					if (func.isParameterRequired(p.getUniqueKey())) return "A value is needed for " + p.getDisplayName();
					continue;
				}
				// Values are trimmed before they are checked and stored.
				if (!valid(v.trim(), p, fieldId, rwb, sb)) return "Not a valid " + p.getDisplayName() + ": " + v;
				ReportFieldParameterBean b = new ReportFieldParameterBean();
				b.setReportId(rwb.getReportId());
				b.setEntityTypeCode("REPORTFIELD");
				b.setEntityId(fieldId);
				b.setFormatterCode(className);
				b.setParameterKey(p.getUniqueKey());
				b.setParameterValue(v.trim());
				params.add(b);
			}
		}
		// The field's old REPORTFIELD parameters, whatever their formatter, are removed only after
		// every check has passed, so a refused save leaves the report unchanged.
		for (Iterator<ReportFieldParameterBean> i = rwb.getFieldParameters().iterator(); i.hasNext();) {
			ReportFieldParameterBean p = i.next();
			if ("REPORTFIELD".equals(p.getEntityTypeCode()) && fieldId.equals(p.getEntityId())) i.remove();
		}
		rwb.getFieldParameters().addAll(params);
		if (func == null) {
			// With no function, both the converter and the form's analytical-field entry for the
			// field are removed.
			rwb.getConverters().remove(fieldId);
			form.getAnalyticalFields().remove(fieldId);
		} else {
			// The converter bean from open is updated and put back under the field id.
			ReportFieldConverterBean rfcb = form.getRfcb();
			rfcb.setFieldId(fieldId);
			rfcb.setReportId(rwb.getReportId());
			rfcb.setClassName(className);
			rfcb.setAnalyticalGroup(func.getCategory());
			rwb.getConverters().put(fieldId, rfcb);
			form.getAnalyticalFields().put(fieldId, className);
		}
		// The chart-only flag is always written, as TRUE or FALSE.
		rwb.setMappedFormat("FIELD|" + fieldId + "|CHARTDISPLAYONLY", vm.isChartDisplayOnly() ? "TRUE" : "FALSE");
		form.setAfClassName(className);
		return null;
	}

	private static String value(Object o) {
		if (o instanceof String[]) {
			String[] a = (String[]) o;
			// An empty array counts as no value.
			return a.length == 0 ? null : a[0];
		}
		return o == null ? null : o.toString();
	}

	private static boolean valid(String v, UserInputParameters.Parameter p, Integer fieldId, ReportWrapperBean rwb, SessionBean sb) {
		// A number parameter takes any BigDecimal text, such as "-2" or "1.5e3", but not "1,5".
		if (p.getDisplayType() == UserInputParameters.DISPLAY_NUMBER) {
			try {
				new BigDecimal(v);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
		if (p.getDisplayType() == UserInputParameters.DISPLAY_FIELD) {
			// A field parameter must equal the id of one of the fields that getFields returns;
			// other display types pass unchecked.
			for (Object f : getFields(fieldId, rwb, p, sb)) {
				if (v.equals(String.valueOf(((ReportFieldBean) f).getFieldId()))) return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * The report fields a parameter may name (for a field parameter: the report's other numeric
	 * fields; none for other parameters), as beans with fieldId and columnHeading.
	 */
	public static List getFields(Integer fieldId, ReportWrapperBean rwb, UserInputParameters.Parameter p, SessionBean sb) {
		List<ReportFieldBean> list = new ArrayList<ReportFieldBean>();
		if (p == null || p.getDisplayType() != UserInputParameters.DISPLAY_FIELD) {
			return list;
		}
		for (ReportFieldBean f : rwb.getFields().values()) {
			// The edited field itself is never offered.
			if (f.getFieldId().equals(fieldId)) continue;
			ReportFieldTemplateBean t = rwb.getTemplateForField(f.getFieldId());
			// When the field has a template, the template's converted data type decides, not the
			// field's own.
			String type = t != null ? t.getConvertedDataType() : f.getConvertedDataType();
			if (!"NUMERIC".equals(type)) continue;
			list.add(f);
		}
		return list;
	}
}
