package com.brinorix.mi.custom.format;

import com.brinorix.mi.interfaces.CustomFormatter;

/**
 * The formatter of a number or text holding a date as yyyyMMdd (e.g. 20170131): a filter on a field
 * with this formatter is treated as a date filter.
 */
public class DateFormatter implements CustomFormatter {
}
