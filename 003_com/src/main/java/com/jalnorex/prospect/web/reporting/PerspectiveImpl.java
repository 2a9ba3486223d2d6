/*
 * Declares an empty class with no fields or methods at all.
 */
package com.jalnorex.prospect.web.reporting;

public class PerspectiveImpl
{
}
