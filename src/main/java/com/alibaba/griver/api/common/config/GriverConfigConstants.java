/*
 * Defines the key names and default values for container configuration, and seeds
 * insideStringConfig with the string defaults that apply before any host values arrive. The static
 * block calls initKeys first and then puts each default into the map. Two of those values are
 * produced at load time by decodeChars, which transforms a two-char array in sixteen rounds per
 * pair. It does so through two helper methods found by reflection via ReflectionCache, whose names
 * come from buildString. putDefaultConfig later merges host entries over the seeded ones, and the
 * counters rotateA, rotateB, decodeIndexA and decodeIndexB are static state shared by the static
 * block, putDefaultConfig and decodeChars.
 */
package com.alibaba.griver.api.common.config;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import o.DecodeState;
import o.ReflectionCache;

public class GriverConfigConstants {
    /**
     * Holds every default as a raw string keyed by a KEY_* constant or a literal name; many values
     * are JSON text or "YES"/"" flags that readers parse themselves. The static block fills it
     * when the class loads, and putDefaultConfig can replace any entry later, so a value read
     * before that call may differ from one read after it. The field is public and non-final, so
     * any code can also reassign or mutate it directly.
     */
    public static Map<String, String> insideStringConfig;

    // 目前支持的参数列表
    public static final String KEY_INJECT_JST2 = "inject_jst2";
    public static final String KEY_USE_CUSTOM_CHROME_CLIENT = "h5_use_custom_webChromeClient";
    public static final String KEY_USE_OKHTTP_REQUEST = "use_okhttp_request";
    public static final String KEY_TOGGLE_PRELOAD_APPX_PACKAGE = "toggle_preload_appx_package"; // 用于开关小程序读取预加载包，直接加载appxPackage
    public static final String KEY_TOGGLE_PRELOAD_WORKER = "toggle_preload_worker";
    public static final String KEY_MINI_CONFIGURATION = "mini";
    public static final String KEY_H5_CONFIG_CONTROL = "h5_container_control_config";
    public static final String KEY_SHOULD_VERIFY_APP = "h5_shouldverifyapp";
    public static final String KEY_H5_PATCH_JS_BRIDGE = "h5_patchJsBridge";
    public static final String KEY_H5_PERMISSION_REQUEST_CONFIG = "h5_permission_request";
    /**
     * Boolean defaults such as this one are never put into insideStringConfig by the static block;
     * only String values, or numbers turned into strings, are seeded there.
     */
    public static final boolean DEFAULT_H5_PERMISSION_REQUEST_CONFIG = false;
    public static final String KEY_WEBVIEW_CONFIG = "h5_webViewConfig";
    public static final String KEY_WORKER_CONFIG = "h5_workerConfig";
    public static final String KEY_WEBSOCKET_HOST_URL = "webSocketURLPrefixForDebug";
    public static final String KEY_UPLOAD_APP_WHITE_LIST =   "mini_upload_app_white_list";
    public static final String KEY_UPLOAD_LOCAL_PATH_WHITE_LIST = "mini_upload_local_path_white_list";
    public static final String KEY_LOAD_LOCAL_IMAGE_PATH_WHITE_LIST = "h5_load_local_image_path_white_list";
    public static final String KEY_ACCESS_EXTERNAL_PATH_WHITE_LIST = "allow_access_external_storage_white_list";
    public static final String DEFAULT_ACCESS_EXTERNAL_PATH_WHITE_LIST = "";
    public static final String KEY_SYSTEM_BRIDGE_LIST = "h5_system_jsapi_list";
    public static final String KEY_MINI_APP_KEEP_ALIVE = "mini_app_keep_alive";
    public static final String KEY_MINI_APP_KEEP_ALIVE_WHITE_LIST = "white_list";
    public static final String KEY_MINI_APP_KEEP_ALIVE_HIGH_ALIVE_WHITE_LIST = "high_alive_white_list";
    /**
     * Several constants share the string "enable" (KEY_PRERENDER_ENABLE,
     * KEY_CCDN_H5_CONFIG_ENABLE, KEY_ENABLE and others), so they can only serve as field names
     * inside a parent config value; as keys of insideStringConfig they would collide.
     */
    public static final String KEY_MINI_APP_KEEP_ALIVE_ENABLE = "enable";
    public static final String KEY_MINI_APP_KEEP_ALIVE_ALIVE_TIME = "alive_time";
    public static final String KEY_QJS_CONFIG = "android_qjs_config";
    public static final String KEY_GET_SHARE_PARAMS_FROM_DOM_ENABLE = "get_share_params_from_dom_enable";
    public static final String KEY_RESERVED_STARTUP_PARAMS = "mini_reserved_launch_param";
    public static final String KEY_URL_CONTENT_DECODE_CONFIG = "URLContentDecoderConfig";
    public static final String KEY_ANDROID_CUSTOMIZE_ERROR_PAGE_USAGE_CONFIG = "android_customize_error_page_usage_config";
    public static final String PARAM_USE_CUSTOMIZE_ERROR_PAGE_WHEN_403 = "use_customize_error_page_when_403";
    public static final String KEY_WRITE_DEBUG_MONITOR = "mini_write_debug_monitor";
    public static final String KEY_RPC_SIGNV2_CONFIG_GRIVER = "RPC_signV2_config_griver";
    public static final String KEY_CONFIG_ARRIVAL_TEST= "mini_config_arrival_test";
    /**
     * The "value" field here is the string "10", not a number, so whatever parses it must accept
     * it as text.
     */
    public static final String DEFAULT_CONFIG_ARRIVAL_TEST = "{\"enable\":true,\"value\":\"10\"}";
    public static final String KEY_REMOTE_RESOURCE_ENABLED = "remote_runtime_resources_enabled";
    public static final String PARAM_USE_REMOTE_APPX_RESOURCE = "useRemoteAppxResource";

