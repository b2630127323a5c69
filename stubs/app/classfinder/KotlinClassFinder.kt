// Stand-in for kotlin-reflect's KotlinClassFinder role under a renamed package: finds a Kotlin class by id.
package app.classfinder

/** Marks a class loader-backed finder of Kotlin classes (the lookup is the implementor's own). */
interface KotlinClassFinder
