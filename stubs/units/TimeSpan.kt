// Stand-in name: units.TimeSpan is measure.TimeSpan (a span from its start time).
package units

typealias TimeSpan = measure.TimeSpan