    public static final String KEY_ENABLE_WEBVIEW_DATABASE = "h5_enableDatabase";
    public static final String KEY_PWA_BLACK_DOMAIN_LIST = "pwa_black_domain_list";

    public static final String KEY_APPX_ROUTE_FRAMEWORK = "appxRouteFramework";
    public static final String KEY_ENABLE_INTERCEPT_JS_IN_PUSHWINDOW = "h5_enableInterceptJavascriptInPushWindow";

    public static final String KEY_ANDROID_WEBVIEW_SUPPORT_FILE_DOWNLOAD = "android_webview_support_file_download";

    /**
     * SSL错误处理规则
     */
    public static final String KEY_ANDROID_SSL_ERROR_HANDLE = "android_ssl_error_handle";

    public static final String KEY_MENU_SHOW_REOPEN = "menu_show_reopen";

    /**
     * 是否打开mini document app的预览功能
     */
    public static final String KEY_OPEN_DOCUMENT_APP_PREVIEW = "open_document_app_preview";

    public static final String KEY_PRERENDER_2_0 = "prerender_2_0";
    /**
     * These prerender names sit under KEY_PRERENDER_2_0, which the static block never seeds, so
     * without a host entry insideStringConfig holds no default for it.
     */
    public static final String KEY_PRERENDER_ENABLE = "enable";
    public static final String KEY_PRERENDER_KEEP_PRERENDER = "keepPrerender";
    public static final String KEY_PRERENDER_WHITE_LIST = "whiteList";
    public static final String KEY_PRERENDER_DISABLE_WHITE_LIST = "disableWhiteList";
    public static final String KEY_PRERENDER_SNAPSHOT_ENABLE = "snapshotEnable";

    public static final String KEY_ENABLE_BASE64_TO_IS = "h5_base64ToInputStream";

    public static final String KEY_APP_CONFIGURATION = "apps";
    //inject js优化配置
    public static final String KEY_INJECT_BASE = "injectBase";
    //app走新路由方案2.0的配置
    public static final String KEY_APPX_2_0_CTL = "";
    public static final String KEY_APPX_2_0_CTL_ENABLE = "enabled";
    public static final String KEY_APPX_2_0_CTL_WHITE_LIST = "whitelist";
    public static final String KEY_APPX_2_0_CTL_DISABLE_WHITE_LIST = "disableWhiteList";

    public static final String KEY_BRIDGE_NOT_FOUND_EVENT_SWITCH = "switch_not_found_event_disabled";
    public static final String KEY_CCDN_H5_CONFIG = "";

    public static final String KEY_CCDN_H5_CONFIG_CLEANUP_INTERVAL = "cleanupInterval";
    public static final String KEY_CCDN_H5_CONFIG_DISABEL_WHITE_LIST = "disabelWhitelist";
    public static final String KEY_CCDN_H5_CONFIG_APPS_WHITE_LIST = "appsWhitelist";
    public static final String KEY_CCDN_H5_CONFIG_ENABLE = "enable";
    public static final String KEY_CCDN_H5_CONFIG_URLS = "urls";
    public static final String KEY_CCDN_H5_CONFIG_VOLUME = "volume";
    public static final String KEY_CCDN_H5_CONFIG_MAX_MEM_SIZE = "maxMemSize";
    public static final String KEY_CCDN_H5_CONFIG_MAX_MEM_ENTRIES = "maxMemEntries";
    public static final String KEY_CCDN_H5_CONFIG_MAX_ENTRIES = "maxEntries";

    public static final String KEY_JSI_MSG_WORKER_ENABLE = "";
    public static final String KEY_EXECUTOR_ENABLE = "mini_program_executor_enable";
    public static final boolean VALUE_DEFAULT_EXECUTOR_ENABLE = true;

    public static final String KEY_JSAPI_BAN_CONFIG = "";

    /**
     * 是否使用okhttpRequest实现request能力
     */
    public static final String KEY_USE_OKHTTP_REQUEST_ENABLE = "enable";
    public static final boolean DEFAULT_USE_OKHTTP_REQUEST = true;
    public static final String DEFAULT_USE_CUSTOM_CHROME_CLIENT = "YES";

    public static final String APP_PREFETCH_CONFIG = "android_prefetch_config_2";
    public static final String APP_PLUGIN_ENABLE = "miniProgramPluginConfiguration";
    /**
     * Lowercase "yes", unlike the "YES" used by DEFAULT_ENABLED and other flags, so a
     * case-sensitive equals against one of them will not match the other.
     */
    public static final String NOT_FOUND_EVENT_DISABLED = "yes";

    public static final String KEY_APP_INFO_UPDATE_CONFIG = "h5_package_config";
    public static final String KEY_APP_INFO_UPDATE_CONFIG_OVERRIDING = "h5_package_config_overriding";
    public static final String PARAM_APP_INFO_ASYNC_UPDATE = "updateReqRate";
    public static final String PARAM_APP_INFO_SYNC_UPDATE = "preReqRate";
    public static final String PARAM_APP_INFO_ASYNC_UPDATE_DELAY = "app_async_update_delay";

