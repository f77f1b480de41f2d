/*
 * Produces the environment header for NetworkManager from the manager's tags, the NetworkInfo
 * singleton and the static Config values, so its output depends on that shared state at call time.
 */
package com.taobao.sophix.network;

import android.util.Base64;

import com.taobao.sophix.config.Config;
import com.taobao.sophix.network.env.NetworkInfo;
import com.taobao.sophix.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

final class EnvHeaderBuilder {

    final NetworkManager manager;

    EnvHeaderBuilder(NetworkManager manager) {
        this.manager = manager;
    }

    // Builds a Base64-encoded JSON header with tags, network type, carrier and stable flag.
    public String buildHeader() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (String tag : manager.tags) {
                jsonArray.put(tag);
            }
            jsonObject.put("tags", jsonArray);
            // The refresh runs first so the network type and carrier read next come from the
            // refreshed state.
            NetworkInfo.getInstance().refresh(Config.netParam);
            jsonObject.put("network", NetworkInfo.getInstance().getNetworkType());
            jsonObject.put("carrier", NetworkInfo.getInstance().getCarrier());
            // The flag goes out as the string "1" or "0", not as a JSON boolean.
            jsonObject.put("stable", Config.stable ? "1" : "0");
            String jsonString = jsonObject.toString();
            // NO_WRAP keeps the encoded value on one line with no newlines.
            final String encodeString = new String(Base64.encode(jsonString.getBytes(),
                    Base64.NO_WRAP));
            Logger.debug("NetworkManager", "[EnvHeaderBuilder] encode: " + encodeString);
            return encodeString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, such as a null tag list, yields an empty string.
        return "";
    }
}
