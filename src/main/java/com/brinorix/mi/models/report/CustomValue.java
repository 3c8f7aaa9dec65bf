/*
 * Holds one option of a drop-down: the value posted, the label shown, and a flag for group
 * headings that cannot be selected.
 */
package com.brinorix.mi.models.report;

/** A choice of a drop-down: its value, the text shown, and whether it is a disabled heading. */
public class CustomValue<T> {

	private final T value;
	private final String description;
	private final boolean disabled;

	/**
	 * Two arguments give an ordinary, enabled choice.
	 */
	public CustomValue(T value, String description) {
		this(value, description, false);
	}

	public CustomValue(T value, String description, boolean disabled) {
		this.value = value;
		this.description = description;
		this.disabled = disabled;
	}

	public T getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}

	public boolean isDisabled() {
		return disabled;
	}
}
