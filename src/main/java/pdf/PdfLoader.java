/*
 * Contract for opening a PDF from a source string as a PdfiumCore PdfDocument, with read failures
 * reported as IOException.
 */
package pdf;

import android.content.Context;

import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfiumCore;

import java.io.IOException;

public interface PdfLoader {
    PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String source) throws IOException;
}
