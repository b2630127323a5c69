// Stand-in for pdfium-android's PdfiumCore (not served by Maven Central); no member is called.
package io.legere.pdfiumandroid;

/** The pdfium entry point that opens documents. */
public class PdfiumCore {
}
