// Stand-in for the record-descriptor runtime's argument spec, spelled `specs.ArgumentSpec`.
package specs

typealias ArgumentSpec = args.ArgumentSpec
