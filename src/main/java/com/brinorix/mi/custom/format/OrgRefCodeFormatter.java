package com.brinorix.mi.custom.format;

import com.brinorix.mi.interfaces.CustomFormatter;

/**
 * The formatter of a field holding codes of the organisation's reference codes: a filter on it picks
 * from those codes.
 */
public class OrgRefCodeFormatter implements CustomFormatter {
}
