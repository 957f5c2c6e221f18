// Stand-in for barteksc android-pdf-viewer 2.x (com.github.barteksc.pdfviewer), written for this
// project (stubs/), with only the members the app calls.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    // Called after the shown page is drawn; the canvas is translated to the page's top-left.
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
