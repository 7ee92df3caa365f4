package com.mivilor.main.app.comment.util;

import java.util.List;

/**
 * Text helpers of the comment upload: joining picture addresses and counting the characters of a
 * comment that are not words (emoji).
 */
public final class CommentTextUtil {

    /**
     * The items with the separator between them, for example "a,b"; "" for none.
     */
    public static String join(List<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /**
     * How many chars of the text belong to emoji: both halves of a surrogate pair, the
     * miscellaneous symbols and dingbats (U+2600 to U+27BF) and the variation selector U+FE0F.
     */
    public static int countEmoji(String text) {
        int count = 0;
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F) {
                    count++;
                }
            }
        }
        return count;
    }
}
