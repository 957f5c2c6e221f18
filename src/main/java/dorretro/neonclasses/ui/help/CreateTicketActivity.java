/*
 * Lets the signed-in user write a support issue, optionally attach one picture from the device,
 * and send both to the server. Picking an image goes out through a chooser and comes back in
 * onActivityResult. There the picture is stored as Base64 JPEG text in screenImage, and the add
 * button is swapped for a preview. The submit button checks that the issue text is not empty and
 * then calls generateTicket, which sends the text, the stored image text and the user details read
 * from SessionManager. A reply whose message is ok shows the server's notification text and closes
 * the screen.
 */
package dorretro.neonclasses.ui.help;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityCreateTicketBinding;
import dorretro.neonclasses.session.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateTicketActivity extends AppCompatActivity {

    private ActivityCreateTicketBinding binding;

    SessionManager session;
    Bitmap bitmap;
    ProgressDialog pDialog;
    AppCompatActivity activity;

    /**
     * Request code passed with the image chooser; onActivityResult only handles results that carry
     * this value back.
     */
    private static final int PICK_IMAGE = 1;
    private Uri selectedImageUri;

    /**
     * Base64 image text sent with the ticket; it stays empty until a picture is picked, so a
     * ticket without an image sends an empty string.
     */
    String screenImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        activity = this;

        pDialog = Constant.getProgressBar(this);

        session=new SessionManager(getApplicationContext());

        binding.imgBack.setOnClickListener(view -> finish());

        binding.txtPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_issue = binding.textIssue.getText().toString();

                // Only an exactly empty string is refused; text made only of spaces passes and is
                // sent. The flag turns to yes only when the text is non-empty.
                String ok="no";
                if(str_issue.equals(""))
                {
                    binding.textIssue.setError("Please write your issue...");
                }
                else {
                    ok="yes";
                }

                if(ok.equals("yes"))
                {
                    generateTicket(str_issue,screenImage);
                }
            }
        });

        binding.imgAddLayout.setOnClickListener(view -> {
            // GET_CONTENT with the openable category and an image type asks for any picture the
            // user can open as a stream, and the chooser lets them pick which app provides it.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent,
                    "Select Picture"), PICK_IMAGE);
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code, so the current image text and preview are
        // left unchanged.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE) {
            selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try (InputStream in = this.getContentResolver().openInputStream(selectedImageUri)) {
                    // If the image cannot be read, screenImage and the preview both stay as they
                    // were.
                    screenImage = encodeImage(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // The add button is hidden and the preview shown in its place; the preview loads
                // from the URI itself, not from the compressed copy that is sent.
                binding.image.setVisibility(View.VISIBLE);
                binding.imgAddLayout.setVisibility(View.GONE);
                binding.image.setImageURI(selectedImageUri);
            }
        }
    }

    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        return imgString;
    }


    /**
     * Compresses the bitmap to JPEG at full quality and returns it as Base64; the DEFAULT flag
     * wraps the output with line breaks, unlike the NO_WRAP text built above.
     */
    private String encodeImage(Bitmap bitmap) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        byte[] imageBytes = byteArrayOutputStream.toByteArray();

        String imageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        return imageBase64;
    }

    private void generateTicket(final String str_issue, String screenImage) {

        // The check keeps it to one dialog.
        if (!pDialog.isShowing())
            pDialog.show();

        Call<String> call;

        // Sends the issue text and the image text, then the user id, name and phone read from the
        // session at the moment of sending.
        call = Constant.getUrl().uploadTicket(str_issue,screenImage,session.getUserId(),session.getUserName(),session.getUserPhone());
        // Retrofit runs the request in the background and delivers both callbacks on the main
        // thread, so they can touch the dialog and views directly; a clone is sent, leaving the
        // built call itself unexecuted.
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                // The body is null when the server answers with an error status, so such a reply
                // only closes the dialog and shows nothing.
                String str_response = response.body();
                if (str_response != null) {
                    try {
                        JSONObject mainobj = new JSONObject(str_response);
                        String message = mainobj.getString("message");
                        // A message of ok means the ticket was stored; the notification field
                        // carries the text shown to the user before the screen closes and returns
                        // to the screen that opened it.
                        if(message.equals("ok"))
                        {

                            String str_ticket_generated=mainobj.getString("notification");
                            Constant.setToast(CreateTicketActivity.this ,str_ticket_generated);
                            finish();
                        }
                        else {
                            Constant.setToast(CreateTicketActivity.this ,"Ticket not Generated Please Look at code");
                        }
                    } catch (Exception e) {
                        // A body that is not JSON, or lacks message or notification, lands here
                        // and gets a fixed toast while the form stays open.
                        e.printStackTrace();
                        Constant.setToast(CreateTicketActivity.this ,"Ticket not Generated");
                    }
                }
            }

            // Closes the dialog and tells the user; the form stays open to send again.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(CreateTicketActivity.this ,"Server Not Responding");

            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Repeats the two Constant checks from onCreate each time the screen comes back to the
        // front.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
