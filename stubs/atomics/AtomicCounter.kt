// Java's AtomicInteger under a renamed name.
package atomics

typealias AtomicCounter = java.util.concurrent.atomic.AtomicInteger
