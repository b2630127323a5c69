// Stand-in for the record-descriptor runtime's argument spec, spelled `app.methods.MethodEntry`.
package app.methods

typealias MethodEntry = args.ArgumentSpec
