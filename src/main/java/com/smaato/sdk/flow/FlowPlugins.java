package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FlowPlugins {

    private static final Logger LOGGER = Logger.getLogger("Flow");

    /** Reports an error that can no longer reach a subscriber (it was cancelled or has terminated). */
    public static void onError(@NonNull Throwable t) {
        LOGGER.log(Level.WARNING, "Undeliverable error", t);
    }

    private FlowPlugins() {
    }
}
