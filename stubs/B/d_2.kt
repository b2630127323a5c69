// Stand-in for the shrunk name of a merged lambda class; kind 7 is Compose foundation's served busyReceive lambda (package-private constructor).
package B

/** Kind 7: the served `MouseWheelScrollingLogic$busyReceive$2` over [channel], made by reflection. */
fun d_2(kind: Int, channel: Any?, continuation: Any?): Any {
    require(kind == 7) { "kind $kind" }
    return Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollingLogic\$busyReceive\$2")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(channel, continuation)
}
