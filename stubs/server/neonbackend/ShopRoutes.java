package neonbackend;

/**
 * Stand-in backend (stubs/): courses (packages), books, cart payment and purchases. Sample content: data/shop.json.
 */
class ShopRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
