// Stand-in for PayU Analytics' factory com.payu.payuanalytics.analytics.factory.AnalyticsFactory.
package com.payu.payuanalytics.analytics.factory;

import android.content.Context;

import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

/** Gives the analytics sink of a type. */
public class AnalyticsFactory {

    public AnalyticsFactory(Context context) {
    }

    public PayUAnalytics getAnalyticsClass(AnalyticsType type) {
        if (type != AnalyticsType.PAYU_ANALYTICS) {
            throw new IllegalArgumentException("Unknown analytics type " + type);
        }
        return new PayUAnalytics();
    }
}
