package dorretro.neonclasses.model.SubmitModel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the exam submit calls; a message of "ok" means the attempt was stored.
 */
public class SubmitModel {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
