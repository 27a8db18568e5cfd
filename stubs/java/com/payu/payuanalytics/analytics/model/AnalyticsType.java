// Stand-in for PayU Analytics' enum com.payu.payuanalytics.analytics.model.AnalyticsType.
package com.payu.payuanalytics.analytics.model;

/** The kinds of analytics sink. */
public enum AnalyticsType {
    PAYU_ANALYTICS
}
