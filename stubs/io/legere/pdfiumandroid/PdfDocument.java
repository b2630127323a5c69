// Stand-in for pdfium-android's PdfDocument (not served by Maven Central); no member is called.
package io.legere.pdfiumandroid;

/** An open PDF document. */
public class PdfDocument {
}
