package dorretro.neonclasses;

public final class BuildConfig {
    public static final String APPLICATION_ID = "dorretro.neonclasses";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 60410;
    public static final String VERSION_NAME = "7.3";
}
