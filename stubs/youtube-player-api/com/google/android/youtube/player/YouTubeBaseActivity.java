/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project (stubs/). It holds only the members the app calls. Here the base activity adds
 * nothing to android.app.Activity: the stand-in player needs no activity support.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
