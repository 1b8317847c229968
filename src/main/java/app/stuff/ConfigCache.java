package app.stuff;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GameSdk;
import com.appsflyer.d_2;

import app.response.GameConfigResponse;
import app.response.InfoResponse;
import app.util.AppUtils;
import app.util.PackageInfoUtils;
import strings.StringDecoder;

import org.json.JSONObject;

public class ConfigCache {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    private static final ConfigCache instance = new ConfigCache();

    private InfoResponse.Container      cachedConfig    = null;
    private GameConfigResponse.ShareInfo cachedShareInfo = null;
    private String                      shareMessage    = "";

    public static ConfigCache getInstance() {
        return instance;
    }

    public void handleResponse(GameConfigResponse response) {
        InfoResponse.Container config;

        if (response.data == null) {
            return;
        }

        if (response.data.container != null) {
            config = new InfoResponse.Container();
            config.group = response.data.container;
            config.title = response.data.url;
            cachedConfig = config;
        }

        if (response.data.shareInfo != null &&
            !TextUtils.isEmpty(response.data.shareInfo.title) &&
            !TextUtils.isEmpty(response.data.shareInfo.content)) {
            cachedShareInfo = response.data.shareInfo;
        }

        if (cachedShareInfo != null && !TextUtils.isEmpty(cachedShareInfo.content)) {
            String decodedContent = AppUtils.decompressFromBase64(cachedShareInfo.content);
            if (!TextUtils.isEmpty(decodedContent)) {
                shareMessage = decodedContent;
                if (PackageInfoUtils.isDebug(d_2.mZ())) {
                    Log.v(TAG, shareMessage);
                }
            }
        }
    }

    public void parseEvents(String rawData) {
        JSONObject root;
        try {
            root = new JSONObject(rawData);
            root = root.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            if (root.has(StringDecoder.decode(new byte[]{}, ""))
                    && root.has(StringDecoder.decode(new byte[]{}, ""))) {
                JSONObject settings  = root.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                String     eventsLog = root.getString(StringDecoder.decode(new byte[]{}, ""));
                if (!TextUtils.isEmpty(eventsLog)) {
                    JSONObject storeData = new JSONObject();

                    storeData.put(StringDecoder.decode(new byte[]{}, ""), settings);
                    storeData.put(StringDecoder.decode(new byte[]{}, ""), eventsLog);
                    String saveData = storeData.toString();
                    if (!TextUtils.isEmpty(saveData)) {
                        AppUtils.writeFile(d_2.mZ(), StringDecoder.decode(new byte[]{}, ""), saveData, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (root.has(StringDecoder.decode(new byte[]{}, ""))) {
                JSONObject shareInfoRoot = root.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                if (shareInfoRoot.has(StringDecoder.decode(new byte[]{}, ""))
                        && shareInfoRoot.has(StringDecoder.decode(new byte[]{}, ""))) {
                    String content = shareInfoRoot.getString(StringDecoder.decode(new byte[]{}, ""));
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    String saveData = shareInfoRoot.toString();
                    if (!TextUtils.isEmpty(saveData)) {
                        AppUtils.writeFile(d_2.mZ(), StringDecoder.decode(new byte[]{}, ""), saveData, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InfoResponse.Container getCachedConfig() {
        if (cachedConfig == null) {
            cachedConfig = loadCachedConfig();
        }
        return cachedConfig;
    }

    public GameConfigResponse.ShareInfo getShareInfo() {
        if (cachedShareInfo == null) {
            cachedShareInfo = loadShareInfo();
        }
        return cachedShareInfo;
    }

    public float getRatio() {
        InfoResponse.Container config = getCachedConfig();
        if (config == null || config.group == null || config.group.ratio == null) {
            return 0;
        }
        return config.group.ratio.value;
    }

    private InfoResponse.Container loadCachedConfig() {
        String content = AppUtils.readFile(d_2.mZ(), StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(content)) {
            InfoResponse.Container config = GameSdk.getGson().b(content, InfoResponse.Container.class);
            if (config != null && config.group != null) {
                return config;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private GameConfigResponse.ShareInfo loadShareInfo() {
        String content = AppUtils.readFile(d_2.mZ(), StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(content)) {
            GameConfigResponse.ShareInfo shareInfo = GameSdk.getGson().b(content, GameConfigResponse.ShareInfo.class);
            if (shareInfo == null ||
                TextUtils.isEmpty(shareInfo.title) ||
                TextUtils.isEmpty(shareInfo.content)) {
                return null;
            }
            return shareInfo;
        }
        return null;
    }
}
