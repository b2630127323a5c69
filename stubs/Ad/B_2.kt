// Stand-in for the shrunk props-class tag `Ad.B_2` (the role of ads.MarkerAnnotation).
package Ad

typealias B_2 = ads.MarkerAnnotation
