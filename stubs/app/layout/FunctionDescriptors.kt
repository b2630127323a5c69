// The copy-builder shape of kotlin-reflect's function descriptors that the tree implements, under a renamed package.
package app.layout

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Builds a copy of a function descriptor: each setter records one change and returns the builder. */
interface LayoutConstraints {
    fun setOwner(owner: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor): LayoutConstraints
    fun setSignatureChange(): LayoutConstraints
    fun setValueParameters(parameters: List<*>?): LayoutConstraints
    fun setName(name: Name): LayoutConstraints
    fun setReturnType(type: KotlinType): LayoutConstraints
    fun setVisibility(visibility: kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility): LayoutConstraints
    /**
     * The kind is an Int here, while kotlin-reflect's function-descriptor copy builder takes a
     * CallableMemberDescriptor.Kind enum value.
     */
    fun setKind(kind: Int): LayoutConstraints
    fun setPreserveSourceElement(): LayoutConstraints
    fun setAdditionalAnnotations(additionalAnnotations: Annotations): LayoutConstraints
    fun setHiddenToOvercomeSignatureClash(): LayoutConstraints
    fun setHiddenForResolutionEverywhereBesidesSupercalls(): LayoutConstraints
    fun setCopyOverrides(): LayoutConstraints
    fun setOriginal(): LayoutConstraints
    fun setDispatchReceiverParameter(parameter: ReceiverParameterDescriptor?): LayoutConstraints
    fun setModality(modality: kotlin.reflect.jvm.internal.impl.descriptors.Modality?): LayoutConstraints
    fun setDropOriginalInContainingParts(): LayoutConstraints
    fun build(): kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
}
