package dorretro.neonclasses.login;

import static dorretro.neonclasses.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.TextView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.session.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;

import neonbackend.AuthRoutes;
import neonbackend.StandInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private StandInServer server;
    private SessionManager session;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        // Reads the session through the application context, so the test sees what the login
        // screens store.
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets the text directly; no key events are sent, so only listeners on text changes react.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void introOpensLoginAndRegister() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        click(intro, R.id.loginbutton);
        AppDriver.follow(Login.class);
        // A new Intro for the second button, so the register click starts from a freshly set-up
        // screen.
        intro = Robolectric.buildActivity(Intro.class).setup().get();
        click(intro, R.id.registerbutton);
        AppDriver.follow(Register.class);
    }

    @Test
    public void passwordLoginStoresTheStudentOnlyWithTheRightPassword() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        click(login, R.id.loginbutton);
        // Tapping login with an empty form must flag the username field instead of sending a
        // request.
        assertNotNull(((EditText) login.findViewById(R.id.username_edit)).getError());

        type(login, R.id.username_edit, "asha@example.com");
        type(login, R.id.password_edit, "wrong");
        click(login, R.id.loginbutton);
        // The wrong password only comes back as a toast after the request finishes; the session
        // must stay empty.
        AppDriver.await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login failed"));
        assertFalse(session.isLoggedIn());

        type(login, R.id.password_edit, "asha123");
        click(login, R.id.loginbutton);
        AppDriver.await(session::isLoggedIn);
        // The sample student 1001, "Asha Verma", logs in with asha123.
        assertEquals("1001", session.getUserId());
        assertEquals("Asha Verma", session.getUserName());
        AppDriver.follow(MainActivity.class);
    }

    /** With the server out of reach, signing in stops waiting and says so instead of sending again. */
    @Test
    public void loginWithTheServerOutOfReachSaysSo() throws IOException {
        // Port 0 lets the system pick a free port; closing the socket at once leaves nothing
        // listening there, so the login request has nowhere to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            // BASE_URL is static, and this test points it at the closed port.
            Constant.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.username_edit, "asha@example.com");
        type(login, R.id.password_edit, "asha123");
        click(login, R.id.loginbutton);
        AppDriver.await(() -> "Server Not Responding".equals(ShadowToast.getTextOfLatestToast()));
        // Once the error is shown, the progress dialog must be gone too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void otpLoginWithResendAndItsLock() {
        Otp otp = otpSentToTheSampleStudent();

        // The OTP from the first send, kept so the test can check later that one was issued at
        // all.
        String first = AuthRoutes.lastOtp(server, "1001");
        click(otp, R.id.resendotp);
        TextView resend = otp.findViewById(R.id.resendotp);
        // The label moves away from "Resend Code" once the resend went through and the lock
        // started.
        AppDriver.await(() -> !resend.getText().toString().equals("Resend Code"));
        String second = AuthRoutes.lastOtp(server, "1001");
        // A second tap inside the lock must not make the server issue a new OTP, even after a
        // second passes.
        click(otp, R.id.resendotp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("locked for 60 s", second, AuthRoutes.lastOtp(server, "1001"));
        // After 60 more seconds the lock is over and the label is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("Resend Code", resend.getText().toString());
        assertNotNull(first);

        AppDriver.enterOtp(otp, "1001");
        AppDriver.follow(MainActivity.class);
        assertEquals("1001", session.getUserId());
    }

    /** Sign-in with an OTP to the sample student's number, up to the OTP screen. */
    private static Otp otpSentToTheSampleStudent() {
        Loginviaotp start = Robolectric.buildActivity(Loginviaotp.class).setup().get();
        type(start, R.id.username_edit, "9876543210");
        click(start, R.id.loginbutton);
        return AppDriver.follow(Otp.class);
    }

    @Test
    public void registerChecksTheFormThenVerifiesTheOtp() throws Exception {
        // An invalid form: an email without a dot after the @, a five-digit mobile number, and the
        // referral box ticked with no code. Each field gets an error, and no screen is started.
        Register register = filled("Ravi", "ravi1");
        type(register, R.id.email_edit, "ravi@mail");
        type(register, R.id.mobile_edit, "98765");
        ((android.widget.CheckBox) register.findViewById(R.id.refferalstatus)).setChecked(true);
        click(register, R.id.loginbutton);
        assertNotNull(((EditText) register.findViewById(R.id.email_edit)).getError());
        assertNotNull(((EditText) register.findViewById(R.id.mobile_edit)).getError());
        assertNotNull(((EditText) register.findViewById(R.id.refferal_edit_text)).getError());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Ravi signs up with the sample student's referral code and Meena with none. Logging out
        // between the two sends the app back to Intro.
        assertEquals("Ravi", registerAndVerify(register, "ravi@mail.com", "9123456780", "NEON1001"));
        session.logoutUser();
        AppDriver.follow(Intro.class);
        assertEquals("Meena", registerAndVerify(filled("Meena", "meena4"), "meena@mail.com", "9000000002", ""));

        // Both new accounts log in with the passwords they registered, one by phone and one by
        // email, and the sample student still logs in.
        logIn("9123456780", "ravi1");
        logIn("meena@mail.com", "meena4");
        logIn("9876543210", "asha123");
    }

    private static Register filled(String name, String password) {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        type(register, R.id.username_edit, name);
        type(register, R.id.password_edit, password);
        return register;
    }

    /** Sends the form with these values, verifies the OTP, and gives the name of the new session. */
    private String registerAndVerify(Register register, String email, String phone, String referral) throws Exception {
        type(register, R.id.email_edit, email);
        type(register, R.id.mobile_edit, phone);
        ((android.widget.CheckBox) register.findViewById(R.id.refferalstatus)).setChecked(!referral.isEmpty());
        type(register, R.id.refferal_edit_text, referral);
        click(register, R.id.loginbutton);
        Otp otp = AppDriver.follow(Otp.class);
        // The Otp screen receives the server's registration result as JSON in "results"; its
        // student_id is the account to verify.
        String id = new JSONObject(otp.getIntent().getStringExtra("results")).getString("student_id");
        assertEquals("Register", otp.getIntent().getStringExtra("type"));
        AppDriver.enterOtp(otp, id);
        AppDriver.follow(MainActivity.class);
        // Checks on the server side that the new student was stored with the phone number from the
        // form.
        assertEquals(phone, AuthRoutes.student(server, id).getString("student_phone"));
        // Trimmed, so only the name itself is compared, without surrounding spaces.
        return session.getUserName().trim();
    }

    /** Logs in with the password, then signs out again. */
    private void logIn(String user, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.username_edit, user);
        type(login, R.id.password_edit, password);
        click(login, R.id.loginbutton);
        // Waits for the session and then logs out, so the next call starts signed out again.
        AppDriver.await(session::isLoggedIn);
        session.logoutUser();
    }

    @Test
    public void forgotPasswordThenTheNewOneLogsIn() {
        Forgot forgot = Robolectric.buildActivity(Forgot.class).setup().get();
        type(forgot, R.id.username_edit, "9876543210");
        click(forgot, R.id.loginbutton);
        AppDriver.enterOtp(AppDriver.follow(Otp.class), "1001");
        Changepassword change = AppDriver.follow(Changepassword.class);
        // Verifying the OTP on the forgot-password path leads to the change screen but must not
        // log the student in.
        assertFalse("no session before the password is changed", session.isLoggedIn());
        type(change, R.id.default_edit_text, "newpass1");
        type(change, R.id.redefault_edit_text, "newpass1");
        click(change, R.id.sign_up);
        AppDriver.follow(Intro.class);

        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.username_edit, "9876543210");
        type(login, R.id.password_edit, "asha123");
        click(login, R.id.loginbutton);
        // The old password now fails: a toast appears and no session is stored.
        AppDriver.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(session.isLoggedIn());
        type(login, R.id.password_edit, "newpass1");
        click(login, R.id.loginbutton);
        AppDriver.await(session::isLoggedIn);
    }

    @Test
    public void otpSmsFillsTheBoxesAndVerifies() {
        Otp otp = otpSentToTheSampleStudent();

        EditText first = otp.findViewById(R.id.otp_edit_box1);
        // Focus starts in the first box; typing one digit must move it to the second box.
        first.requestFocus();
        first.setText("5");
        assertTrue("a digit moves on to the next box", ((EditText) otp.findViewById(R.id.otp_edit_box2)).hasFocus());

        String code = AuthRoutes.lastOtp(server, "1001");
        // An SMS_RECEIVED broadcast with one PDU in "pdus" and the 3gpp format, built from a
        // sender name and a message that contains the current OTP.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu("VM-NEONCL", "Your one Time Password (OTP) for "
                        + "registration/transaction is " + code + ". DO NOT SHARE WITH ANYBODY")})
                .putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Runs the broadcast receiver and the box updates queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The fourth box holds the code from its fourth character on; for a four-character code,
        // that is its last digit.
        assertEquals(code.substring(3), ((EditText) otp.findViewById(R.id.otp_edit_box4)).getText().toString());
        AppDriver.await(session::isLoggedIn);
        AppDriver.follow(MainActivity.class);
    }

    /** A GSM SMS-DELIVER PDU (7-bit alphabet, alphanumeric sender), as a phone receives it. */
    private static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);            // no SMSC address
        pdu.write(0x04);            // SMS-DELIVER
        byte[] sender = pack7(from);
        // The sender length counts semi-octets of packed 7-bit data, rounded up. For "VM-NEONCL":
        // 9 × 7 = 63 bits, and 63 / 4 = 15 remainder 3, so 16 semi-octets, which matches the 8
        // bytes pack7 returns.
        pdu.write(from.length() * 7 / 4 + (from.length() * 7 % 4 == 0 ? 0 : 1)); // address length in semi-octets
        pdu.write(0xD0);            // alphanumeric address
        pdu.write(sender, 0, sender.length);
        pdu.write(0x00);            // protocol id
        pdu.write(0x00);            // 7-bit default alphabet
        pdu.write(new byte[]{0x62, 0x21, 0x71, 0x41, 0x03, 0x00, 0x00}, 0, 7); // time stamp
        // For the 7-bit alphabet the user data length is counted in characters (septets), not in
        // bytes.
        pdu.write(text.length());
        byte[] body = pack7(text);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    private static byte[] pack7(String text) {
        // Enough bytes for 7 bits per character, rounded up: 9 characters need (63 + 7) / 8 = 8
        // bytes.
        byte[] out = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            // Only the low 7 bits of each character are packed.
            int c = text.charAt(i) & 0x7F;
            int bit = i * 7;
            // Character i starts at bit i × 7. The (byte) cast keeps only the bits that fit in
            // this byte; the rest go in the next byte.
            out[bit / 8] |= (byte) (c << (bit % 8));
            // At offset b within a byte, 8 − b bits fit, so b − 1 bits spill over, which happens
            // only when b > 1. For example, i = 1 starts at bit 7: its lowest bit goes in byte 0,
            // and c >> 1 goes in byte 1.
            if (bit % 8 > 1) {
                out[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
            }
        }
        return out;
    }
}
