// Stand-in for the shrinker's name of Kotlin's Function3<String, String, String?, Unit> (code, message, detail).
package callbacks

typealias TokenCallback = (String, String, String?) -> Unit
