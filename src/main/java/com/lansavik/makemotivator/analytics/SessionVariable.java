/*
 * Memberless custom variable that TrackerSetup.setupTracker stores in slot 1.
 */
package com.lansavik.makemotivator.analytics;

class SessionVariable implements CustomVariable { }
