/*
 * Memberless custom variable that TrackerSetup.setupTracker stores in slot 5.
 */
package com.lansavik.makemotivator.analytics;

class AppVersionVariable implements CustomVariable { }
