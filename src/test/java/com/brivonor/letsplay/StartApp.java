package com.brivonor.letsplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.brivonor.letsplay.activity.main.MainActivity;

import com.squareup.picasso.Picasso;

import io.branch.referral.Branch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stubserver.StubServers;

/**
 * The start: plays the host's part. Starts the stand-in servers, lets Robolectric create the real App and
 * launch the launcher activity, follows the screens it starts, then prints what the last one shows (texts and
 * view ids) and saves a PNG of its window to target/start.png. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServers.start();
        Activity activity = launch(MainActivity.class, null);
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            System.out.println("started: " + next.getComponent().getClassName());
            activity = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lets the screen's background work (network, SDK callbacks) come back, as a user would wait.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("screen: " + activity.getClass().getName());
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }

    /**
     * Creates the activity as Android does: one that finishes in onCreate is never started or resumed.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        installProviders();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Object providersInstalledFor;

    /**
     * A device creates the manifest's content providers when the process starts (Picasso finds its
     * context that way); Robolectric doesn't, so the host does it here, once per application.
     */
    static void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        if (providersInstalledFor == app) return;
        providersInstalledFor = app;
        // Install-time permissions a device grants with the app (Branch checks INTERNET before each request).
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        // A device names the app's process after its package when the manifest names none, and its network, once
        // online, is validated: WorkManager runs queued work only in that process, and work that needs the network then.
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        restartBranch();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                try {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                            .create(provider);
                } catch (IllegalStateException startedByAnEarlierTest) {
                    // Library singletons (WorkManager) outlive one test's application in this JVM.
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // WorkManager's instance outlives one test's application too: each gets its own, as each run on a device does.
        if (WorkManagerImpl.getInstance().getApplicationContext() != app) {
            Configuration configuration = new Configuration.Builder().build();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                    new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        }
        // So does Picasso's, whose threads order their work by a clock that each test starts again: a load begun in
        // the last test then reaches its statistics out of order (a division by zero that kills their thread).
        try {
            Field picasso = Picasso.class.getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Branch keeps its session in a static singleton that outlives one test's application; a device starts each run
     * with a new process, so the host drops it and lets the app's set-up start it again.
     */
    public static void restartBranch() {
        try {
            Method shutDown = Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
            Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() != View.NO_ID ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
