// Stand-in for okhttp's Call under its renamed name.
package app.network

typealias HttpCall = okhttp3.Call
