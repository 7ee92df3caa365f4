/*
 * Re-wraps the view's text character by character so every line fits the width inside the padding,
 * then lets TextView measure the result. The wrapping runs only when both measure specs are
 * EXACTLY, the view already has a nonzero size from an earlier layout, and the enable flag is set.
 * The wrapped text replaces the current text through setText before the superclass measures it.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoSplitTextView extends TextView {

	public AutoSplitTextView(Context context) {
		super(context);
	}

	public AutoSplitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Gates the re-wrap in onMeasure; it starts true, and nothing shown sets it.
	 */
	private boolean autoSplitEnabled = true;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
		// getWidth and getHeight are zero before the first layout pass, so the first measure never
		// wraps; wrapping happens on later measure passes.
		if (specModeWidth == MeasureSpec.EXACTLY && specModeHeight == MeasureSpec.EXACTLY && getWidth() > 0 && getHeight() > 0 && autoSplitEnabled) {
            StringBuilder stringBuilder = new StringBuilder();
            String text = getText().toString();
            float maxTextWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            Paint paint = getPaint();
            // Carriage returns are stripped so "\r\n" line ends split the same way as "\n".
            String[] lines = text.replaceAll("\r", "").split("\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];
                if (paint.measureText(line) > maxTextWidth) {
                    float lineWidth = 0;
                    for (int index = 0; index != line.length(); ++index) {
                        char c = line.charAt(index);
                        float charWidth = paint.measureText(String.valueOf(c));
                        lineWidth += charWidth;
                        // The second test lets the first character on a line through even if it
                        // alone is wider than the limit, so the loop cannot retry it forever.
                        // Worked example: max 30 and chars 10 wide: three chars sum to 30 and are
                        // kept; the fourth makes 40, so a newline is appended, the width resets,
                        // and the index steps back to place that char on the new line.
                        if (lineWidth <= maxTextWidth || lineWidth == charWidth) {
                            stringBuilder.append(c);
                        } else {
                            stringBuilder.append("\n");
                            lineWidth = 0;
                            --index;
                        }
                    }
                } else {
                    stringBuilder.append(line);
                }
                // Each source line gets a trailing newline here, whether or not it was wrapped.
                stringBuilder.append("\n");
            }

            // The last added newline is dropped unless the original text ended with one, so a
            // trailing newline is kept only if it was already there.
            if (!text.endsWith("\n")) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            String autoSplitText = stringBuilder.toString();
            // Empty text, such as "" whose single newline was removed, is not written back.
            if (!TextUtils.isEmpty(autoSplitText)) {
                setText(autoSplitText);
            }
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
