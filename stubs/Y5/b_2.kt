// Stand-in for Fresco's CloseableReference under its shrunk name.
package Y5

typealias b_2<T> = com.facebook.common.references.CloseableReference<T>
