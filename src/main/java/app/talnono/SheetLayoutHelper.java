/*
 * An empty final class that declares no fields or methods.
 */
package app.talnono;

public final class SheetLayoutHelper {}
