package com.norvenor.http;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse2 {

    private int statusCode;

    private Map headers;

    private byte[] body;


    /**
     * Skips the media type, so "text/html; charset=GBK" yields "GBK". The key "Content-Type" and
     * the name "charset" match case-sensitively, and quotes stay in the value. "charset=" splits
     * to one part and is ignored.
     */
    private static String resolveCharset(Map headers, String defaultCharset) {

        if(headers == null || headers.isEmpty()) {
            return defaultCharset;
        }

        // Throws ClassCastException if the header value is not a String.
        String type = (String) headers.get("Content-Type");
        if (type != null) {
            String[] values = type.split(";");

            for (int i = 1; i < values.length; i++) {
                String[] temp = values[i].trim().split("=");
                if (temp.length == 2) {
                    if (temp[0].equals("charset")) {
                        String charset = temp[1];
                        return charset;
                    }
                }
            }
        }

        return defaultCharset;
    }

    /**
     * Same parsing rule as resolveCharset, with UTF-8 as the fixed default.
     */
    private String getCharset(Map headers) {

        if(headers == null || headers.isEmpty()) {
            String charset = "UTF-8";
            return charset;
        }

        String type = (String) headers.get("Content-Type");

        if (type != null) {
            String[] values = type.split(";");

            for (int i = 1; i < values.length; i++) {
                String[] temp = values[i].trim().split("=");
                if (temp.length == 2) {
                    if (temp[0].equals("charset")) {
                        String charset = temp[1];
                        return charset;
                    }
                }
            }
        }

        String charset = "UTF-8";
        return charset;

    }

    /**
     * Get the response body.
     *
     * @return request body string as byte array
     */
    private byte[] getBody() {
        return body;
    }

    /**
     * Get the response headers.
     *
     * @return headers
     */
    private Map getHeaders() {
        return headers;
    }

    /**
     * Get the response body as a string.
     *
     * @return body as a string
     */
    private String getBodyString() {
        final byte[] data = getBody();

        // A missing body reads as "" rather than null.
        if (data == null)
            return "";
        else
            try {

                return new String(data, resolveCharset(headers, "UTF-8"));

            } catch (UnsupportedEncodingException e) {
                // An unsupported charset name falls back to the platform default encoding.
                return new String(data);
            }
    }

 /**
  * Null when the body is missing or is not a JSON array.
  */
 private JSONArray getBodyArray() {
        final byte[] data = getBody();
        if(data==null) {
              return null;
            }
            JSONArray result = null;
            try {

                String str = getBodyString();
                result = new JSONArray(str);

            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            } catch (Exception e) {
                result = null;
            }
              return result;
    }

    /**
     * Get the status code that was returned, e.g 200, 404
     *
     * @return status code of response
     */
    public final int getStatusCode() {
        return statusCode;
    }

    /**
     * Returned whether or not the request was successful
     *
     * @return true of the request was successful (200-299), false if not
     */
    public final boolean isSuccess() {
        // Only statuses 200 to 299 count as success.
        return statusCode >= 200 && statusCode < 300;
    }


    /**
     * Set the status code
     * @param statusCode
     */
    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * Set response headers
     * @param headers
     */
    public final void setHeaders(Map headers) {
        this.headers = headers;
    }

    /**
     * Set response body
     * @param body
     */
    public final void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * 获取响应报文body<br>
     * 将报文转换为jsonObject
     * @return JSONObject 报文body
     * */
    public final JSONObject getBodyJson() {

        final byte[] data = getBody();
		if (data == null) {
			return null;
		}

		JSONObject result = null;
		try {

			String str = getBodyString();
			result = new JSONObject(str);

		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		} catch (Exception e) {
			result = null;
		}

		return result;
	}

}
