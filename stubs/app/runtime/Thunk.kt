// Stand-in for the record-descriptor runtime's argument spec, spelled `app.runtime.Thunk`.
package app.runtime

typealias Thunk = args.ArgumentSpec
