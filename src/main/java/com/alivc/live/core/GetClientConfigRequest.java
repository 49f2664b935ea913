/*
 * Builds a client-config GET request from two parameter maps. Public and private parameters are
 * percent-encoded as name=value pairs, sorted and joined into a canonical query string. That
 * string, encoded again, is HMAC-SHA1 signed, Base64 encoded and appended as Signature. The HTTP
 * response goes to ResponseInfo.convertTo, which keeps only the config part of Data and embeds it
 * in a larger JSON document.
 */
package com.alivc.live.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.alivc.live.utils.HttpClientHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Builds a signed GET for the client config and returns its Data reshaped. stop does not lock the
 * instance, so it can cancel a running request from another thread.
 */
public class GetClientConfigRequest {
    /**
     * Volatile so that stop, which takes no lock, sees the helper set by requestConfig. The field
     * is null outside a running request.
     */
    private volatile HttpClientHelper mHttpClientHelper = null;

    /**
     * A random UUID used as the per-request signature nonce.
     */
    public static String generateRandom() {
        return UUID.randomUUID().toString();
    }

    /**
     * Formats the current time in GMT as year-month-day, a literal T, hour:minute:second and a
     * literal Z. The formatter is created on every call.
     */
    public static String generateTimestamp() {

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return sdf.format(date);
    }

    /**
     * Public pairs come first and private pairs after, but the order does not matter because
     * getCQS sorts them. A key present in both maps appears twice.
     */
    private static List<String> getAllParams(Map<String, String> publicMap, Map<String, String> privateMap) {
        List<String> paramsList = new ArrayList<String>();

        if (publicMap != null) {
            for (String name : publicMap.keySet()) {
                String value = publicMap.get(name);
                paramsList.add(percentEncode(name) + "=" + percentEncode(value));
            }
        }

        if (privateMap != null) {
            for (String name : privateMap.keySet()) {
                String value = privateMap.get(name);
                paramsList.add(percentEncode(name) + "=" + percentEncode(value));
            }
        }

        return paramsList;
    }

    /**
     * Sorts the given list in place and joins it with ampersands. For example, ["b=2","a=1"]
     * becomes "a=1&b=2", and an empty list gives "".
     */
    private static String getCQS(List<String> paramsList) {
        Collections.sort(paramsList, new ParamsComparator());

        String CanonicalizedQueryString = "";
        for (int i = 0; i < paramsList.size(); i++) {
            CanonicalizedQueryString += paramsList.get(i);
            if (i != paramsList.size() - 1) {
                CanonicalizedQueryString += "&";
            }
        }

        return CanonicalizedQueryString;
    }

    /**
     * Brand and model come from the device build, so the signed query differs per device.
     */
    private Map<String, String> getPrivateParam() {
        Map<String, String> privateParams = new HashMap<String, String>();
        privateParams.put("Action", "GetClientConfig");
        privateParams.put("OsName", "android");
        privateParams.put("Brand", android.os.Build.BRAND);
        privateParams.put("DeviceName", android.os.Build.MODEL);

        return privateParams;
    }

    /**
     * Timestamp and nonce are regenerated on each call, so two requests never share a query string
     * or signature.
     */
    private Map<String, String> getPublicParam() {
        Map<String, String> publicParams = new HashMap<String, String>();
        publicParams.put("Format", "JSON");
        publicParams.put("Version", "2017-03-21");
        publicParams.put("SignatureMethod", "HMAC-SHA1");
        publicParams.put("Timestamp", generateTimestamp());
        publicParams.put("SignatureVersion", "1.0");
        publicParams.put("SignatureNonce", generateRandom());

        return publicParams;
    }

    /**
     * The HMAC key is the secret followed by "&". Both strings are turned into bytes with the
     * platform default charset. Any failure prints a stack trace and returns null instead of
     * throwing.
     */
    public static byte[] hmacSHA1Signature(String accessKeySecret, String stringToSign) {
        try {
            String secret = accessKeySecret + "&";
            SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            return mac.doFinal(stringToSign.getBytes());
        } catch (Exception e) {
            SignatureException signatureException = new SignatureException("Failed to generate HMAC : " + e.getMessage());
            signatureException.printStackTrace();
            return null;
        }
    }

    /**
     * Null or empty input gives null. Base64.DEFAULT ends its output with a line break, which
     * requestConfig removes with trim.
     */
    public static String newStringByBase64(byte[] bytes)  {
        if (bytes == null || bytes.length == 0) {
            return null;
        } else {
            return new String(Base64.encode(bytes,Base64.DEFAULT));
        }
    }

