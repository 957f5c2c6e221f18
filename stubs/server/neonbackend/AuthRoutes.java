package neonbackend;

/**
 * Stand-in backend (stubs/): registration, sign-in with password or OTP, password reset (register/*). Sample content: data/students.json.
 */
class AuthRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
