// kotlin-reflect's KotlinClassFinder.Result.KotlinClass under a shrunk name.
package androidx.recyclerview.widget

typealias s_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.KotlinClass

/** A found Kotlin class without byte content. */
fun s_2(kotlinClass: kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass): s_2 = s_2(kotlinClass, null)