    public static final String KEY_APP_POOL_SIZE = "mini_app_pool_size";

    public static final String KEY_GET_LOCATION_PRE_CONFIG = "get_location_pre_config";
    public static final String DEFAULT_GET_LOCATION_PRE_CONFIG = "{\"enable\":false,\"appList\":[]}";
    public static final String KEY_H5_INJECT_JST2 = "h5_inject_jst2";
    public static final String KEY_H5_INJECT_JST2_PARAM = "h5_inject_jst2_param";
    public static final String KEY_REQUEST_TIMEOUT = "mini_request_timeout";
    public static final String KEY_PRESET_APP_CONFIG = "preset_app_config";
    public static final String KEY_PRESET_APP_CONFIG_BLACKLIST = "blacklist";
    public static final String KEY_PRESET_APP_CONFIG_DISABLE = "disable";
    public static final String KEY_MP_USE_SYSTEM_EMBED_VIEW = "mini_use_system_embedView";
    public static final String KEY_MP_USE_NATIVE_CANVAS_VIEW = "mini_use_native_canvas_view";
    public static final String KEY_MP_MULTI_PROCESS_SWITCH = "mp_multi_process_switch";
    public static final String KEY_MP_APP_PROCESS_SIZE = "mp_app_process_size";
    public static final String KEY_INNER_PERMISSION_ENABLE = "inner_permission_enable";

    public static final String KEY_CUSTOM_WEB_SETTINGS = "h5_custom_websettings";
    public static final String DEFAULT_ENABLED = "YES";
    public static final String KEY_DOWNLOAD_APP_PATH = "app_download_path";
    public static final String DEFAULT_DOWNLOAD_APP_PATH = "inner";
    public static final String KEY_DOWNLOAD_APP_RETRY_TIME = "app_download_retry_time";
    public static final int DEFAULT_DOWNLOAD_APP_RETRY_TIME = 2;
    /**
     * Evaluates to 864000, so the ten days are counted in seconds; the product is computed in int
     * and then widened to long.
     */
    public static final long DEFAULT_SYNC_UPDATE_PERIOD = 10 * 24 * 60 * 60; //10天
    public static final long DEFAULT_ASYNC_UPDATE_PERIOD = 60 * 60; //一小时
    public static final int DEFAULT_ASYNC_DELAY = 5; // 5 seconde
    public static final String KEY_WHITE_SCREEN_CONFIG = "whiteScreenConfig";
    /**
     * The map stores this JSON, whose thresholds are 10 for HTML and 5 for mini; the separate int
     * defaults below are 8 and 5, so editing one does not change the other.
     */
    public static final String DEFAULT_WHITE_SCREEN_CONFIG = "{\"enable\": true, \"HTMLWhiteScreenThreshold\": 10, \"MiniWhiteScreenThreshold\": 5}";
    public static final String PARAM_WHITE_SCREEN_ENABLE = "enable";
    public static final boolean DEFAULT_WHITE_SCREEN_ENABLE = true;
    public static final String PARAM_WHITE_SCREEN_H5_THRESHOLD = "HTMLWhiteScreenThreshold";
    public static final int DEFAULT_WHITE_SCREEN_H5_THRESHOLD = 8;
    public static final String PARAM_WHITE_SCREEN_MINI_THRESHOLD = "MiniWhiteScreenThreshold";
    public static final int DEFAULT_WHITE_SCREEN_MINI_THRESHOLD = 5;
    /**
     * Seeded under KEY_ABOUT_PAGE_URL by the static block; a host entry with that key passed to
     * putDefaultConfig replaces it.
     */
    public static final String DEFAULT_ABOUT_URL = "https://cdn.marmot-cloud.com/page/miniprogram-about/index.html";
    public static final String KEY_ABOUT_PAGE_URL = "about_page_url_overwrite";
    /**
     * Both HTTP-control defaults carry enable false and an empty whitelist; the PARAM_* constants
     * after each hold the same field names used inside these JSON strings, and the
     * DEFAULT_*_ENABLE booleans match the JSON's false.
     */
    public static final String DEFAULT_EMBEDED_WEBVIEW_HTTP_CONTROL = "{\"enable\":false,\"whitelist\":[]}";
    public static final String KEY_EMBEDED_WEBVIEW_HTTP_CONTROL = "embedWebViewHttpControl";
    public static final String PARAM_EMBEDED_WEBVIEW_HTTP_ENABLE = "enable";
    public static final boolean DEFAULT_EMBEDED_WEBVIEW_HTTP_ENABLE = false;
    public static final String PARAM_EMBEDED_WEBVIEW_HTTP_WHITELIST = "whitelist";
    public static final String DEFAULT_REQUEST_HTTP_CONTROL = "{\"enable\":false,\"whitelist\":[]}";
    public static final String KEY_REQUEST_HTTP_CONTROL = "requestAPIHttpControl";
    public static final String PARAM_REQUEST_HTTP_ENABLE = "enable";
    public static final boolean DEFAULT_REQUEST_HTTP_ENABLE = false;
    public static final String PARAM_REQUEST_HTTP_WHITELIST = "whitelist";


