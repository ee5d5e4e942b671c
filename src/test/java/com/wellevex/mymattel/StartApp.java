package com.wellevex.mymattel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.DeviceRegistration;
import com.google.firebase.provider.FirebaseInitProvider;
import com.wellevex.mymattel.presentation.activity.HomeActivity;
import com.wellevex.mymattel.presentation.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import stubs.device.PlayServicesAvailability;

/**
 * Starts the app the way its launcher icon does, under Robolectric, against the backend stand-in:
 * MainActivity first, then each activity the app starts, until it settles on one. For each screen
 * it prints the visible texts and saves a PNG to target/screens (or -Dscreens.dir). Not a test
 * (surefire's default includes leave it out); the README's "Starting the app" runs it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The intents for the system that the screen being settled has started. */
    static final List<String> ASKED = new ArrayList<>();

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("mymattel.api.url", server.baseUrl());
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try {
            Activity activity = startMain();
            for (int screen = 1; activity != null && screen <= 10; screen++) {
                // As it opens (the splash is gone once the app moves on), then once settled there.
                shadowOf(Looper.getMainLooper()).idle();
                show(screen, activity, dir);
                Intent next = settle();
                if (next == null) {
                    show(screen, activity, dir);
                }
                activity = next == null ? null : launch(next);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * What Android does when it starts the app's process, then its launcher activity: it creates
     * the providers the manifest declares (Robolectric does not; here FirebaseInitProvider, which
     * initializes the default FirebaseApp), then MainActivity. The device's Play services have
     * registered the app with Firebase Messaging beforehand, and are available.
     */
    static Activity startMain() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.wellevex.mymattel.firebaseinitprovider");
        try {
            // The device's Play services have registered the app with Firebase Messaging (stand-in).
            DeviceRegistration.register(RuntimeEnvironment.getApplication());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // They are there and up to date (stand-in).
        PlayServicesAvailability.install();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs the main looper, with short sleeps while network calls complete, until the app starts
     * another of its activities or has been quiet for two seconds; returns that activity's intent.
     */
    static Intent settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    return next;
                }
                // An intent for the system, such as the permission request AuthActivity makes.
                ASKED.add(next.getAction());
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** Starts the app, signs in from the connexion screen and returns the HomeActivity it opens. */
    static HomeActivity signIn(String user, String password) throws Exception {
        startMain();
        Activity auth = launch(settle());
        settle();
        ((EditText) auth.findViewById(R.id.edit_identifier)).setText(user);
        ((EditText) auth.findViewById(R.id.edit_password)).setText(password);
        auth.findViewById(R.id.btnConnect).performClick();
        HomeActivity home = (HomeActivity) launch(settle());
        settle();
        return home;
    }

    /**
     * Runs action, which makes the backend stand-in "send" an SMS code (to its log), settles, and
     * returns that code.
     */
    static String smsCode(Runnable action) throws InterruptedException {
        java.io.PrintStream stdout = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true));
        try {
            action.run();
            settle();
        } finally {
            System.setOut(stdout);
        }
        java.util.regex.Matcher sms = java.util.regex.Pattern.compile("verification code is (\\d+)").matcher(log.toString());
        if (!sms.find()) throw new AssertionError("no SMS code in " + log);
        return sms.group(1);
    }

    /** What Play services' SMS retriever broadcasts once an SMS carrying code has come. */
    static void smsArrives(Context context, String code) throws InterruptedException {
        context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + code));
        settle();
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void show(int screen, Activity activity, File dir) throws IOException {
        String name = screen + "-" + activity.getClass().getSimpleName();
        System.out.println("== " + name + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        for (String action : ASKED) {
            System.out.println("  (asks the system: " + action + ")");
        }
        ASKED.clear();
        save(root, new File(dir, name + ".png"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== " + name + " dialog");
            View dialogRoot = dialog.getWindow().getDecorView();
            for (String text : texts(dialogRoot)) {
                System.out.println("  " + text);
            }
            save(dialogRoot, new File(dir, name + "-dialog.png"));
        }
    }

    /** The texts of the visible text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    static void save(View root, File file) throws IOException {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics metrics = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file.getPath());
    }
}
