/*
 * Builds the options of the advanced function editor for one report field and holds the user's
 * picks between requests. The constructor fixes the field's type from its template's converted
 * data type and remembers the aggregation the field had when opened. It also seeds the category
 * from the chosen function. The categories and functions offered both come from the shared
 * function list filtered by that type. validateSelectedCategoryAndFunction brings a stale category
 * or function back in line with them.
 */
package com.brinorix.mi.web.viewmodels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import com.brinorix.mi.data.AdvancedAnalyticalFunctionAggregation;
import com.brinorix.mi.data.AdvancedAnalyticalFunctionType;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.interfaces.AnalyticalFunction;
import com.brinorix.mi.util.AnalyticalFunctionList;
import com.brinorix.util.UtilString;

/**
 * The state of the advanced function editor for one report field: the aggregations the field may
 * take (all for a number; counts, maximum and minimum otherwise), the functions that accept the
 * field's native type by category, the category and function chosen, whether the field is shown
 * in the chart only, and which parameters are asked of the user at run time.
 */
public class AdvancedAnalyticalFunctionViewModel {

	private final ReportWrapperBean rwb;
	private final ReportFieldBean rfb;
	private final AdvancedAnalyticalFunctionType type;
	private String selectedCategory;
	private String selectedFunctionType;
	private boolean chartDisplayOnly;
	/**
	 * Parameter key to whether it is asked at run time; a key never set reads as false.
	 */
	private final Map<String, Boolean> userPrompted = new HashMap<String, Boolean>();
	private final String openedGroupFunctionCode;

	public AdvancedAnalyticalFunctionViewModel(ReportWrapperBean rwb, ReportFieldBean rfb, String selectedFunctionType) {
		this.rwb = rwb;
		this.rfb = rfb;
		this.openedGroupFunctionCode = rfb.getGroupFunctionCode();
		ReportFieldTemplateBean rftb = rwb.getTemplateForField(rfb.getFieldId());
		// A template's type wins over the field's own, so the field's converted type is used only
		// when the report has no template for it.
		String nativeType = rftb != null ? rftb.getConvertedDataType() : rfb.getConvertedDataType();
		this.type = AdvancedAnalyticalFunctionType.of(nativeType);
		this.selectedFunctionType = selectedFunctionType;
		AnalyticalFunction f = AnalyticalFunctionList.getInstance().getAnalyticalFunction(selectedFunctionType);
		// An unknown or null function type leaves the category null, meaning no category is chosen
		// yet.
		this.selectedCategory = f == null ? null : f.getCategory();
	}

	/** The functions that accept the field's type, of the category (all when null). */
	public Collection<AnalyticalFunction> getAvailableFunctions(String category) {
		List<AnalyticalFunction> list = new ArrayList<AnalyticalFunction>();
		for (AnalyticalFunction f : AnalyticalFunctionList.getInstance().getFunctions()) {
			// A null category keeps every function of the type; the result follows the order of
			// the shared function list.
			if (f.acceptsType(type) && (category == null || category.equals(f.getCategory()))) list.add(f);
		}
		return list;
	}