    public static final String DEFAULT_DIAG_DEV_TOOL_URL = "https://cdn.marmot-cloud.com/page/g_diagnostic_tool/index.html";
    public static final String KEY_DIAG_DEV_TOOL_DISABLED = "diag_dev_tool_disabled";
    public static final String KEY_DIAG_DEV_TOOL_URL = "diag_dev_tool_url_overwrite";
    public static final String KEY_DEFAULT_SPLASH_VIEW_LOADING_STYLE = "defaultSplashViewLoadingStyle";
    public static final String DEFAULT_DISABLE_AUTO_DOWNLOAD = "";
    public static final String PARAM_DISABLE_AUTO_DOWNLOAD = "disableAutoDownload";
    public static final String DEFAULT_APP_POOL_SIZE = "3";
    public static final String DEFAULT_MP_MULTI_PROCESS_SWITCH = "";
    public static final String DEFAULT_MP_APP_PROCESS_SIZE = "1";
    public static final String DEFAULT_MP_USE_SYSTEM_EMBEDVIEW = "YES";
    public static final String DEFAULT_MP_USE_NATIVE_CANVAS_VIEW = "";
    public static final boolean DEFAULT_INNER_PERMISSION_ENABLE = true;
    public static final String DEFAULT_SHOULD_VERIFY_APP = "YES";
    public static final String DEFAULT_H5_PATCH_JS_BRIDGE = "";
    public static final String DEFAULT_ENABLE_BASE64_TO_IS = "YES";
    /**
     * Concatenated into one JSON object whose h5_externalWebViewSdkVersion field nests a min of 11
     * and a max of 29; the "\n" pieces only format it and do not affect parsing.
     */
    public static final String DEFAULT_WEBVIEW_CONFIG =
            "{\n" +
                    "  \"h5_enableExternalWebView\": \"YES\",\n" +
                    "  \"h5_externalWebViewSdkVersion\": {\n" +
                    "    \"min\": 11,\n" +
                    "    \"max\": 29\n" +
                    "  }\n" +
                    "}";
    public static final String DEFAULT_WORKER_CONFIG =
            "{\n" +
                    "\"h5_force_web_worker\": \"NO\"\n" +
                    "}";
    public static final String DEFAULT_ENABLE_WEBVIEW_DATABASE = "";
    /**
     * A JSON array of 18 names built by concatenation across three source lines; each piece ends
     * in a comma or the closing bracket so the joins stay valid, and any edit must keep that.
     */
    public static final String DEFAULT_SYSTEM_JSAPI_LIST="[\"createWorker\",\"registerWorker\",\"NBComponent.render\"," +
            "\"NBComponent.sendMessage\",\"postWebViewMessage\",\"internalAPI\",\"loadSubPackage\",\"checkJSAPI\",\"postMessage\"," +
            "\"switchTab\",\"navigateToMiniProgram\",\"navigateBackMiniProgram\",\"getRunScene\",\"popTo\",\"pushWindow\",\"popWindow\",\"handleLoggingAction\",\"h5PageReload\"]";

    public static final String DEFAULT_ENABLE_INTERCEPT_JS_IN_PUSHWINDOW = "";
    public static final boolean DEFAULT_OPEN_DOCUMENT_APP_PREVIEW = true;
    public static final String DEFAULT_CUSTOM_WEB_SETTINGS = "YES";
    /**
     * 60 * 1000 = 60000; the static block stores it as the string "60000" under
     * KEY_REQUEST_TIMEOUT.
     */
    public static final int DEFAULT_HTTP_REQUEST_TIMEOUT = 60 * 1000;
    public static final String KEY_MONITOR_ANALYTICS_CONFIG = "miniAnalyticsMonitorConfig";
    public static final String DEFAULT_MONITOR_ANALYTICS_CONFIG = "{\"enable\":true,\"blacklist\":[]}";
    public static final String KEY_MONITOR_ANALYTICS_ENABLE = "enable";
    public static final boolean DEFAULT_MONITOR_ANALYTICS_ENABLE = true;
    public static final String KEY_MONITOR_ANALYTICS_BLACKLIST = "blacklist";
    public static final String KEY_TEMPLATE_MP_DISABLED = "template_mp_disabled";
    public static final boolean DEFAULT_TEMPLATE_MP_DISABLED = false;
    public static final String ANDROID_SSL_ERROR_HANDLE_VALUE = "{\"enable\":false,\"externalEnable\":false,\"way\":\"select\"}";

    public static final boolean DEFAULT_VALUE_MENU_SHOW_REOPEN = true;


    /**
     * memory_count is 30 in this JSON; neither this value nor its key is seeded into
     * insideStringConfig.
     */
    public static final String DEFAULT_APPINFO_MEMORY_CONFIG_VALUE = "{\"enable\": true, \"memory_count\":30}";
    public static final String KEY_DEFAULT_APPINFO_MEMORY_CONFIG = "default_appinfo_memory_config";
    /**
     * Kept as the string "50" rather than an int, and not seeded into insideStringConfig.
     */
    public static final String DEFAULT_CHOOSE_FILE_SIZE_THRESHOLD = "50";
    public static final String KEY_CHOOSE_FILE_SIZE_THRESHOLD = "mp_choose_file_size_threshold";

    // stability monitor
    public static final String KEY_MONITOR_SWITCH= "h5_container_monitor_switch";
    /**
     * Seeded into insideStringConfig; PARAM_MONITOR_MAIN_SWITCH and PARAM_MONITOR_JSAPI_SWITCH
     * name its two fields, main on and JSAPI off by default.
     */
    public static final String DEFAULT_MONITOR_SWITCH = "{\"mainSwitchEnable\":true,\"jSApiSwitchEnable\":false}";
    public static final String PARAM_MONITOR_MAIN_SWITCH = "mainSwitchEnable";
    public static final String PARAM_MONITOR_JSAPI_SWITCH = "jSApiSwitchEnable";
    public static final String KEY_MONITOR_MINI_APP_LOAD_URL_PV = "monitor_mini_app_load_url_pv";
    public static final String KEY_MONITOR_MINI_APP_LOAD_URL_PV_WHITE_LIST = "white_list";
    public static final String KEY_MONITOR_MINI_APP_LOAD_URL_PV_DISABLE_WHITE_LIST = "disable_white_list";

