package com.jalnorex.prospect.enterprise.folder.exception;

/** An exception used internally to signify an attempt
 *  to delete a non-deleteable document. */

public class DependencyException extends Exception
{
/**
 * Carries no message or cause; callers translate it into their own error.
 */
private static final long serialVersionUID = -1262363269235850879L;

}
