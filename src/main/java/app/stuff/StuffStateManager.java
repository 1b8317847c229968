package app.stuff;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AdjustSdk;
import com.appsflyer.d_2;
import com.appsflyer.plugin.AppsFlyerPluginCore;

import app.config.EnvironmentChecker;
import app.response.ListResponse;
import app.util.AppUtils;
import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class StuffStateManager {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    private static final StuffStateManager instance = new StuffStateManager();
    private boolean initialized = false;
    private ListResponse.Data config = null;
    public ListResponse.Settings settings = null;
    public boolean lastTurnState = false;
    public String inviteCode;

    public static StuffStateManager getInstance() { return instance; }

    public void mergeConfig(ListResponse.Data newConfig, JSONObject eventData) {
        if (config == null) {
            config = newConfig;
        }

        if (config.settings == null || newConfig.settings == null) {
            return;
        }

        JSONObject envParams = null;
        try {
            envParams = eventData.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        config.settings.merge(newConfig.settings, envParams);
    }

    public ListResponse.Data getConfig() { return config; }

    public void updateSettings(ListResponse.Settings newSettings, JSONObject envParams) {
        if (settings == null) {
            settings = newSettings;
        } else {
            settings.merge(newSettings, envParams);

            if (config != null && config.settings != null && settings != null) {
                config.settings.merge(settings, envParams);
            }
        }

        if (settings.enabled != lastTurnState) {
            com.appsflyer.plugin.c_2.mG().onStuffTurnChanged(settings.enabled);
            AppUtils.putBoolean(d_2.mZ(), StringDecoder.decode(new byte[]{}, ""), settings.enabled);
        }

        lastTurnState = settings.enabled;

        if (!initialized) {
            AppUtils.putBoolean(d_2.mZ(), StringDecoder.decode(new byte[]{}, ""), settings.enabled);
            initialized = true;
        }
    }

    public void setInviteCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            inviteCode = code;
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + code);
            com.appsflyer.plugin.c_2.mG().onInviteCode(code);
        }
    }

    public float getTurnProbability() {
        if (settings != null) {
            return settings.turnRate;
        }
        return 100;
    }

    public void checkStuffTurn() {
        if (this.settings == null && AppsFlyerPluginCore.getInstance().gameInitSuccess) {
            com.appsflyer.plugin.c_2.mG().onStuffTurnChanged(isStuffTurnOn());
        }
    }

    public boolean hasNonOrganicNetwork() {
        String network = AdjustSdk.getAdjustNoOrganicNetwork();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + network);
        return !TextUtils.isEmpty(network);
    }

    public boolean isStuffTurnOn() {
        if (settings != null) {
            return lastTurnState;
        }

        if (!EnvironmentChecker.getInstance().isValid()) {
            return lastTurnState;
        }

        return AppUtils.getBoolean(d_2.mZ(), StringDecoder.decode(new byte[]{}, ""), hasNonOrganicNetwork());
    }
}
