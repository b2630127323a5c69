// Stand-in for Kotlin's Ref.ObjectRef of a Boolean under a renamed name: a flag kept across runs of one lambda.
package flags

/** Whether the lambda ran before ([seen], null until the first run sets it). */
class FirstRunFlag {
    @JvmField
    var seen: Boolean? = null
}
