// The picker's error callback (code, message, detail): the function type callbacks.TokenCallback names.
package picker

/** Reports an error by code, message and detail. */
typealias TokenCallback = callbacks.TokenCallback
