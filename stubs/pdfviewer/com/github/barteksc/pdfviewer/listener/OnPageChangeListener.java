// Stand-in for barteksc android-pdf-viewer 2.x (com.github.barteksc.pdfviewer), written for this
// project (stubs/), with only the members the app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    // page is zero-based.
    void onPageChanged(int page, int pageCount);
}
