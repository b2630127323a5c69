// Stand-in for the record-descriptor runtime's argument spec, spelled `arguments`.
package arguments

typealias ArgumentSpec = args.ArgumentSpec
