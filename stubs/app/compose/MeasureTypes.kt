// Compose's MeasureScope, MeasureResult and Measurable under the renamed names of app.compose, served by the app.measure stand-ins.
package app.compose

typealias MeasureScope = app.measure.MeasuringScope
typealias MeasureResult = app.measure.MeasureOutcome
typealias Measurable = app.measure.MeasurableItem