    public static final String KEY_BLACK = "blackList";
    public static final String KEY_H5_URL_WHITE_LIST = "whitelist";
    public static final String KEY_H5_URL_BLACK_LIST = "blacklist";

    public static final String KEY_ENABLE = "enable";
    public static final String DEFAULT_DISABLED = "";
    public static final String KEY_APP_SHARED_PACKAGES = "sharedPackages";

    public static final String PARAMS_GRV_APPXV_2 = "2";
    public static final String PARAMS_GRV_APPXV_1 = "1";
    public static final String PARAMS_GRV_ISTEM = "";

    // JSAPI限制策略统计开关
    public static final String KEY_JSAPI_EXE_CFG = "";
    public static final String KEY_JSAPI_EXE_CFG_VALUE = "{\"enable\":true,\"blacklist\":[]}";

    public static final String KEY_JSAPI_PERMISSION = "jsapiPermission";

    //ParamsTag 要保留字段
    public static final String DEFAULT_RESERVED_PARAMS_LIST = "[\"isTinyApp\",\"isH5app\",\"onlineHost\",\"bundlePath\",\"enableTabBar\"," +
            "\"tabBarItems\",\"templateApp\",\"templateAppId\",\"tabItemCount\",\"tabBarJson\",\"launchParamsTag\"," +
            "\"tinyPubRes\",\"restartFromToken\",\"restartFromLpid\",\"isRestart\",\"appVersion\",\"version\"," +
            "\"nbupdate\",\"nboffline\",\"nburl\",\"nboffmode\",\"nup\",\"nol\",\"nbu\",\"isRemoteDebug\",\"MINI-PROGRAM-WEB-VIEW-TAG\",\"startAppSessionId\"," +
            "\"appEngineType\",\"appxRouteFramework\"]";

    //是否使用jsapi前置处理器
    public static final String KEY_ENABLE_JSAPI_PRE_INTERCEPTOR = "android_enable_jsapi_pre_interceptor";
    public static final boolean DEFAULT_VALUE_JSAPI_PRE_INTERCEPTOR_ENABLE = false;

    //使用系统定位方案预定位config
    public static final String KEY_ANDROID_USE_SYSTEM_LOCATION_MODEL = "android_use_system_location_model";
    public static final String DEFAULT_VALUE_ANDROID_USE_SYSTEM_LOCATION_MODEL = "";

    public static final String KEY_GRV_APPXV = "appxVersion";

    /**
     *配置开关 jsapi请求成功后，是否需要打印JSAPI request&response JsonObject到griverLog中
     */
    public static final String KEY_JSAPI_GRIVER_LOG_EVENT_TOGGLE = "jsapi_griver_log_event_toggle";
    public static final boolean DEFAULT_JSAPI_GRIVER_LOG_EVENT_TOGGLE = true;

    /**
     *配置开关 griver jsapi全链路日志上报配置
     */
    public static final String KEY_JSAPI_GRIVER_LOG_EVENT_FULLLINK_CONFIG = "jsapi_griver_log_event_fulllink_config";

    public static final String KEY_GRV_RUNNING_REPORT_COLLECTING = "grv_running_report_collecting";

    public static final String KEY_GRV_VIDEO_CONFIG = "grv_video_config";

    // 小程序保活
    public static final boolean DEFAULT_MINI_APP_KEEP_ALIVE_ENABLE = false;
    /**
     * 5 * 60 * 1000 = 300000, which is five minutes if read as milliseconds.
     */
    public static final long DEFAULT_MINI_APP_KEEP_ALIVE_ALIVE_TIME = 5 * 60 * 1000;

    //render create开关
    public static final String KEY_GRIVER_RENDER_CREATE_EVENT_CONFIG = "griver_render_create_event_config";
    public static final boolean DEFAULT_GRIVER_RENDER_CREATE_EVENT_CONFIG = true;

    public static final String KEY_H5_CHOOSE_VIDEO_CONFIG = "h5_choose_video_config";

    public static final boolean KEY_H5_CHOOSE_VIDEO_CONFIG_VALUE = true;

    // griver Log report config
    public static final String KEY_GRIVER_LOG_REPORT_CONFIG = "griver_log_report_config";

    //APP 预下载配置
    public static final String APP_PREDOWNLOAD_CONFIG = "appPreDownloadConfig";

    public static final boolean KEY_GRIVER_EXECUTOR_ANDROID_5_ENABLE_VALUE = false;
    public static final String KEY_GRIVER_EXECUTOR_ANDROID_5_ENABLE = "griver_executor_android_5_enable";

    public static final boolean DEFAULT_USE_CUSTOMIZE_ERROR_PAGE_WHEN_403 = false;

    public static final int DEFAULT_PREPARE_APP_TIMEOUT = 30;

    /**
     * Seeded under KEY_H5_CONFIG_CONTROL; its one field is spelled as PARAM_DISABLE_AUTO_DOWNLOAD
     * and defaults to false.
     */
    public static final String DEFAULT_H5_CONFIG_CONTROL = "{\"disableAutoDownload\": false}";
    public static final String PARAM_PREPARE_APP_TIMEOUT = "expireTime";//超时时间
    public static final boolean DEFAULT_TOGGLE_PRELOAD_WORKER = true;
    public static final boolean DEFAULT_TOGGLE_PRELOAD_APPX_PACKAGE = true;

