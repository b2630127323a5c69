// Stand-in for a registry subscriber under a renamed package.
package app.subscribers

/** One member of a registry. */
interface Subscriber
