package dorretro.neonclasses.smslistener;

/**
 * Told of each SMS that arrives while it is bound; from is the tag it was bound with.
 */
public interface SmsListener {
    void messageReceived(String messageText, String from);
}
