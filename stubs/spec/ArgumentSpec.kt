// Stand-in for the record-descriptor runtime's argument spec, spelled `spec`.
package spec

typealias ArgumentSpec = args.ArgumentSpec
