// Stand-in for the shrunk name of Compose foundation's served detectTapAndPress gesture lambda (package-private constructor).
package G

/** The served `TapGestureDetectorKt$detectTapAndPress$2$1`, made through its constructor by reflection. */
fun Z_2(scope: Any?, onPress: Any?, onTap: Any?, pressScope: Any?, continuation: Any?): Any =
    Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapAndPress\$2\$1")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(scope, onPress, onTap, pressScope, continuation)
