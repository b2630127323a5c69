// Stand-in for @expo/ui's button press event (npm only).
package expo.modules.ui.button

import descriptors.Record

/** A button was pressed; the event carries no fields. */
class ButtonPressedEvent : Record