    /**
     * URLEncoder produces form encoding, and the replacements turn it into strict
     * percent-encoding. For example, "a b*~" becomes "a+b*%7E" and then "a%20b%2A~". A literal
     * plus sign is already %2B, so only spaces are changed to %20. If UTF-8 is unsupported, the
     * raw value is returned.
     */
    private static String percentEncode(String value) {
        try {
            String encodeValue = URLEncoder.encode(value, "UTF-8");
            encodeValue = encodeValue.replace("+", "%20");
            encodeValue = encodeValue.replace("*", "%2A");
            encodeValue = encodeValue.replace("%7E", "~");

            return encodeValue;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * The whole body is locked, so concurrent calls run one after another and cannot replace
     * mHttpClientHelper while a request is in flight.
     */
    public String requestConfig()  {
        synchronized(this) {
            Map<String, String> publicParams = getPublicParam();
            Map<String, String> privateParams = getPrivateParam();
            String CQS = null;
            List<String> allParamsList = getAllParams(publicParams, privateParams);
            CQS = getCQS(allParamsList);

            String host = "vod.cn-shanghai.aliyuncs.com";
            String accessKeySecret = " ";
            String scheme = "https";
            String urlPrefix = scheme + "://" + host;

            // The canonical query string is encoded a second time here, so its ampersands and
            // equals signs become %26 and %3D in the signed text.
            String stringToSign = "GET" + '&' + percentEncode("/") + '&' + percentEncode(CQS);
            String sig = newStringByBase64(hmacSHA1Signature(accessKeySecret, stringToSign));
            // If signing failed, sig is null and the URL ends with the text Signature=null.
            String signature = "/?" + CQS + "&" + "Signature" + "=" + (sig == null ? null : percentEncode(sig.trim()));
            String url = urlPrefix + signature;

            // Stored in the field before doGet so stop can cancel it from another thread, then
            // cleared once the response has been read.
            mHttpClientHelper = new HttpClientHelper(url, null);
            mHttpClientHelper.doGet();
            String response = mHttpClientHelper.getResponse();
            mHttpClientHelper = null;

            // A null result covers an empty response and any parse failure.
            ResponseInfo resp = ResponseInfo.convertTo(response);
            if (resp == null) {
                return null;
            }
            String data = resp.Data;

            if (data != null)
                return data;
            return null;
        }
    }


    public void stop() {
        HttpClientHelper helper = mHttpClientHelper;
        if (helper != null) {
            helper.stop();
        }
    }


    public static class ResponseInfo {
        public String RequestId = null;
        public String HostId = null;
        public String Code = null;
        public String Message = null;
        public String Data = null;


        private ResponseInfo() {

        }


        /**
         * Any JSON error, including a missing Data field, ends in the catch block and returns
         * null. The top-level fields are copied as strings.
         */
        public static ResponseInfo convertTo(String info) {
            if (TextUtils.isEmpty(info)) {
                return null;
            }
            try {
                JSONObject jo = new JSONObject(info);
                ResponseInfo result = new ResponseInfo();
                result.RequestId = jo.has("RequestId") ? jo.getString("RequestId") : null;
                result.HostId = jo.has("HostId") ? jo.getString("HostId") : null;
                result.Code = jo.has("Code") ? jo.getString("Code") : null;
                result.Message = jo.has("Message") ? jo.getString("Message") : null;
                String data = jo.has("Data") ? jo.getString("Data") : null;

                // getString gives Data back as text, which is then parsed again as a JSON object.
                JSONObject dataObject = new JSONObject(data);
                String config = dataObject.has("config") ? dataObject.getString("config") : null;
                // The config value is inserted as raw JSON, so it keeps its own type. A missing
                // config inserts the text null.
                result.Data = "{\"config\":" + config + ",\"user_specified\":{\"appid\":\"YOUR_APP_ID\",\"disable_log_and_stats_report\":0,\"disable_publish_on_demand\":false,\"enable_1v1_singlestream\":false,\"enable_6sp_hps\":true,\"enable_adapt_bitrate_framerate_resolution\":false,\"enable_adm_reset\":true,\"enable_aliyun_aec\":3,\"enable_audio_25k_3red_nack\":true,\"enable_audio_arq_lag_opt\":1,\"enable_audio_bw_adpt\":1,\"enable_avsync_opt\":1,\"enable_bw_alloc_adjust\":1,\"enable_bwe_status_report\":true,\"enable_gcc_padding\":true,\"enable_neteq_optimize\":0,\"enable_new_agc\":false,\"enable_new_gcc\":true,\"enable_quality_preference_mode\":true,\"enable_quic\":\"false\",\"enable_render_capture\":false,\"enable_signal_mode\":4,\"enable_signal_mode_permillage\":500,\"enable_simulcast\":true,\"enable_stats_report_optimize\":true,\"enable_stream_jitter_opt\":true,\"enable_tcp_turn\":true,\"enable_texture_decode\":\"false\",\"enable_texture_encode\":\"false\",\"enable_video_adapt_nack_rs\":1,\"enable_video_enc_strategy\":65155,\"enable_video_openh264_scc\":true,\"enable_video_qos_bbr_strategy\":0,\"enable_video_quality_mode\":1,\"i_frame_optimize\":453061162,\"ice_flags\":1,\"min_volume_threshold\":0,\"push_by_sub\":58,\"video_bitrate_kbps\":600,\"video_fps\":15,\"video_height\":640,\"video_profile\":\"SD_360_640P_15\",\"video_width\":360}}";
                return result;
            } catch (Exception e) {
                return null;
            }
        }
    }


    /**
     * Plain String order, which is case-sensitive and puts uppercase letters before lowercase
     * ones. The private constructor means only this class can create it.
     */
    public static class ParamsComparator implements Comparator<String> {
        private ParamsComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }

}
