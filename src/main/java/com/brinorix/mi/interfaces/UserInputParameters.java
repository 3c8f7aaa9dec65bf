/*
 * Lets the pages list the parameters of a configurable component and render each one by its
 * display type code; each Parameter is a serialisable description of one input whose fields cannot
 * change after construction.
 */
package com.brinorix.mi.interfaces;

import java.io.Serializable;
import java.util.List;

/** Something the user sets parameters for (an analytical function, a converter). */
public interface UserInputParameters {

	/** Display type of a number. */
	int DISPLAY_NUMBER = 1;
	/** Display type of a report field chosen from the report's fields. */
	int DISPLAY_FIELD = 5;
	/** Display type of a date. */
	int DISPLAY_DATE = 8;
	/** Display type of a time. */
	int DISPLAY_TIME = 9;

	/**
	 * Each entry's uniqueKey is the key by which callers ask whether that parameter is required
	 * and set its value.
	 */
	List<Parameter> getParameters();

	/** One parameter: its key, name, description, how it is entered, its default and whether it must be set. */
	class Parameter implements Serializable {

		private static final long serialVersionUID = 1L;

		private final String uniqueKey;
		private final String displayName;
		private final String description;
		private final int displayType;
		private final Object defaultValue;
		private final boolean required;

		/**
		 * Arguments are stored as given, with no checks; nothing here enforces that displayType is
		 * one of the DISPLAY_ codes.
		 */
		public Parameter(String uniqueKey, String displayName, String description, int displayType, Object defaultValue, boolean required) {
			this.uniqueKey = uniqueKey;
			this.displayName = displayName;
			this.description = description;
			this.displayType = displayType;
			this.defaultValue = defaultValue;
			this.required = required;
		}

		public String getUniqueKey() {
			return uniqueKey;
		}

		public String getDisplayName() {
			return displayName;
		}

		public String getDescription() {
			return description;
		}

		public int getDisplayType() {
			return displayType;
		}

		/**
		 * The stored object is returned as is, so a mutable default is shared by every caller of
		 * this parameter.
		 */
		public Object getDefaultValue() {
			return defaultValue;
		}

		public boolean isRequired() {
			return required;
		}
	}
}
