// Stand-in for the record-descriptor runtime's argument spec, spelled `app.ui.spec.ArgumentSpec`.
package app.ui.spec

typealias ArgumentSpec = args.ArgumentSpec
