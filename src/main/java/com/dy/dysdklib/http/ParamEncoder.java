/*
 * Builds a URL-encoded k=v&k2=v2 string from a map, optionally via a key-ordered copy so the text
 * fed to the signature comes out the same for the same params.
 */
package com.dy.dysdklib.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class ParamEncoder {

    /** k=v&k2=v2, URL-encoded in the charset; sorted by key when asked (the form that is signed). */
    public static String encode(Map<String, String> params, String charset, boolean sorted) {
        // TreeMap orders keys naturally, so {b=2, a=1} encodes as a=1&b=2; with natural ordering,
        // a null key throws here.
        Map<String, String> map = sorted ? new TreeMap<>(params) : params;
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // A null value is encoded as empty, giving "key=".
                String value = entry.getValue() == null ? "" : entry.getValue();
                sb.append(URLEncoder.encode(entry.getKey(), charset)).append('=').append(URLEncoder.encode(value, charset));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }
}
