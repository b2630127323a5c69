/*
 * Holds one static ClassDescriptor for ChipPressedEvent, built once when the class is initialized.
 */
package app.ui.accessors;

import app.textlayout.TaggedHolder;

import converters.ViewEvent;

import expo.modules.ui.ChipPressedEvent;

import scopes.AnnotationScope;

import args.ArgumentSpec;

import descriptors.Accessor;
import descriptors.ClassDescriptor;
import descriptors.EmptyAnnotations;
import descriptors.PropertyDescriptor;

public abstract class ChipPressedEventDescriptor implements Accessor {

    public static final ClassDescriptor DESCRIPTOR;

    static {
        // The only tag pairs ViewEvent with the value 10 and AnnotationScope.DEFAULT. The
        // descriptor lists no properties and uses the shared EmptyAnnotations.ARGUMENTS argument
        // specs.
        TaggedHolder[] taggedHolderArr = new TaggedHolder[1];
        taggedHolderArr[0] = new TaggedHolder(ViewEvent.class, 10, AnnotationScope.DEFAULT);
        Class cls = ChipPressedEvent.class;
        PropertyDescriptor[] propertyDescriptorArr = new PropertyDescriptor[0];
        ArgumentSpec[] argumentSpecArr = EmptyAnnotations.ARGUMENTS;
        DESCRIPTOR = new ClassDescriptor(cls, taggedHolderArr, propertyDescriptorArr, argumentSpecArr);
    }
}
