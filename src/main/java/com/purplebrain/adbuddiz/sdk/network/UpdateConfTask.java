/*
 * Sends one POST with app and device details as JSON to the configuration URL, with no retry, and
 * reports the outcome to a ResponseListener. The listener gets the HTTP status first, and then the
 * body only on a 200 with non-empty content. Codes of 500 and above throw ServerErrorException.
 * DNS, connect and timeout failures report -1 and then rethrow. setCallback must be called before
 * the task runs, because sendRequest calls the callback with no null check.
 */
package com.purplebrain.adbuddiz.sdk.network;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.util.ServerUrls;
import com.purplebrain.adbuddiz.sdk.util.SystemStateUtils;
import com.purplebrain.adbuddiz.sdk.util.PackageInfoHelper;
import com.purplebrain.adbuddiz.sdk.util.TimestampProvider;
import com.purplebrain.adbuddiz.sdk.util.device.ABScreenHelper;
import com.purplebrain.adbuddiz.sdk.util.device.DeviceInfoProvider;
import com.purplebrain.adbuddiz.sdk.util.device.UserAgentProvider;
import com.purplebrain.adbuddiz.sdk.util.device.CarrierProvider;
import com.purplebrain.adbuddiz.sdk.util.device.SdkVersionProvider;
import com.purplebrain.adbuddiz.sdk.util.device.HardwareInfoProvider;
import com.purplebrain.adbuddiz.sdk.util.device.LocaleProvider;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateConfTask extends ServerTask {

    /**
     * Set through setCallback, and used on every path of sendRequest except when building the body
     * fails.
     */
    private ResponseListener callback;
    
    /**
     * Returns false, so a failed send of this task is not marked for retry.
     */
    @Override
    protected boolean shouldRetry() {
        return false;
    }
    
    @Override
    protected String getTaskName() {
        return "UpdateConf";
    }

    @Override
    protected void sendRequest() throws ServerErrorException, IOException, JSONException {
        HttpURLConnection conn = null;
        try {
            // The body is built first, which can block for up to one second while the advertising
            // ID is awaited.
            conn = postRequest(ServerUrls.getConfUrl(), buildDeviceInfo());
            final int responseCode = conn.getResponseCode();
            // The code goes to the callback before any body is read, so the listener sees every
            // HTTP status, including 404.
            callback.onResponseCode(responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String result = readResponse(conn);
                if (result != null && result.length() > 0) {
                    callback.onResponse(result);
                }
            }
            else if (responseCode >= HttpURLConnection.HTTP_INTERNAL_ERROR){
                // Only codes of 500 and above throw. A 404 or a 3xx only reaches onResponseCode,
                // and sendRequest returns normally.
                throw new ServerErrorException("Server Error : " + responseCode);
            }
        } catch (UnknownHostException e) {
            // -1 means no HTTP reply came at all, so the listener can tell network failures from
            // server codes. The exception is still rethrown.
            callback.onResponseCode(-1);
            throw e;
        } catch (ConnectException e) {
            callback.onResponseCode(-1);
            throw e;
        } catch (SocketTimeoutException e) {
            callback.onResponseCode(-1);
            throw e;
        } finally {
            // The connection is released on every path, including after a throw.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
	
    public void setCallback(ResponseListener callback) {
        this.callback = callback;
    }
    
    /**
     * Builds the JSON body from the timestamp, package details, device and network identifiers,
     * locale, screen and hardware details, and SDK version and type, then returns it as a string.
     */
    private String buildDeviceInfo() throws JSONException {
        Context context = AdBuddiz.getActivity();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tm", TimestampProvider.getTimestamp(context));
        // The loop polls every 10 ms for up to 1000 ms, which is 100 sleeps. An interrupted sleep
        // is swallowed without adding to sleepTime, so interrupts make the wait longer. When the
        // wait runs out, the loop ends and the code reads the advertising ID anyway.
        long sleepTime = 0;
        // wait up to one second for the advertising id to become available
        while (!SystemStateUtils.isAdvertisingIdReady(context) && sleepTime < 1000) {
            try {
                Thread.sleep(10);
                sleepTime += 10;
            } catch (InterruptedException e) {
            }
        }
        jsonObject.put("p", context.getPackageName());//application identifier
        jsonObject.put("pk", PackageInfoHelper.getPackageVersion(context));
        jsonObject.put("a", DeviceInfoProvider.getAndroidId(context));
        // This read comes after the wait loop, so the ID has had up to one second to become
        // available.
        jsonObject.put("ai", SystemStateUtils.getAdvertisingId(context));
        jsonObject.put("w", DeviceInfoProvider.getWifiInfo(context));
        jsonObject.put("uw", UserAgentProvider.getUserAgent(context));
        jsonObject.put("i", DeviceInfoProvider.getDeviceId(context));
        jsonObject.put("c", CarrierProvider.getCarrierCountry(context));
        jsonObject.put("l", LocaleProvider.getLocale(context));
        jsonObject.put("v", SdkVersionProvider.getSdkVersion());
        jsonObject.put("s", ABScreenHelper.getScreenSize(context));
        jsonObject.put("ma", HardwareInfoProvider.getManufacturer());
        jsonObject.put("mo", HardwareInfoProvider.getModel());
        jsonObject.put("cp", HardwareInfoProvider.getCpuAbi());
        
        jsonObject.put("sv", AdBuddiz.getVersion());//sdk version
        jsonObject.put("st", AdBuddiz.getType());//sdk type
        
        // The keys are short codes, and the server side must read the same names.
        return jsonObject.toString();
    }
}
