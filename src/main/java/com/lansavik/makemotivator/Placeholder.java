/*
 * Empty class with no fields, methods or constructors declared.
 */
package com.lansavik.makemotivator;

public class Placeholder
{
}
