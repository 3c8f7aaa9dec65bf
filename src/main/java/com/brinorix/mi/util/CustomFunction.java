/*
 * Holds one custom SQL function: a name and SQL text fixed at construction, and a mutable argument
 * list that the loader fills afterwards through getArguments. Arguments are found by their stored
 * index, not their list position. The aggregate subset is rebuilt on every call.
 */
package com.brinorix.mi.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A SQL function an administrator defined for views (table CustomFunction): its name, SQL text
 * and typed arguments; the arguments marked as aggregated form its aggregate list.
 */
public class CustomFunction {

	/** The data type of an argument. */
	public enum DataType { NUMERIC, DATETIME, DATE, TEXT, TIME, TIMESTAMP }

	/** One argument of the function, numbered from 0. */
	public static class Argument {

		/**
		 * The stored argument number. getArgument matches on it, so gaps or repeats in the
		 * numbering stay as loaded.
		 */
		private final int index;
		private final String name;
		private final DataType datatype;
		private final boolean aggregate;

		public Argument(int index, String name, DataType datatype, boolean aggregate) {
			this.index = index;
			this.name = name;
			this.datatype = datatype;
			this.aggregate = aggregate;
		}

		public int getIndex() {
			return index;
		}

		public String getName() {
			return name;
		}

		public DataType getDatatype() {
			return datatype;
		}

		public boolean isAggregate() {
			return aggregate;
		}
	}

	private final String name;
	private final String sqlText;
	private final List<Argument> arguments = new ArrayList<Argument>();

	public CustomFunction(String name, String sqlText) {
		this.name = name;
		this.sqlText = sqlText;
	}

	public String getName() {
		return name;
	}

	public String getSqlText() {
		return sqlText;
	}

	public List<Argument> getArguments() {
		return arguments;
	}

	/** The argument of that index, or null. */
	public Argument getArgument(int index) {
		// A linear search that returns the first match, so with duplicate indexes the
		// earlier-added argument wins.
		for (Argument a : arguments) {
			if (a.getIndex() == index) {
				return a;
			}
		}
		return null;
	}

	/** The arguments that are aggregated. */
	public List<Argument> getAggregateList() {
		// Builds a fresh list on each call, in argument order, so changing it leaves the
		// function's own arguments unchanged.
		List<Argument> list = new ArrayList<Argument>();
		for (Argument a : arguments) {
			if (a.isAggregate()) {
				list.add(a);
			}
		}
		return list;
	}
}
