// Stand-in for the record-descriptor runtime's argument spec, spelled `callbacks.ArgumentSpec`.
package callbacks

typealias ArgumentSpec = args.ArgumentSpec
