// Stand-in for barteksc android-pdf-viewer 2.x (com.github.barteksc.pdfviewer), written for this
// project (stubs/), with only the members the app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    // Called once per load(), after the pages were counted.
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
