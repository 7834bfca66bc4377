/*
 * Reruns the application's start-up update check against a local server reached as the HTTP proxy,
 * then builds the main menu and reads the toast it shows. A newer published line must produce the
 * version notice; the current version or no server must leave none.
 */
package com.cyrevan.dealnodeal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetUpdate() {
        // isUpdate is static, so without this reset it would carry into later tests.
        AutoUpdateVars.isUpdate = false;
    }

    /**
     * Runs the app's start again, with the update server's stand-in serving line (none when null)
     * behind the proxy, and returns the toast that the main menu then shows.
     */
    String menuNoticeAfterStart(String line) throws Exception {
        AutoUpdateVars.isUpdate = false;
        HttpServer server = null;
        // Saved so the proxy port is set back for later tests even if the check throws.
        String port = System.getProperty("http.proxyPort");
        if (line != null) {
            File uploads = folder.newFolder("uploads");
            Files.write(new File(uploads, "DND2UpdateCheck.txt").toPath(), (line + "\n").getBytes("UTF-8"));
            // Port 0 lets the system pick a free port, which is then read back for the proxy
            // setting.
            server = UpdateServer.start(folder.getRoot().toPath(), 0);
            System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        }
        try {
            ((MyApplicationController) RuntimeEnvironment.getApplication()).onCreate();
        } finally {
            System.setProperty("http.proxyPort", port);
            if (server != null) {
                server.stop(0);
            }
        }
        Robolectric.buildActivity(MainMenu.class).setup();
        // Null when the menu showed no toast.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newerVersionIsAnnouncedOnTheMainMenu() throws Exception {
        assertEquals("Version 2.7 is available", menuNoticeAfterStart("2.7"));
    }

    @Test
    public void sameVersionOrNoServerAnnouncesNothing() throws Exception {
        assertNull(menuNoticeAfterStart(AutoUpdateVars.version));
        assertNull(menuNoticeAfterStart(null));
        assertFalse(AutoUpdateVars.isUpdate);
    }
}
