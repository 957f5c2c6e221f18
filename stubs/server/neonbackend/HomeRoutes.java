package neonbackend;

/**
 * Stand-in backend (stubs/): the home dashboard, notifications, offers and coupons, wallet, news, share text, help tickets (dashboard/*, issue*, register/sharetext). Sample content: data/home.json.
 */
class HomeRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
