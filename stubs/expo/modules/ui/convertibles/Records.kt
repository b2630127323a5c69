// Stand-in for the @expo/ui classes (expo.modules.ui.convertibles) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.ui.convertibles

/** A value the tables pass through. */
open class AlignmentType

/** A value the tables pass through. */
open class HorizontalAlignment

/** A value the tables pass through. */
open class HorizontalArrangementCustom

/** A value the tables pass through. */
open class HorizontalArrangementDefault

/** A value the tables pass through. */
open class VerticalAlignment

/** A value the tables pass through. */
open class VerticalArrangementCustom

/** A value the tables pass through. */
open class VerticalArrangementDefault
