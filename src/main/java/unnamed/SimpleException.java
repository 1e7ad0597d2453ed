/*
 * Checked exception type with no message, fields or methods of its own.
 */
package unnamed;

public final class SimpleException extends Exception {}
