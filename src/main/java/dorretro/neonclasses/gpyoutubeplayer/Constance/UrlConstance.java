package dorretro.neonclasses.gpyoutubeplayer.Constance;

public class UrlConstance {

    // Embed-player parameter that hides the player's own fullscreen button
    public static String FULL_SCREEN_OFF = "fs=0";
}
