/*
 * Starts screens through Robolectric the way the launcher and startActivity would, serves configs
 * from a local MockWebServer, and steps the main looper to reach the splash's config callback and
 * its timed route. launch, awaitCallback and an idle covering the route delay must run in that
 * order before next returns the splash's route, as route does.
 */
package com.garvelor.onevpnmasterfastsecure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app as its host does: from the launcher, on the main looper, screen by screen. */
final class Host {

    static JsonObject sample() throws IOException {
        // Read relative to the working directory, so tests must run from the folder that holds
        // stubs/.
        return JsonParser.parseString(Files.readString(Paths.get("stubs/sample-config.json"))).getAsJsonObject();
    }

    /** A config server on 127.0.0.1 that answers each request with the next config. */
    static MockWebServer serve(JsonObject... configs) throws IOException {
        MockWebServer server = new MockWebServer();
        for (JsonObject config : configs) {
            server.enqueue(new MockResponse().setBody(config.toString()));
        }
        // Port 0 takes any free port. sdk.server must be set before launch, since the config
        // client builds its base URL from that property, and server.url("/") keeps the trailing
        // slash that Retrofit needs.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("sdk.server", server.url("/").toString());
        return server;
    }

    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the screen through create, start and resume, so its views and its
            // onCreate work exist on return.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the splash to its route and opens the screen that it started. */
    static Activity route() throws InterruptedException {
        launch();
        awaitCallback();
        // Four seconds covers the online route's delay; the started screen is then built from its
        // intent.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return open(next());
    }

    static Intent next() {
        // Removes and returns the oldest started intent not yet read, or null when none was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Idles the main looper until the config's callback ran: a route is due later or a dialog shows. */
    static void awaitCallback() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Up to 500 tries with 10 ms real sleeps, about five seconds for the reply, which arrives
        // on OkHttp's thread and is posted to the main looper.
        for (int i = 0; i < 500; i++) {
            main.idle();
            if (ShadowDialog.getLatestDialog() != null
                    || main.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis() >= 1000) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the config callback did not run");
    }

    /** The grid's item at position, made and bound as the RecyclerView does. */
    @SuppressWarnings("unchecked")
    static TextView item(Activity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        // Creating and binding by hand reads items without relying on the grid's layout having
        // placed its children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, position);
        return (TextView) holder.itemView;
    }

    static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(item(screen, i).getText().toString());
        }
        return names;
    }
}
