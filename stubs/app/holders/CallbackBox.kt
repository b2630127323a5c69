// Stand-in for a boxed callback (renamed package).
package app.holders

/** Holds a [callback]. */
class CallbackBox(var callback: Any?)
