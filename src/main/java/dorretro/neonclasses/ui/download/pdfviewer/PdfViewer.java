/*
 * Shows a local PDF whose path arrives in the "file" extra, titled with the file's base name, in a
 * vertically scrolling PDFView that fits the page width once first rendered. A back button closes
 * the screen, and a popup menu either shares the PDF or hands it to an external viewer, both
 * through a FileProvider content Uri. Constant.adbEnabled and Constant.checkAdb run in onCreate
 * and again in every onResume.
 */
package dorretro.neonclasses.ui.download.pdfviewer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityPdfViewerBinding;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import java.io.File;

public class PdfViewer extends AppCompatActivity {
    private ActivityPdfViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        // The "file" extra must be present: a null path makes the File constructor throw
        // NullPointerException and the activity fails to start.
        File file = new File(getIntent().getStringExtra("file"));

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title is the name without folder and extension, e.g. "/storage/notes/Unit1.pdf"
        // gives "Unit1".
        binding.txtHello.setText(basename(getIntent().getStringExtra("file")));

        // Starts on the first page with vertical swipes and double-tap zoom; pages that fail to
        // load are reported in a toast and drawn in white.
        binding.PDFView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                })
                .onDrawAll(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                })
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {
                        Toast.makeText(PdfViewer.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        Toast.makeText(PdfViewer.this, "Page : " + page, Toast.LENGTH_SHORT).show();
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        // Returning true reports each tap as handled by this listener.
                        return true;
                    }
                })
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                        // Runs after the first render so the pages fill the view's width.
                        binding.PDFView.fitToWidth();
                    }
                })
                .enableAnnotationRendering(true)
                .invalidPageColor(Color.WHITE)
                .load();


        binding.menudata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is rebuilt on each tap of the menu button.
                PopupMenu popup = new PopupMenu(getApplicationContext(), binding.menudata);
                popup.inflate(R.menu.chooseactionprint);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemId = item.getItemId();
                        // The item with id delete shares the PDF: getUriForFile turns the path
                        // into a content Uri under this authority, and it throws
                        // IllegalArgumentException if the file lies outside the paths that
                        // provider serves.
                        if (itemId == R.id.delete) {
                            File myFile = new File(getIntent().getStringExtra("file"));
                            Uri path = FileProvider.getUriForFile(getApplicationContext(), "dorretro.neonclasses.provider", myFile);
                            Intent share = ShareCompat.IntentBuilder.from(PdfViewer.this)
                                    .setType("application/pdf")
                                    .setStream(path)
                                    .setChooserTitle("Choose bar")
                                    .createChooserIntent()
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(share);
                        } else if (itemId == R.id.x05) {
                            File myFile = new File(getIntent().getStringExtra("file"));
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The other app can't read a file:// Uri of this app's private
                                    // storage (and API 24+ refuses to send one), so it gets the same
                                    // FileProvider Uri as share, with read permission.
                                    Uri path = FileProvider.getUriForFile(getApplicationContext(), "dorretro.neonclasses.provider", myFile);
                                    try {
                                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                                        pdfOpenintent.setDataAndType(path, "application/pdf");
                                        // setFlags replaces any earlier flags, so the read grant
                                        // has to be included here alongside CLEAR_TOP.
                                        pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(pdfOpenintent);
                                        // This screen closes only after an external viewer was
                                        // launched; with no app for application/pdf the exception
                                        // is swallowed and the screen stays open.
                                        finish();
                                    } catch (ActivityNotFoundException activityNotFoundException) {

                                    }
                                }
                            }).start();
                        }

                        // Every item click is reported as handled.
                        return true;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Returns the last path segment without its extension; a string with no '/' is used whole. A
     * final segment with no '.' makes substring(0, -1) throw StringIndexOutOfBoundsException, a
     * path ending in '/' gives "", and a null name throws NullPointerException.
     */
    public static String basename(String fileName) {
        String retName = fileName.substring(fileName.lastIndexOf('/') + 1);
        if (retName != null && !retName.equalsIgnoreCase("")) {
            return retName.substring(0, retName.lastIndexOf('.'));
        } else {
            return "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
