// Stand-in for the game engine's host Activity (the engine is not rebuilt): a plain Activity whose
// content view is an empty full-screen frame, where the engine would put its game view.
package com.appsflyer.plugin.cocos.v242;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
