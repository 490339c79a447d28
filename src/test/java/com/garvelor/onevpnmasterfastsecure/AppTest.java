/*
 * Robolectric tests that drive the whole app through Host: a test queues config replies on a
 * MockWebServer, launches the splash from the launcher intent, waits for the config callback, then
 * advances the main looper's clock so the delayed route fires. Started screens are checked by
 * popping their intents in order with next, and list contents by binding every grid item. Each
 * test that serves configs stores the server in the field so stop can shut it down.
 */
package com.garvelor.onevpnmasterfastsecure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelor.onevpnmasterfastsecure.AppContent.ActivityStart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The jobs, run from the launcher with configs that a server on 127.0.0.1 serves. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MockWebServer server;

    @After
    public void stop() throws Exception {
        // Tests that never serve a config leave server null.
        if (server != null) {
            server.shutdown();
        }
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * The same preferences file that AppPrefrence writes, so tests read the stored keys directly.
     */
    private static SharedPreferences stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefrence", Context.MODE_PRIVATE);
    }

    private static List<String> names(List<AllHotlink> apps) {
        return apps.stream().map(AllHotlink::getAppName).collect(Collectors.toList());
    }

    /** The skip screen that the splash opens on the sample config. */
    private Activity skip() throws Exception {
        server = Host.serve(Host.sample());
        return Host.route();
    }

    private static Activity open(Class<?> screen) {
        return Host.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Pops the oldest started intent and fails unless it targets the given screen.
     */
    private static Intent next(Class<?> screen) {
        Intent intent = Host.next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent start(boolean flag) {
        Intent intent = next(ActivityStart.class);
        // The default is the opposite of flag, so a missing extra fails both start(true) and
        // start(false).
        assertEquals(flag, intent.getBooleanExtra("my_boolean_key", !flag));
        return intent;
    }

    @Test
    public void configFillsBothListsAndStoresTheKeys() throws Exception {
        server = Host.serve(Host.sample());
        Host.launch();
        Host.awaitCallback();
        // The skip/exit list is the hotlink, then the two cross-platform apps repeated five times,
        // then Account Camera: 1 + 2 × 5 + 1 = 12; the start list holds the hotlink and one copy
        // of each cross-platform app.
        String h = "Hotlink Weather", n = "Cross Notes", t = "Cross Torch";
        assertEquals(List.of(h, n, t, n, t, n, t, n, t, n, t, "Account Camera"),
                names(AppController.getInstance().skip_exitsdkdatashowing));
        assertEquals(List.of(h, n, t), names(AppController.getInstance().startactivitysdkdatashowing));
        assertEquals("on", stored().getString("Ads_On_Off", null));
        assertEquals("am-app", stored().getString("AM_AppID", null));
        assertEquals("am-adaptive", stored().getString("AM_Adaptive_Banner", null));
        assertEquals("fb-banner", stored().getString("FB_BANNER_HOME", null));
    }

    @Test
    public void crossPlatformItemsRepeatBySizeBand() throws Exception {
        // Pairs of cross-platform list size and the repeat count expected for it: 10 gives 5
        // copies, 11 and 20 give 4, 21 and 30 give 2, and 40 gives 1.
        int[][] bands = {{10, 5}, {11, 4}, {20, 4}, {21, 2}, {30, 2}, {40, 1}};
        server = Host.serve();
        for (int[] band : bands) {
            JsonObject config = Host.sample();
            JsonArray cross = new JsonArray();
            for (int i = 0; i < band[0]; i++) {
                cross.add(config.getAsJsonArray("allHotlink").get(0));
            }
            config.add("crossPlatformData", cross);
            server.enqueue(new MockResponse().setBody(config.toString()));
            // Cleared before each launch so the count below covers this launch alone.
            AppController.getInstance().skip_exitsdkdatashowing.clear();
            Host.launch();
            Host.awaitCallback();
            // One hotlink, size × repeat copies and one trailing app: for size 21 that is 1 + 21 ×
            // 2 + 1 = 44.
            assertEquals("size " + band[0], 1 + band[0] * band[1] + 1, AppController.getInstance().skip_exitsdkdatashowing.size());
            // Lets this launch's four-second route run before the next launch waits for its own
            // callback.
            idle(4000);
        }
    }

    @Test
    public void emptyAppIdsKeepTheStoredOnesAndEmptyAdaptiveBannerFallsBack() throws Exception {
        JsonObject empty = Host.sample();
        JsonObject keys = empty.getAsJsonObject("jsonData");
        keys.addProperty("AMAPPID", "");
        keys.addProperty("FBAppID", "");
        keys.addProperty("AMADAPTIVEBANNER", "");
        // The first reply stores the sample's IDs; the second, with three empty keys, must not
        // overwrite the two app IDs, while its empty adaptive banner key stores am-banner in place
        // of the first reply's am-adaptive.
        server = Host.serve(Host.sample(), empty);
        Host.launch();
        Host.awaitCallback();
        idle(4000);
        Host.launch();
        Host.awaitCallback();
        assertEquals("am-app", stored().getString("AM_AppID", null));
        assertEquals("fb-app", stored().getString("FB_AppID", null));
        assertEquals("am-banner", stored().getString("AM_Adaptive_Banner", null));
    }

    @Test
    public void onlineRoutesToSkipAfterFourSeconds() throws Exception {
        server = Host.serve(Host.sample());
        Activity splash = Host.launch();
        Host.awaitCallback();
        // The route is due 4000 ms after the callback on the looper's clock: at 3999 ms nothing
        // has started, and one more millisecond starts the skip screen and finishes the splash.
        idle(3999);
        assertNull(Host.next());
        idle(1);
        next(Activity_Skip.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedRequestOrErrorReplyStillRoutesToStart() throws Exception {
        server = Host.serve();
        // Two replies that the loop uses in turn, a dropped connection and then an HTTP 500; each
        // must still reach the start screen with the interstitial flag set.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setResponseCode(500));
        for (int i = 0; i < 2; i++) {
            Activity splash = Host.launch();
            Host.awaitCallback();
            idle(4000);
            start(true);
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void configWithoutCrossPlatformListIsStillStored() throws Exception {
        JsonObject config = Host.sample();
        // Without crossPlatformData the start list is just the hotlink, yet the ads flag is still
        // stored and the splash still routes to the skip screen.
        config.remove("crossPlatformData");
        server = Host.serve(config);
        Host.launch();
        Host.awaitCallback();
        assertEquals(List.of("Hotlink Weather"), names(AppController.getInstance().startactivitysdkdatashowing));
        assertEquals("on", stored().getString("Ads_On_Off", null));
        idle(4000);
        next(Activity_Skip.class);
    }

    @Test
    public void offlineMakesNoRequestAndRoutesAfterTwoSeconds() throws Exception {
        server = Host.serve(Host.sample());
        offline();
        // Offline timing counts from before launch: at creation + 1999 ms nothing has started, at
        // 2000 ms the start screen has, and the server got no request.
        long created = SystemClock.uptimeMillis();
        Host.launch();
        idle(created + 1999 - SystemClock.uptimeMillis());
        assertNull(Host.next());
        idle(1);
        start(true);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void maintenanceDialogOpensTheLinkAndStopsRouting() throws Exception {
        JsonObject config = Host.sample();
        // CF set to true makes the callback show a dialog that cannot be cancelled; its down
        // button opens the config's link, and no route follows even after four seconds.
        config.getAsJsonObject("jsonData").addProperty("CF", "true");
        server = Host.serve(config);
        Activity splash = Host.launch();
        Host.awaitCallback();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.down).performClick();
        Intent view = Host.next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/update", view.getDataString());
        idle(4000);
        assertNull(Host.next());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void skipShowsTheGridAndMovesOnToStart() throws Exception {
        Activity skip = skip();
        RecyclerView grid = skip.findViewById(R.id.recycler_view);
        // The skip grid has three columns and the 12-entry list; back starts the start screen
        // without the interstitial flag, while the skip text starts it with the flag and finishes
        // the skip screen.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(12, Host.names(skip).size());
        skip.onBackPressed();
        start(false);
        skip.findViewById(R.id.txt_skip).performClick();
        start(true);
        assertTrue(skip.isFinishing());
    }

    @Test
    public void startShowsTheStartListAndBackOpensExit() throws Exception {
        skip().findViewById(R.id.txt_skip).performClick();
        Activity start = Host.open(start(true));
        assertEquals(List.of("Hotlink Weather", "Cross Notes", "Cross Torch"), Host.names(start));
        start.onBackPressed();
        next(Activity_Exit.class);
    }

    @Test
    public void itemShowsTheNameAndOpensTheStorePage() throws Exception {
        // Position 1 of the skip list is the first cross-platform app, and its click sends a
        // market: view intent for that package.
        TextView item = Host.item(skip(), 1);
        assertEquals("Cross Notes", item.getText().toString());
        item.performClick();
        Intent store = Host.next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.notes", store.getDataString());
    }

    @Test
    public void emptyListsShowTheNoInternetText() {
        // Opened directly, with no config loaded in the test, each of the four list screens shows
        // the text and leaves the grid without an adapter.
        for (Class<?> screen : new Class<?>[] {Activity_Skip.class, ActivityStart.class, Activity_Exit.class, Activity_More.class}) {
            Activity shown = open(screen);
            assertEquals(View.VISIBLE, shown.findViewById(R.id.txt_no_internet).getVisibility());
            assertNull(((RecyclerView) shown.findViewById(R.id.recycler_view)).getAdapter());
        }
    }

    @Test
    public void exitHomeAndItsDialogButtons() throws Exception {
        skip();
        Activity exit = open(Activity_Exit.class);
        assertEquals(12, Host.names(exit).size());
        exit.findViewById(R.id.home).performClick();
        start(true);

        exit.onBackPressed();
        // Back opens a cancelable dialog: no only closes it, home closes it and starts the start
        // screen, and yes goes to the thank-you screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(Host.next());

        exit.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.home).performClick();
        assertFalse(dialog.isShowing());
        start(true);

        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        next(Activity_Thanks.class);
    }

    @Test
    public void thanksButtons() {
        Activity thanks = open(Activity_Thanks.class);
        thanks.findViewById(R.id.no).performClick();
        // On the thank-you screen no starts the start screen with the flag, share and rate build
        // intents from this app's package, more opens the more screen, and yes or back finishes
        // it.
        start(true);
        thanks.findViewById(R.id.share).performClick();
        Intent share = Host.next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.garvelor.onevpnmasterfastsecure"));
        thanks.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.garvelor.onevpnmasterfastsecure", Host.next().getDataString());
        thanks.findViewById(R.id.more).performClick();
        next(Activity_More.class);
        thanks.findViewById(R.id.yes).performClick();
        assertTrue(thanks.isFinishing());
        // A fresh instance, since the first one is already finishing after yes.
        thanks = open(Activity_Thanks.class);
        thanks.onBackPressed();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void giftShowsTheDialogAdWhenAdsAreOnElseMore() {
        // Stored uppercase ON still counts as ads on: the gift shows a dialog ad and starts
        // nothing; with off it opens the more screen instead.
        new AppPrefrence(RuntimeEnvironment.getApplication()).setAds_On_Off("ON");
        open(Activity_Thanks.class).findViewById(R.id.gift).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Host.next());

        new AppPrefrence(RuntimeEnvironment.getApplication()).setAds_On_Off("off");
        open(Activity_Thanks.class).findViewById(R.id.gift).performClick();
        next(Activity_More.class);
    }

    @Test
    public void offlineTheGiftIsInvisibleAndDoesNothing() {
        // With no network the gift is invisible, and a click neither starts a screen nor shows a
        // dialog.
        offline();
        View gift = open(Activity_Thanks.class).findViewById(R.id.gift);
        assertEquals(View.INVISIBLE, gift.getVisibility());
        gift.performClick();
        assertNull(Host.next());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void moreShowsTheGridAndBackLeaves() throws Exception {
        skip();
        Activity more = open(Activity_More.class);
        // The more screen lists the same 12 entries, and back finishes it.
        assertEquals(12, Host.names(more).size());
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }
}
