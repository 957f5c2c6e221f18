package neonbackend;

/**
 * Stand-in backend (stubs/): study material (dashboard/getstudymaterialfree, video/categorywisestudy). Sample content: data/study.json.
 */
class StudyRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