	public boolean isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation agg) {
		// A numeric field may take every aggregation; any other type only counts, maximum, minimum
		// and none.
		if (type == AdvancedAnalyticalFunctionType.NUMERIC) return true;
		return agg == AdvancedAnalyticalFunctionAggregation.COUNT || agg == AdvancedAnalyticalFunctionAggregation.COUNTDISTINCT
				|| agg == AdvancedAnalyticalFunctionAggregation.MAX || agg == AdvancedAnalyticalFunctionAggregation.MIN
				|| agg == AdvancedAnalyticalFunctionAggregation.NONE;
	}

	/** An aggregation may be chosen for any field but a binary one. */
	public boolean isAggregationSelectionAvailable() {
		return type != AdvancedAnalyticalFunctionType.BINARY;
	}

	public String getAggregationTitle() {
		String gf = rfb.getGroupFunctionCode();
		// The title is the resource text, a colon and the stored code, or the none text when the
		// code is null or empty.
		return UtilString.getResourceString("mi.text.aggregation") + ": "
				+ (gf == null || gf.length() == 0 ? UtilString.getResourceString("mi.text.none") : gf);
	}

	/** The field's aggregation when the editor was opened (cancel puts it back). */
	public String getOpenedGroupFunctionCode() {
		return openedGroupFunctionCode;
	}

	public boolean acceptsType(AdvancedAnalyticalFunctionType t) {
		return t == type;
	}

	/** Showing the field in the chart only is offered when the report has a chart. */
	public boolean isToggleChartOnlyEnabled() {
		return rwb.hasUsableChart();
	}

	public boolean isChartDisplayOnly() {
		return chartDisplayOnly;
	}

	public void setChartDisplayOnly(boolean chartDisplayOnly) {
		this.chartDisplayOnly = chartDisplayOnly;
	}

	/** The categories of the available functions, sorted. */
	public String[] getSortedCategories() {
		// The TreeSet drops repeated categories and sorts them in natural string order, so the
		// first element is the default validation falls back to.
		TreeSet<String> set = new TreeSet<String>();
		for (AnalyticalFunction f : getAvailableFunctions(null)) {
			set.add(f.getCategory());
		}
		return set.toArray(new String[0]);
	}

	/** A category that is not offered becomes the first offered; a function not of the category is dropped. */
	public void validateSelectedCategoryAndFunction() {
		String[] cats = getSortedCategories();
		if (selectedCategory != null && !Arrays.asList(cats).contains(selectedCategory)) {
			// E.g. categories [A, B] with C selected becomes A; with no categories at all it
			// becomes null. A null selection is left null.
			selectedCategory = cats.length == 0 ? null : cats[0];
		}
		AnalyticalFunction f = AnalyticalFunctionList.getInstance().getAnalyticalFunction(selectedFunctionType);
		// Runs after the category fix, so the function is cleared when it no longer accepts the
		// type or when a category is chosen that differs from its own.
		if (f != null && (!f.acceptsType(type) || (selectedCategory != null && !selectedCategory.equals(f.getCategory())))) {
			selectedFunctionType = null;
		}
	}

	public String getSelectedCategory() {
		return selectedCategory;
	}

	public void setSelectedCategory(String selectedCategory) {
		this.selectedCategory = selectedCategory;
	}

	public String getCategoryURLEncoded() {
		return selectedCategory == null ? null : UtilString.URLEncode(selectedCategory);
	}

	public void setCategoryURLEncoded(String category) {
		// Null or empty input clears the category; otherwise the posted text is URL-decoded, the
		// reverse of getCategoryURLEncoded.
		this.selectedCategory = category == null || category.length() == 0 ? null : UtilString.URLDecode(category);
	}

	/** The class name of the function chosen. */
	public String getSelectedFunctionType() {
		return selectedFunctionType;
	}

	public void setSelectedFunctionType(String selectedFunctionType) {
		// An empty posted value becomes null, so the function lookups treat it as no function
		// chosen.
		this.selectedFunctionType = selectedFunctionType == null || selectedFunctionType.length() == 0 ? null : selectedFunctionType;
	}

	public boolean getUserPromptedParameter(String key) {
		Boolean b = userPrompted.get(key);
		return b != null && b.booleanValue();
	}

	public void setUserPromptedParameter(String key, boolean prompted) {
		userPrompted.put(key, Boolean.valueOf(prompted));
	}

	/** The field is one the report drills from (a link sits on it), which a function changes. */
	public boolean isFieldDrillWarning() {
		for (ReportAssociateBean rab : rwb.getRabList()) {
			// True when any associate of the report links from this field; a field with a null id
			// never matches.
			if (rfb.getFieldId() != null && rfb.getFieldId().equals(rab.getHyperlinkFieldId())) return true;
		}
		return false;
	}
}
