// Stand-ins for kotlinx-serialization-json's Json configuration and JsonNames annotation under renamed names.
package jsonformat

/** A JSON format; [namingStrategy] renames properties, when set. */
class JsonFormat(@JvmField val namingStrategy: Any? = null)

/** Other names a property or enum value may have in JSON. */
@Target(AnnotationTarget.PROPERTY)
annotation class AlternativeNames(vararg val names: String)