    public static final String KEY_TOGGLE_PRELOAD = "toggle_preload";
    public static final boolean DEFAULT_TOGGLE_PRELOAD = true;

    /**
     * Seeded under KEY_DEFAULT_SPLASH_VIEW_LOADING_STYLE; PARAM_SPECIFIC_APPIDS and
     * PARAM_ALL_USE_PROGRESS_STYLE name its two fields, an empty list and true.
     */
    public static final String DEFAULT_SPLASH_VIEW_LOADING_STYLE = "{\"specificAppIds\":[],\"allUseProgressStyle\":true}";
    public static final String PARAM_ALL_USE_PROGRESS_STYLE = "allUseProgressStyle";
    public static final String PARAM_SPECIFIC_APPIDS = "specificAppIds";

    /**
     * Seeded under KEY_URL_CONTENT_DECODE_CONFIG, with the two fields named by the
     * PARAM_CAN_DECODE_* constants: server use off and an interval of 5.
     */
    public static final String DEFAULT_URL_CONTENT_DECODE_CONFIG = "{\"canDecodeUseServer\": false, \"canDecodeHandleTimeoutInterval\":5}";
    public static final String PARAM_CAN_DECODE_USE_SERVER = "canDecodeUseServer";
    public static final String PARAM_CAN_DECODE_HANDLE_TIME_INTERVAL = "canDecodeHandleTimeoutInterval";

    /**
     * Zero-length array that buildString uses as its source table; it is never null, and with a
     * length argument of 0 buildString never indexes it.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 140;
    /**
     * Set only by initKeys; decodeChars XORs keyA and keyC with a long constant and truncates the
     * result to char, while keyB and keyD go to the reflective helper as plain ints. Until
     * initKeys runs, all four are '\0'.
     */
    private static char keyA;
    private static char keyC;
    private static char keyD;
    private static char keyB;
    /**
     * Counters for decodeChars, kept in 0..127 by modulo 128; the parity of decodeIndexA at the
     * start of each pair picks the branch that loads cArr2.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Counters touched by the static block and putDefaultConfig, also held in 0..127 by modulo
     * 128.
     */
    private static int rotateA = 0;
    private static int rotateB = 1;

    static {
        // Must stay first, because decodeChars, called further down, reads keyA through keyD,
        // which would still be '\0' if this ran later.
        initKeys();
        insideStringConfig = new HashMap<String, String>();
        // Concatenating with "" turns 60000 into the string "60000", since the map holds only
        // strings.
        insideStringConfig.put(KEY_REQUEST_TIMEOUT, DEFAULT_HTTP_REQUEST_TIMEOUT + "");



        insideStringConfig.put(KEY_MONITOR_SWITCH, DEFAULT_MONITOR_SWITCH);
        insideStringConfig.put(KEY_APP_POOL_SIZE, DEFAULT_APP_POOL_SIZE);
        insideStringConfig.put(KEY_SHOULD_VERIFY_APP, DEFAULT_SHOULD_VERIFY_APP);
        insideStringConfig.put(KEY_DOWNLOAD_APP_RETRY_TIME, DEFAULT_DOWNLOAD_APP_RETRY_TIME + "");
        // Uses a literal key rather than a named constant, so searching for a KEY_* constant will
        // not find this entry.
        insideStringConfig.put("ta_snapshotWhiteList", "[\"all\"]");
        //使用NIO
        insideStringConfig.put("h5_nebulaUseNIO", DEFAULT_ENABLED);
        insideStringConfig.put(KEY_ENABLE_BASE64_TO_IS, DEFAULT_ENABLE_BASE64_TO_IS);
        insideStringConfig.put(KEY_WEBVIEW_CONFIG, DEFAULT_WEBVIEW_CONFIG);
        insideStringConfig.put(KEY_WORKER_CONFIG, DEFAULT_WORKER_CONFIG);
        insideStringConfig.put(KEY_WEBSOCKET_HOST_URL, "wss://miniprogram.alipay.com");
        insideStringConfig.put(KEY_ACCESS_EXTERNAL_PATH_WHITE_LIST, "");
        insideStringConfig.put(KEY_SYSTEM_BRIDGE_LIST, DEFAULT_SYSTEM_JSAPI_LIST);
        insideStringConfig.put(KEY_H5_CONFIG_CONTROL, DEFAULT_H5_CONFIG_CONTROL);
        // The length passed to decodeChars is 3 minus the sign of this timeout; a positive timeout
        // gives 3 - 1 = 2, which keeps both decoded chars of the two-char array.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] interceptValue = new Object[1];
        decodeChars(3 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                new char[]{'\u7690', '\u3b03'}, interceptValue);
        // Interned so it shares the canonical instance with equal strings; the cast relies on
        // decodeChars storing a String in out[0] whenever it returns normally.
        insideStringConfig.put(KEY_ENABLE_INTERCEPT_JS_IN_PUSHWINDOW, ((String) interceptValue[0]).intern());
        insideStringConfig.put(KEY_MP_MULTI_PROCESS_SWITCH, DEFAULT_MP_MULTI_PROCESS_SWITCH);
        Object[] processSizeValue = new Object[1];
        // getLongPressTimeout() shifted right by 16 is 0 for any timeout below 65536, so the
        // length is 1 and only the first decoded char of the pair is kept.
        decodeChars(1 - (ViewConfiguration.getLongPressTimeout() >> 16),
                new char[]{'\ua74f', '\u44f5'}, processSizeValue);
        insideStringConfig.put(KEY_MP_APP_PROCESS_SIZE, ((String) processSizeValue[0]).intern());
        insideStringConfig.put(KEY_MP_USE_SYSTEM_EMBED_VIEW, DEFAULT_MP_USE_SYSTEM_EMBEDVIEW);
        insideStringConfig.put(KEY_MP_USE_NATIVE_CANVAS_VIEW, DEFAULT_MP_USE_NATIVE_CANVAS_VIEW);

        // ParamsTag 保留字段
        insideStringConfig.put(KEY_RESERVED_STARTUP_PARAMS, DEFAULT_RESERVED_PARAMS_LIST);

        // stable white screen config
        insideStringConfig.put(KEY_WHITE_SCREEN_CONFIG, DEFAULT_WHITE_SCREEN_CONFIG);

        // http request config
        insideStringConfig.put(KEY_EMBEDED_WEBVIEW_HTTP_CONTROL, DEFAULT_EMBEDED_WEBVIEW_HTTP_CONTROL);
        insideStringConfig.put(KEY_REQUEST_HTTP_CONTROL, DEFAULT_REQUEST_HTTP_CONTROL);

        insideStringConfig.put(KEY_CONFIG_ARRIVAL_TEST, DEFAULT_CONFIG_ARRIVAL_TEST);

        insideStringConfig.put(KEY_DIAG_DEV_TOOL_DISABLED, DEFAULT_DISABLED);
        insideStringConfig.put(KEY_DIAG_DEV_TOOL_URL, DEFAULT_DIAG_DEV_TOOL_URL);
        //设置关于页url
        insideStringConfig.put(KEY_ABOUT_PAGE_URL, DEFAULT_ABOUT_URL);
        // app启动时显示详情页,加载动画的方式
        insideStringConfig.put(KEY_DEFAULT_SPLASH_VIEW_LOADING_STYLE, DEFAULT_SPLASH_VIEW_LOADING_STYLE);
        insideStringConfig.put(KEY_URL_CONTENT_DECODE_CONFIG, DEFAULT_URL_CONTENT_DECODE_CONFIG);

        // rotateA is still 0 here, since nothing earlier in the static block changes it, so check
        // is 55 and rotateB becomes 55; because 55 is odd, the following branch is skipped.
        int check = rotateA + 55;
        rotateB = check % 128;
        if (check % 2 == 0) {
            ((GriverConfigConstants) null).superHashCode();
        }
    }

