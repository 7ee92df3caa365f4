package com.mivilor.main.app.im.constant;

/**
 * ClassName: EmojiConstants
 * Description: 表情常量
 */
public final class EmojiConstants{
	/**
	 * Asset-relative folder. Emoji file names from the grid adapter are appended to it directly,
	 * so it must end with a slash.
	 */
	public static String emojiPath = "emoji/gif/";
	public static int maxWidth = 1080;
}
