// Stand-in for datatransport's CCT HTTP request under a shrunk name: URL [y], API key [C], payload [D].
package com.google.android.gms.internal.measurement

/** A request to send [D] to [y], with the API key [C] if any. */
class S4_2(@JvmField val y: java.net.URL, @JvmField val D: Any?, @JvmField val C: String?)
