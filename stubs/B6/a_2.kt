// Runnable under a shrunk name.
package B6

typealias a_2 = Runnable
