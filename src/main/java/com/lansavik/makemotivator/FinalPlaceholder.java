/*
 * Empty final class with no members that cannot be subclassed.
 */
package com.lansavik.makemotivator;

public final class FinalPlaceholder
{
}
