/*
 * Polls the server's ping endpoint while ServerAvailability reports it unavailable. Each round
 * builds the URL from the server's base URL, resolves the host and opens a connection. A
 * successful open ends the task; any failure is logged and followed by a growing sleep. The
 * running flag is cleared on success and after the final wait.
 */
package app.downloads;

import app.observable.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

public final class ServerPingTask implements Runnable {
    public final ServerAvailability serverAvailability;

    @Override // java.lang.Runnable
    public final void run() {
        // Backoff in milliseconds. The sleeps go 100, 200, up to 3000, about 46.5 seconds in all,
        // and a failure after the 3000 ms sleep gives up, so there are at most 31 attempts.
        int i = 0;
        // The loop also ends when availability changes elsewhere, and then the running flag is
        // left as it was.
        while (this.serverAvailability.getUnavailable()) {
            URL url = null;
            try {
                url = new URL(ServerAvailability.getServer(this.serverAvailability).baseUrl() + "/v2/ping");
            } catch (MalformedURLException e) {
                Logger.Diagnostics.warn("JGOServerAvailability", "Couldn't parse url: " + ServerAvailability.getServer(this.serverAvailability).baseUrl());
            }
            InetAddress address = null;
            if (url != null) {
                try {
                    address = InetAddress.getByName(url.getHost());
                } catch (UnknownHostException e2) {
                    Logger.Diagnostics.error("JGOServerAvailability", "Couldn't resolve base host: " + url.getHost());
                }
                if (address != null) {
                    try {
                        URLConnection connection = url.openConnection();
                        connection.setConnectTimeout(3000);
                        connection.setReadTimeout(3000);
                        // Opening the stream is the test; the body is never read.
                        connection.getInputStream().close();
                        ServerAvailability.setRunning(this.serverAvailability, false);
                        return;
                    } catch (IOException e3) {
                        Logger.Diagnostics.error("JGOServerAvailability", "Couldn't fetch: " + url + ' ' + e3);
                    }
                }
            }
            // A malformed URL or an unresolved host skips straight to this backoff.
            if (i < 3000) {
                i += 100;
                try {
                    Thread.sleep((long) i);
                } catch (InterruptedException e4) {
                    // retry on the next iteration
                }
            } else {
                ServerAvailability.setRunning(this.serverAvailability, false);
                return;
            }
        }
    }

    public ServerPingTask(ServerAvailability serverAvailability) {
        this.serverAvailability = serverAvailability;
    }
}
