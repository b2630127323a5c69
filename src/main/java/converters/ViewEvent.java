/*
 * Annotation with no elements. It has no @Retention, so the default class retention applies.
 */
package converters;

public @interface ViewEvent {
}
