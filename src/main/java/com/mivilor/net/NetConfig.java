package com.mivilor.net;

import com.google.gson.Gson;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.ClientInfo;
import com.prinevo.mobile.vo.bussiness.Trader;
import com.thoughtworks.xstream.XStream;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the older request layer: the client description ("trader") sent as the first
 * argument of most calls, the shared Gson and XStream, and the server's address (from
 * {@link ServerConfig}).
 */
public final class NetConfig {

    public static boolean logEnabled = false;

    private static final Gson gson = new Gson();
    private static XStream xStream;
    private static Trader trader;

    private NetConfig() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static synchronized XStream getXStream() {
        if (xStream == null) {
            xStream = new XStream();
            XStream.setupDefaultSecurity(xStream);
            xStream.allowTypesByWildcard(new String[]{"com.mivilor.**", "com.prinevo.**"});
        }
        return xStream;
    }

    /** Takes the device's description, and the device id when the description has none. */
    public static synchronized void init(Object deviceInfo, String deviceUuid) {
        trader = null;
        if (deviceUuid != null && AppContext.getClientInfo().getDeviceCode().isEmpty()) {
            AppContext.getClientInfo().setDeviceCode(deviceUuid);
        }
    }

    public static synchronized void setTrader(Trader t) {
        trader = t;
    }

    /** The client description: name, app version, device code and location of this client. */
    public static synchronized Trader getTrader() {
        if (trader == null) {
            ClientInfo info = AppContext.getClientInfo();
            Map<String, Object> fields = new HashMap<String, Object>();
            fields.put("traderName", info.getTraderName());
            fields.put("clientAppVersion", info.getClientAppVersion());
            fields.put("deviceCode", info.getDeviceCode());
            fields.put("unionKey", info.getUnionKey());
            try {
                fields.put("latitude", Double.valueOf(info.getLatitude()));
                fields.put("longitude", Double.valueOf(info.getLongitude()));
            } catch (NumberFormatException e) {
                // no location yet
            }
            trader = gson.fromJson(gson.toJson(fields), Trader.class);
        }
        return trader;
    }

    public static Trader getClientInfo() {
        return getTrader();
    }

    public static Trader getRequestContext() {
        return getTrader();
    }

    public static Trader getDefaultConfig() {
        return getTrader();
    }

    public static Trader getClientParams() {
        return getTrader();
    }

    public static Trader getCommonParam() {
        return getTrader();
    }

    public static Trader getRequestParams() {
        return getTrader();
    }

    public static Trader getPassportTrader() {
        return getTrader();
    }

    /**
     * Where the older layer's calls go: the configured interface server (the settings' server
     * list when nothing has set it yet).
     */
    public static String getServerUrl() {
        if (ServerConfig.interfaceHost.isEmpty() && AppContext.context != null) {
            ServerConfig.setServerIps(AppContext.context.getResources().getStringArray(R.array.provinceServer));
        }
        String host = ServerConfig.interfaceHost;
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            host = "http://" + host;
        }
        return host + ServerConfig.SERVICE_PATH;
    }

    public static String getServiceUrl() {
        return getServerUrl();
    }
}
