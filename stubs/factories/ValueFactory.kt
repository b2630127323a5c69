// The merged value factory `ads.ValueFactory` under another renamed package.
package factories

typealias ValueFactory = ads.ValueFactory
