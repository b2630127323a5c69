// Kotlin's (String) -> Boolean under a renamed name: which log lines are kept.
package app.filters

/** Tests one line. */
typealias LinePredicate = (String) -> Boolean
