// Stand-ins for kotlin-reflect's signature-enhancement builders under renamed names.
package app.signature

/** A function's enhancement: its return type info, parameter infos and options. */
class FunctionInfo(val returnInfo: Any?, val parameterInfos: List<Any?>, val options: Any?)

/** The table of function enhancements by signature. */
class SignatureTableBuilder {
    @JvmField
    val signatures: MutableMap<String, FunctionInfo> = LinkedHashMap()
}

/** Collects one function's parameter and return types, each with its info; the return type is void at first. */
class FunctionBuilder(val owner: Any?, val name: String, val descriptor: String) {
    @JvmField
    val parameters: MutableList<Pair<String, Any?>> = ArrayList()

    @JvmField
    var returnType: Pair<String, Any?> = Pair("V", null)

    @JvmField
    var options: Any? = null
}