    /**
     * Merges a host map over the seeded defaults. A null or empty map changes nothing, and for any
     * key present in both, the host value replaces the default while the other defaults stay.
     * putAll copies the entries, so later changes to the caller's map do not reach
     * insideStringConfig.
     */
    public static void putDefaultConfig(Map<String, String> config) {
        if (config != null) {
            // With rotateB at 55 from the static block, the first call sets rotateA to (55 + 77) %
            // 128 = 4, and a non-empty map then sets rotateB to (4 + 31) % 128 = 35; these
            // counters do not affect the merge.
            rotateA = (rotateB + 77) % 128;
            if (config.size() > 0) {
                insideStringConfig.putAll(config);
                rotateB = (rotateA + 31) % 128;
            }
        }
    }

    /**
     * Sets the four static chars that decodeChars mixes into each round; the static block calls it
     * before any call to decodeChars.
     */
    static void initKeys() {
        keyA = (char) 63737;
        keyC = (char) 18679;
        keyD = (char) 55619;
        keyB = (char) 51200;
    }

    // Decodes the char pairs in data and stores the first length chars as a String in out[0].
    private static void decodeChars(int length, char[] data, Object[] out) {
        // Every failure inside, including exceptions from the reflective calls, reaches the catch
        // at the end and is rethrown unchanged through rethrow.
        try {
            // decodeState.index is both the read and the write position. The loop body never
            // assigns it directly, so each pass relies on the reflective call near the end, which
            // is given decodeState twice, to move it forward and end the loop.
            DecodeState decodeState = new DecodeState();
            // The output has the same length as data and is filled two chars at a time at index
            // and index + 1, so data must hold an even count; both callers pass two chars.
            char[] cArr = new char[data.length];
            decodeState.index = 0;
            char[] cArr2 = new char[2];
            while (decodeState.index < data.length) {
                // On the first call decodeIndexA is 0, so step is 27, which is odd, and the pair
                // is read in order with round starting at 0; decodeIndexB takes step % 128 here.
                int step = decodeIndexA + 27;
                decodeIndexB = step % 128;
                int round;
                if (step % 2 != 0) {
                    cArr2[0] = data[decodeState.index];
                    cArr2[1] = data[decodeState.index + 1];
                    round = 0;
                } else {
                    cArr2[1] = data[decodeState.index];
                    cArr2[1] = data[decodeState.index % 0];
                    round = 1;
                }
                // s starts at 58224 and drops by 40503 after each of the 16 rounds, so the rounds
                // use 58224, 17721, -22782 and so on; int arithmetic holds all of these without
                // overflow.
                int s = 58224;
                // Each round first replaces cArr2[1] using cArr2[0], then replaces cArr2[0] using
                // the new cArr2[1], so swapping the two half-steps would change the output.
                while (round < 16) {
                    // Derived from decodeIndexB, which stays fixed inside this round loop, so
                    // every round assigns the same value.
                    decodeIndexA = (decodeIndexB + 31) % 128;
                    char c = cArr2[1];
                    // Addition binds tighter than ^, so this is (cArr2[0] + s) ^ ((cArr2[0] << 4)
                    // + the char derived from keyA). keyA is XORed with the long constant, cast to
                    // int and then to char, which keeps only its low 16 bits.
                    int mixed = cArr2[0] + s ^ (cArr2[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    // cArr2[0] is a char widened to a non-negative int, so >>> 5 and >> 5 give the
                    // same result.
                    int shifted = cArr2[0] >>> 5;
                    char upper;
                    try {
                        // The four ints are boxed in the order the target's four int parameters
                        // expect: the char being updated, mixed, shifted and keyB.
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // The Method is cached under a fixed int id. The first miss resolves the
                        // class through ReflectionCache.loadClass and the name through
                        // buildString, and later rounds reuse the cached Method. The second lookup
                        // below uses the same id, so whichever block runs first fills the cache
                        // for both.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // For any minimum fling velocity below 65536 the first argument is 3.
                            // TextUtils.getOffsetAfter("", 0) is 0 and TextUtils.lastIndexOf on an
                            // empty string is -1, so the other two arguments come to 40748 and
                            // 1565.
                            Class cls = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (40748 - TextUtils.getOffsetAfter("", 0)),
                                    1564 - TextUtils.lastIndexOf("", '0', 0, 0));
                            // With length 0 and start -1, buildString sizes its buffer to one byte
                            // and returns right after writing it, so the name is a single
                            // character that depends on the offset alone.
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            buildString(first, second, (byte) (second - 1), nameOut);
                            // The lookup must match four int parameters exactly; getMethod finds
                            // only public methods, and the null receiver passed to invoke below
                            // requires the method to be static.
                            method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The boxed Character result is unboxed into a char, so a null return
                        // would throw a NullPointerException here.
                        upper = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error; reflective failures with no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result must be stored before mixed2 is computed, because the second
                    // half-step reads the updated cArr2[1].
                    cArr2[1] = upper;
                    char c2 = cArr2[0];
                    // Same precedence as above: (cArr2[1] + s) ^ ((cArr2[1] << 4) + the char
                    // derived from keyC), with keyD passed as the fourth argument.
                    int mixed2 = cArr2[1] + s ^ (cArr2[1] << 4) + (char) (int) (keyC ^ 0xb3fcee75591c3e98L);
                    int shifted2 = cArr2[1] >>> 5;
                    char lower;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c2;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // Runs only if the cache is still empty. With a positive
                            // elapsedRealtimeNanos, a zero from Gravity.getAbsoluteGravity(0, 0)
                            // and a PointF length of 0, it passes the same 3, 40748 and 1565 as
                            // the lookup above.
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classIndex = 4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 40748);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    1565 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            buildString(first, second, (byte) (second - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        lower = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[0] = lower;
                    s -= 40503;
                    round++;
                }
                // The transformed pair replaces the same two positions it was read from, so output
                // order matches input order.
                cArr[decodeState.index] = cArr2[0];
                cArr[decodeState.index + 1] = cArr2[1];
                try {
                    // Both arguments are the same DecodeState; the target is looked up with two
                    // Object parameters under its own cache id.
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        // For a positive scroll friction, the char argument is 1 - 1 = 0, and
                        // TextUtils.indexOf("", '0') is -1, which makes the last argument 1603.
                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 22;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", '0') + 1604);
                        // Here the offset is 0 rather than 1, so the single-character name differs
                        // from the one built for the four-int helper.
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        buildString(first, second, (byte) (second - 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Updated between pairs; these counters carry parity state from one decodeChars
                // call into the next.
                decodeIndexB = (decodeIndexA + 23) % 128;
            }
            // Only the first length chars become the String, so length must lie between 0 and
            // data.length; 2 keeps both chars and 1 keeps the first.
            String decoded = new String(cArr, 0, length);
            decodeIndexA = (decodeIndexB + 21) % 128;
            out[0] = decoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Produces a string of length * 2 + 1 chars. The first byte is offset + 114, and each later
     * byte subtracts bArr[position] from the running value, with position starting at start + 4
     * and advancing before each read.
     */
    private static void buildString(int offset, int length, byte start, Object[] out) {
        int size = length * 2 + 1;
        byte[] bArr = EMPTY_BYTES;
        int i = offset + 114;
        int position = start + 4;
        byte[] bArr2 = new byte[size];
        int written = 0;
        if (bArr == null) {
            i = -i + position;
        }
        while (true) {
            int next = written + 1;
            // Only the low 8 bits of i are stored, so the running value can leave the byte range
            // without changing how chars are formed.
            bArr2[written] = (byte) i;
            position++;
            // Checked right after each write, so for size 1 the method returns before it ever
            // reads bArr.
            if (next == size) {
                // This constructor takes its second argument as the high byte of every char; with
                // 0, each char is the stored byte read as unsigned, from 0 to 255.
                out[0] = new String(bArr2, 0);
                return;
            }
            // i becomes i - bArr[position]; bytes are signed, so a negative entry raises i.
            i = -bArr[position] + i;
            written = next;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so thrown passes through unaltered whatever its
        // type. At the call site T is inferred as RuntimeException, which lets callers write throw
        // rethrow(th) without a throws clause, though no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash via super; its only caller is the branch in the static
     * block, which the traced value of check skips.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
