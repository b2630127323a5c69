// media3's MimeTypes under a renamed package.
package app.media

typealias MimeTypes = androidx.media3.common.MimeTypes
