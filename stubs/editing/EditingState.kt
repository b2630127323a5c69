// Stand-in for a text field's editing state (whether invalidation is held back) under a renamed name.
package editing

/** While [suppressed], changes don't invalidate the field's owner node. */
class EditingState(@JvmField var suppressed: Boolean = false)
