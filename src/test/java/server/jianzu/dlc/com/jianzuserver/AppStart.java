/*
 * Starts a StubServer on port 0 over the answers directory and puts its URL into a system
 * property. It then walks the app from the launcher intent. show builds an activity from an
 * intent, runs the main looper for a while and prints the visible texts. next polls the activity
 * until it has started another one. The test chains launcher, next screen, login and main page,
 * then switches through four tabs and prints each one. idle runs the main looper in 20ms steps
 * with real sleeps between them, so requests answered off the main thread can complete.
 */
package server.jianzu.dlc.com.jianzuserver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the app from its launcher intent under Robolectric, against the back-end
 * stand-in serving stubs/server/answers. It prints what each screen shows: Welcome, then Login;
 * it types the phone and password (-Dphone, -Dpw) and taps log in; then the main screen and each
 * of its tabs. Run it with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private StubServer server;

    @After
    public void stop() {
        // Runs after the test whether it passed or failed.
        server.stop();
    }

    @Test
    public void start() throws IOException {
        server = new StubServer(0, new File("stubs/server/answers"));
        // Set before any activity is built, so code that reads this property during startup sees
        // the stub's address.
        System.setProperty("rental.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        Activity screen = show(launch);
        // The first screen starts the next one by itself. next waits for that intent and show
        // builds it.
        screen = show(next(screen));
        ((EditText) screen.findViewById(R.id.et_phone)).setText(System.getProperty("phone", "13800000000"));
        ((EditText) screen.findViewById(R.id.et_pw)).setText(System.getProperty("pw", "123456"));
        System.out.println("-- taps 登录 (log in)");
        // The tap starts the login work. next then polls until that work has started the following
        // screen.
        screen.findViewById(R.id.tv_login).performClick();
        Intent intent = next(screen);
        // Built directly instead of through show, because a typed reference is needed for
        // setTabCurrenItem and only parts of its views are printed.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, intent).setup().get();
        idle(1500);
        System.out.println("== MainPageActivity, tabs:");
        print(main.findViewById(R.id.alphaIndicator), "  ");
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        for (int tab = 0; tab < 4; tab++) {
            main.setTabCurrenItem(tab);
            idle(1000);
            System.out.println("-- tab " + tab);
            print(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView(), "  ");
        }
    }

    private Activity show(Intent intent) throws IOException {
        Class<? extends Activity> type;
        try {
            // The intent must name an explicit component. Its class is loaded and checked to be an
            // Activity, and ClassNotFoundException is wrapped to fit the throws clause.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
        // setup takes the activity through create, start and resume, so its views exist before
        // printing.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Gives posted work and stub replies 1.5 seconds to update the screen before it is
        // printed.
        idle(1500);
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    /** The screen the activity has started, waiting for it as long as a request may take. */
    private Intent next(Activity activity) {
        // 250 polls of at least 20ms each, about 5 seconds of waiting plus looper work, before
        // giving up.
        for (int i = 0; i < 250; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            idle(20);
        }
        throw new IllegalStateException(activity.getClass().getSimpleName() + " opened no screen");
    }

    /** Every text or hint shown on screen, in view order. */
    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The text wins when present. An empty field shows its hint in brackets, and it shows
            // nothing when there is no hint.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.trim().isEmpty()) {
                // Newlines are flattened, so each view prints as one line.
                System.out.println(indent + shown.replace('\n', ' '));
            }
        }
        // This check is separate from the TextView one, so a view that is both still has its
        // children printed.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static void idle(int ms) {
        // Runs ms/20 rounds, so idle(30) runs one round and idle(10) runs none.
        for (int i = 0; i < ms / 20; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and carries on with the remaining rounds.
                Thread.currentThread().interrupt();
            }
        }
    }
}
