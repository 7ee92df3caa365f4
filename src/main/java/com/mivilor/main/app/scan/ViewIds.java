package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * The messages of the decoding loop (named as ids) under the names the decoder uses; each is the
 * app's own R number.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int decode = R.id.decode;
    public static final int decode_failed = R.id.decode_failed;
    public static final int decode_succeeded = R.id.decode_succeeded;
    public static final int quit = R.id.quit;
}
