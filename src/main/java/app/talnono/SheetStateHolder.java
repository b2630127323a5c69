/*
 * An empty final class with no fields or methods.
 */
package app.talnono;

public final class SheetStateHolder {}
