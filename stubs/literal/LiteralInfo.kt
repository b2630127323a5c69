// Stand-in for Compose's source information literal (renamed package).
package literal

/**
 * Source information handed to a sink.
 */
interface LiteralInfo
