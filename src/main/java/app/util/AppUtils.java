package app.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.LogTools;

import crypto.AesStringCipher;
import crypto.CryptoManager;

import strings.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class AppUtils {

    private static SharedPreferences sharedPrefs;
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    private static synchronized SharedPreferences getPreferences(Context context) {
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(context.getPackageName() + StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }

    public static void putInt(Context context, String key, int value) {
        if (context == null) return;
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {
        if (context == null) return;
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putFloat(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        if (context == null) return;
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putLong(key, value).commit();
    }

    public static void putSecureString(Context context, String key, String value) {
        if (context == null) return;
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, AppUtils.encryptValue(context, value, context.getPackageName())).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null) return;
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (context == null) return defaultValue;
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        if (context == null) return defaultValue;
        return getPreferences(context).getFloat(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static String getSecureString(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        String stored = getPreferences(context).getString(key, null);
        return stored == null ? defaultValue : AppUtils.decryptValue(context, stored, context.getPackageName());
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (context == null) return defaultValue;
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return Math.round(dp * r.getDisplayMetrics().density);
    }

    public static String collapseWhitespace(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value.replaceAll(StringDecoder.decode(new byte[]{}, ""), " ").trim();
    }

    public static String getNetworkName(Context context) {
        String name = "";
        if (context == null) return name;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        if (connectivityManager == null) {
            return name;
        } else {
            NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
            if (networkinfo != null) {
                if (networkinfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    name = StringDecoder.decode(new byte[]{}, "");
                } else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    name = networkinfo.getExtraInfo();
                    if (name != null) {
                        name = collapseWhitespace(name);
                    }
                    if (TextUtils.isEmpty(name)) {
                        name = StringDecoder.decode(new byte[]{}, "");
                    }
                } else {
                    name = StringDecoder.decode(new byte[]{}, "");
                }
            } else {
                name = StringDecoder.decode(new byte[]{}, "");
            }
        }
        return name;
    }

    public static boolean isProxy() {
        Properties properties = System.getProperties();
        String firstProperty = properties.getProperty(StringDecoder.decode(new byte[]{}, ""));
        String secondProperty = properties.getProperty(StringDecoder.decode(new byte[]{}, ""));
        String thirdProperty = properties.getProperty(StringDecoder.decode(new byte[]{}, ""));
        String fourthProperty = properties.getProperty(StringDecoder.decode(new byte[]{}, ""));
        return !(firstProperty == null && secondProperty == null && thirdProperty == null && fourthProperty == null);
    }

    public static boolean hasMatchingNetworkInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaceEnumeration.hasMoreElements()) {
                String interfaceName = networkInterfaceEnumeration.nextElement().getName();
                if (interfaceName == null) {
                    interfaceName = "";
                }

                if (interfaceName.contains(StringDecoder.decode(new byte[]{}, "")) ||
                        interfaceName.equals(StringDecoder.decode(new byte[]{}, ""))
                        || interfaceName.contains(StringDecoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }
        return false;
    }

    // Opens a constructor via reflection, then sets a boolean field on the instance returned by a static method.
    public static void setInstanceFlag() {
        try {
            Class loadedClass = Class.forName(StringDecoder.decode(new byte[]{}, ""));
            //noinspection JavaReflectionMemberAccess
            Constructor constructor = loadedClass.getDeclaredConstructor(new Class[]{String.class});
            constructor.setAccessible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            Class targetClass = Class.forName(StringDecoder.decode(new byte[]{}, ""));
            Method instanceGetter = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, ""));
            instanceGetter.setAccessible(true);
            Object instance = instanceGetter.invoke(null);

            Field flagField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{}, ""));
            flagField.setAccessible(true);
            flagField.setBoolean(instance, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void launchApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                if (packageName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    launchIntent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
                }
                context.startActivity(launchIntent);
            } else {
                Toast.makeText(context, StringDecoder.decode(new byte[]{103, 12, 90, 64, 20, 4, 67, 20, 19, 87, 91, 0, 64, 68, 93, 92, 64, 69, 86, 28, 90, 64, 64}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isPackageLaunchable(Context context, String pkg) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(pkg);
            if (launchIntent != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static String getMetaDataString(Context context, String name) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int currentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String httpPost(String urlString, String postData) {
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(urlString);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, ""));
            httpURLConnection.setReadTimeout(5 * 1000);
            httpURLConnection.setConnectTimeout(5 * 1000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(postData.getBytes());
            outputStream.flush();
            int responseCode = httpURLConnection.getResponseCode();
            LogTools.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputstream = httpURLConnection.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inputstream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
                return response.toString();
            } else {
                LogTools.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + responseCode + StringDecoder.decode(new byte[]{}, "") + urlString);
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    public static String encryptValue(Context context, String value, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (!TextUtils.isEmpty(packageName)) {
                    value += StringDecoder.decode(new byte[]{}, "") + packageName;
                }
                return CryptoManager.getInstance(context).encrypt(value, null);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return AesStringCipher.encrypt(value, context.getPackageName());
    }

    public static String decryptValue(Context context, String value, String packageName) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String decryptedValue = CryptoManager.getInstance(context).decrypt(value, null);
                if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(decryptedValue)) {
                    return decryptedValue;
                }

                packageName = StringDecoder.decode(new byte[]{}, "") + packageName;
                if (decryptedValue.endsWith(packageName)) {
                    int endIndex = decryptedValue.lastIndexOf(packageName);
                    return decryptedValue.substring(0, endIndex);
                } else {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return AesStringCipher.decrypt(value, context.getPackageName());
    }

    public static void writeFile(Context context, String filePath, String content, boolean isEncode) {
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(context.openFileOutput(filePath, Context.MODE_PRIVATE)));
            if (isEncode) {
                content = encryptValue(context, content, context.getPackageName());
            }
            out.write(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String readFile(Context context, String filePath, boolean decode) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream = context.openFileInput(filePath);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (decode) {
            return decryptValue(context, sb.toString(), context.getPackageName());
        }
        return sb.toString();
    }

    public static boolean isSampled(double currentSampling) {
        if (currentSampling >= 100) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return true;
        } else if (currentSampling <= 0) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return false;
        }

        double templatePlayPercent = Math.random() * 100;
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + currentSampling + StringDecoder.decode(new byte[]{}, "") + templatePlayPercent);
        return currentSampling >= templatePlayPercent;
    }

    public static Map<String, String> parseJsonToMap(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                if (!TextUtils.isEmpty(key)) {
                    map.put(key, jsonObject.has(key) ? jsonObject.getString(key) : "");
                }
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String compressToBase64(String originText) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(baos);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dos.write(originText.getBytes(StandardCharsets.UTF_8));
                dos.finish();
                return new String(Base64.getEncoder().encode(baos.toByteArray()), StandardCharsets.UTF_8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                dos.write(originText.getBytes(StandardCharsets.UTF_8));
                dos.finish();
                return new String(android.util.Base64.encode(baos.toByteArray(), android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
            } else {
                dos.write(originText.getBytes());
                dos.finish();
                return new String(android.util.Base64.encode(baos.toByteArray(), android.util.Base64.DEFAULT));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                dos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static String decompressFromBase64(String base64) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InflaterOutputStream ios = new InflaterOutputStream(baos);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                byte[] encodeBytes = Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8));
                ios.write(encodeBytes);
                return new String(baos.toByteArray(), StandardCharsets.UTF_8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                byte[] decodeBytes = android.util.Base64.decode(base64.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
                ios.write(decodeBytes);
                return new String(baos.toByteArray(), StandardCharsets.UTF_8);
            } else {
                byte[] decodeBytes = android.util.Base64.decode(base64.getBytes(), android.util.Base64.DEFAULT);
                ios.write(decodeBytes);
                return new String(baos.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ios.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
