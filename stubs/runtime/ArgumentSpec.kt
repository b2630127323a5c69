// Stand-in for the record-descriptor runtime's argument spec, spelled `runtime.ArgumentSpec`.
package runtime

typealias ArgumentSpec = args.ArgumentSpec
