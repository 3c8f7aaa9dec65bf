package com.brinorix.util;

/**
 * Constants shared by the whole application.
 */
public class Const {

	/** The default (primary) organisation, and the id of the first of anything. */
	public static final Integer UNO = Integer.valueOf(1);

	/** Zero: an id of "none". */
	public static final Integer ZERO = Integer.valueOf(0);

	/** Width in pixels of the spacer column between dashboard columns. */
	public static final int SPACER_WIDTH = 10;

	/** The most associated-content slides a storyboard slide may have. */
	public static final Integer ASSOCIATEDCONTENTMAX = Integer.valueOf(10);

	/** The language used when nobody has chosen one. */
	public static final String DEFAULT_LANGUAGE = "EN";
}
