/*
 * Holds one property as a fixed triple: the constructor sets the code, value and level id once,
 * and there are no setters, so a change means building a new bean. Any argument, null included, is
 * stored as given.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * One setting of a storyboard, slide or slide component (table StoryboardProperty), e.g.
 * IMAGEDISPLAY = FITWIDTH, DISPLAYTITLE = true, REPORTDATATYPE = CHART, REPORTTYPE = SNAPSHOT with
 * the report id as its level id.
 */
public class SlidePropertyBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String propertyCode;
	private String formatValue;
	private Integer formatLevelId;

	public SlidePropertyBean(String propertyCode, String formatValue, Integer formatLevelId) {
		this.propertyCode = propertyCode;
		this.formatValue = formatValue;
		this.formatLevelId = formatLevelId;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public String getFormatValue() {
		return formatValue;
	}

	public Integer getFormatLevelId() {
		return formatLevelId;
	}
}
