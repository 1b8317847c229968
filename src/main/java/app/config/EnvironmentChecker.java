package app.config;

import app.util.AppUtils;

// The environment is valid when no proxy is set and no matching network interface is up.
public class EnvironmentChecker {
    private static EnvironmentChecker instance;

    public static synchronized EnvironmentChecker getInstance() {
        if (instance == null) {
            instance = new EnvironmentChecker();
        }
        return instance;
    }

    public boolean isValid() {
        return !AppUtils.isProxy() && !AppUtils.hasMatchingNetworkInterface();
    }
}
