// react-android's mount item (internal in its Kotlin metadata) under a renamed name: the batch a list of mount items came in.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mounting

/** The batch the mount items belong to. */
internal typealias MountBatch = com.facebook.react.fabric.mounting.mountitems.MountItem
