/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project (stubs/). It holds only the members the app calls. The stand-in player always
 * initializes, so no result is ever handed out; SERVICE_MISSING is the one failure it knows of.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    private static final String YOUTUBE_APP_PAGE = "market://details?id=com.google.android.youtube";

    /** True: the user can fix it by installing the YouTube app. */
    public boolean isUserRecoverableError() {
        return true;
    }

    /**
     * A dialog explaining the problem. Its button opens the store page of the YouTube app with
     * startActivityForResult(intent, requestCode), so the caller can retry in onActivityResult.
     */
    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("The YouTube app is needed to play this video.");
        builder.setPositiveButton("Get YouTube", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    activity.startActivityForResult(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_APP_PAGE)), requestCode);
                } catch (ActivityNotFoundException e) {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
