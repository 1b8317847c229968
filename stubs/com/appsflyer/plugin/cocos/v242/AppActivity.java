// Stand-in for the game engine's host Activity (the engine is not rebuilt): a plain Activity whose
// content view is an empty full-screen frame, where the engine would put its game view. As the host
// does, it hands the application Context to the host SDK (d_2) when the game starts.
package com.appsflyer.plugin.cocos.v242;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.appsflyer.d_2;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_2.init(getApplicationContext());
        setContentView(new FrameLayout(this));
    }
}
