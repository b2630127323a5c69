/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.accessors;

public final class Placeholder {
}
