// media3's Timeline.Period under a renamed name.
package timeline

/** A period of a timeline. */
typealias PeriodInfo = androidx.media3.common.Timeline.Period
