package com.brinorix.mi.interfaces;

/**
 * A data conversion a report field's values may go through (by class name): the parameters it
 * takes, as an analytical function does.
 */
public interface Converter extends UserInputParameters {
}
