/*
 * Empty marker interface for values stored in AnalyticsTracker's custom variable slots.
 */
package com.lansavik.makemotivator.analytics;

public interface CustomVariable { }
