// Stand-in for Android's native PDF renderer behind android.graphics.pdf.PdfDocument, which Robolectric
// lacks: a Robolectric shadow that gives each page a Canvas over a bitmap of the page size (one pixel per
// point) and writes the finished pages with Apache PDFBox, one PDF page per page, each page an image.
// PdfDocument's own Java code keeps its checks and page list; the shadow takes the place of its native calls.
package com.evlezo.convertor.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Registered in robolectric.properties: {@code shadows=com.evlezo.convertor.host.ShadowPdfDocument}. */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
  @RealObject private PdfDocument realObject;

  private final List<Bitmap> finishedPages = new ArrayList<>();
  private Bitmap currentPage;

  /** Any handle but 0 marks the document open for PdfDocument's own checks. */
  @Implementation
  protected long nativeCreateDocument() {
    return 1L;
  }

  @Implementation
  protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
    ReflectionHelpers.callInstanceMethod(realObject, "throwIfClosed");
    ReflectionHelpers.callInstanceMethod(realObject, "throwIfCurrentPageNotFinished");
    if (pageInfo == null) {
      throw new IllegalArgumentException("page cannot be null");
    }
    currentPage = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(currentPage);
    Rect content = pageInfo.getContentRect();
    if (content != null) {
      canvas.clipRect(content);
      canvas.translate(content.left, content.top);
    }
    PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
        ClassParameter.from(Canvas.class, canvas),
        ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    ReflectionHelpers.setField(realObject, "mCurrentPage", page);
    return page;
  }

  @Implementation
  protected void nativeFinishPage(long document) {
    finishedPages.add(currentPage);
    currentPage = null;
  }

  @Implementation
  protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
    try (PDDocument pdf = new PDDocument()) {
      for (Bitmap bitmap : finishedPages) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        PDPage page = new PDPage(new PDRectangle(width, height));
        pdf.addPage(page);
        PDImageXObject image = LosslessFactory.createFromImage(pdf, toImage(bitmap));
        try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
          content.drawImage(image, 0, 0, width, height);
        }
      }
      // The caller owns the stream: it is flushed, not closed.
      pdf.save(new FilterOutputStream(out) {
        @Override
        public void write(byte[] b, int off, int len) throws IOException {
          out.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
          flush();
        }
      });
    }
  }

  @Implementation
  protected void nativeClose(long document) {
    finishedPages.clear();
  }

  private static BufferedImage toImage(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] argb = new int[width * height];
    bitmap.getPixels(argb, 0, width, 0, 0, width, height);
    // Unlike Android's PdfDocument, which keeps drawing as vectors, each page here becomes one
    // lossless image: RGB when every pixel has alpha 0xff, ARGB as soon as one pixel is even
    // partly transparent.
    boolean opaque = true;
    for (int pixel : argb) {
      if (pixel >>> 24 != 0xff) {
        opaque = false;
        break;
      }
    }
    BufferedImage image = new BufferedImage(width, height,
        opaque ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
    image.setRGB(0, 0, width, height, argb, 0, width);
    return image;
  }
}
