// Stand-in for barteksc android-pdf-viewer 2.x (com.github.barteksc.pdfviewer), written for this
// project (stubs/), with only the members the app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    // Called when the file cannot be read or has no pages.
    void onPageError(int page, Throwable t);
}
