// Compose foundation's LazyListScope under a renamed package (no lazy list is composed here).
package lazylayout

/** The scope lazy-list items are declared in. */
interface EventScope
