package neonbackend;

/**
 * Stand-in backend (stubs/): the video hub, categories, video lists and the stream lists of the players (video/*). Sample content: data/videos.json.
 */
class VideoRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
