package app.config;

// The server's clock; no server time reaches this code, so it is the local clock.
public class ServerTimeSync {
    private static ServerTimeSync instance;

    public static synchronized ServerTimeSync getInstance() {
        if (instance == null) {
            instance = new ServerTimeSync();
        }
        return instance;
    }

    public long getServerTime() {
        return System.currentTimeMillis();
    }
}
