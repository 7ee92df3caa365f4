/*
 * Path pieces that CommentRequests joins by concatenation, e.g. "/mobile-pe" + "/getExps" gives
 * "/mobile-pe/getExps".
 */
package com.mivilor.main.app.comment.util;

public final class ApiPaths {
    public static String basePath = "/mobile-pe";
    public static String expsPath = "/getExps";
    public static String detailByUserIdPath = "/detailPeByUserId";
    public static String classifyLabelPath = "/getClassifyLabel";
}
