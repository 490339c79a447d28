package com.garvelor.onevpnmasterfastsecure;

import android.app.Activity;

import com.sdk.ads.server.ConfigServer;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): serves the config file -Dconfig with the stand-in server on 127.0.0.1, runs
 * the app from its launcher past the splash and prints the screen that opened and its grid.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(Paths.get(System.getProperty("config")), 0);
        System.setProperty("sdk.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity screen = Host.route();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Grid: " + Host.names(screen));
        server.stop(0);
    }
}
