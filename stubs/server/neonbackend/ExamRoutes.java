package neonbackend;

/**
 * Stand-in backend (stubs/): test series, tests, submitting and scoring attempts (exam/*). Sample content: data/exams.json.
 */
class ExamRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
