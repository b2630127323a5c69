/*
 * An annotation type that declares no elements.
 */
package ads;

public @interface MarkerAnnotation{
}
