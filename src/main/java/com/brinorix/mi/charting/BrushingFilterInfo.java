/*
 * An immutable holder of a chart's brushable field arguments, or of the message explaining why
 * brushing is unavailable. Both are set once by the constructor, and which one is filled depends
 * on whoever builds it.
 */
package com.brinorix.mi.charting;

import java.io.Serializable;

/** The fields a report's chart can brush on, or, when there are none, the message saying why. */
public class BrushingFilterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final BrushingFilterArgument[] args;
	private final String brushNotAvailableMessage;

	public BrushingFilterInfo(BrushingFilterArgument[] args, String brushNotAvailableMessage) {
		this.args = args;
		this.brushNotAvailableMessage = brushNotAvailableMessage;
	}

	public BrushingFilterArgument[] getArgs() {
		return args;
	}

	public String getBrushNotAvailableMessage() {
		return brushNotAvailableMessage;
	}
}
