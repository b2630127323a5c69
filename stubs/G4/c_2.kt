// Stand-in for Fresco's CloseableReferenceFactory under its shrunk name.
package G4

typealias c_2 = com.facebook.imagepipeline.core.CloseableReferenceFactory
