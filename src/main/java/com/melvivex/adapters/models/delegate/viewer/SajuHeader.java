package com.melvivex.adapters.models.delegate.viewer;

/** The column heads of the saju chart (hour, day, month, year); it carries no data. */
public class SajuHeader {
}
