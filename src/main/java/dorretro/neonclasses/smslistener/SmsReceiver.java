package dorretro.neonclasses.smslistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Receives SMS_RECEIVED (manifest) and hands the text of each message to the one bound listener,
 * so the OTP screen can fill in the code it carries.
 */
public class SmsReceiver extends BroadcastReceiver {

    private static SmsListener listener;
    private static String tag;

    public static void bindListener(SmsListener smsListener, String listenerTag) {
        listener = smsListener;
        tag = listenerTag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        // a long message arrives in parts: join them into one text
        StringBuilder text = new StringBuilder();
        for (SmsMessage part : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            text.append(part.getMessageBody());
        }
        listener.messageReceived(text.toString(), tag);
    }
}
