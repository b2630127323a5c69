// kotlin-reflect's lazy Java resolver context and its default-qualifier lambdas, under shrunk names.
package Bg

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt

typealias m_2 = LazyJavaResolverContext

/**
 * The lazy default type qualifiers of a derived context: kind 21 reads them from a declaration's
 * annotations, kind 22 from the annotations given.
 */
class l(private val c: LazyJavaResolverContext, private val kind: Int, private val arg: Any) :
    () -> JavaTypeQualifiersByElementType? {
    override fun invoke(): JavaTypeQualifiersByElementType? =
        ContextKt.computeNewDefaultTypeQualifiers(c, if (kind == 21) (arg as Annotated).annotations else arg as Annotations)
}
