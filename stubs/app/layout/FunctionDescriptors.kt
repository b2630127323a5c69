// kotlin-reflect's descriptor types under a renamed package, and the copy-builder shape the tree implements.
package app.layout

import app.annotations.Annotations
import app.declarations.ReceiverParameter
import app.names.Name
import app.types.KotlinType

typealias DeclarationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

typealias DescriptorVisibility = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

typealias FunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

typealias Modality = kotlin.reflect.jvm.internal.impl.descriptors.Modality

/** Builds a copy of a function descriptor: each setter records one change and returns the builder. */
interface LayoutConstraints {
    fun setOwner(owner: DeclarationDescriptor): LayoutConstraints
    fun setSignatureChange(): LayoutConstraints
    fun setValueParameters(parameters: List<*>?): LayoutConstraints
    fun setName(name: Name): LayoutConstraints
    fun setReturnType(type: KotlinType): LayoutConstraints
    fun setVisibility(visibility: DescriptorVisibility): LayoutConstraints
    fun setKind(kind: Int): LayoutConstraints
    fun setPreserveSourceElement(): LayoutConstraints
    fun setAdditionalAnnotations(additionalAnnotations: Annotations): LayoutConstraints
    fun setHiddenToOvercomeSignatureClash(): LayoutConstraints
    fun setHiddenForResolutionEverywhereBesidesSupercalls(): LayoutConstraints
    fun setCopyOverrides(): LayoutConstraints
    fun setOriginal(): LayoutConstraints
    fun setDispatchReceiverParameter(parameter: ReceiverParameter?): LayoutConstraints
    fun setModality(modality: Modality?): LayoutConstraints
    fun setDropOriginalInContainingParts(): LayoutConstraints
    fun build(): FunctionDescriptor
}
