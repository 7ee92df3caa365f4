/*
 * Decodes a whole GIF held in memory into full-size frame bitmaps with their delays. read copies
 * the stream into a byte array, and decode walks the header, the optional global color table and
 * then the blocks. A graphic control block sets the disposal, transparency and delay used by the
 * next image. Each image is LZW-decoded, painted into one shared canvas array that carries over
 * between frames, and copied into a Bitmap. A RuntimeException part way through keeps the frames
 * already decoded.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 解码GIF图片的各帧：每帧是整幅画面的一个Bitmap，附带它的停留时间（毫秒）。
 */
public final class GifDecoder {

    /**
     * These are the statuses that read returns.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;

    /**
     * LZW codes are at most 12 bits wide, so the code table has at most 4096 entries.
     */
    private static final int MAX_STACK_SIZE = 4096;

    /**
     * frames and delays grow together, so the same index refers to one frame in both lists.
     */
    private final List<Bitmap> frames = new ArrayList<Bitmap>();
    private final List<Integer> delays = new ArrayList<Integer>();

    private byte[] data;
    private int pos;
    private int width;
    private int height;
    private int[] globalTable;
    private int backgroundIndex;
    /**
     * This is the whole logical screen as ARGB values, width*height long; each frame draws over
     * whatever the previous one left.
     */
    private int[] image;

    // 当前帧的图形控制扩展
    private int dispose;
    /**
     * This is the disposal of the frame drawn last, applied just before the next frame is drawn.
     */
    private int lastDispose;
    private boolean transparency;
    private int transIndex;
    private int delay;

    /**
     * Reads the whole stream and decodes every frame; returns STATUS_OK, or an error status when
     * the stream can't be read or isn't a GIF.
     */
    public int read(InputStream is) {
        // A null stream is reported as an open error, not as a format error.
        if (is == null) {
            return STATUS_OPEN_ERROR;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            return STATUS_OPEN_ERROR;
        }
        try {
            return decode();
        } catch (RuntimeException e) {
            // Truncated or malformed data after at least one good frame still reports STATUS_OK
            // with the frames decoded so far.
            return frames.isEmpty() ? STATUS_FORMAT_ERROR : STATUS_OK;
        }
    }

    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap getFrame(int index) {
        return index >= 0 && index < frames.size() ? frames.get(index) : null;
    }

    /** The frame's delay in milliseconds (at least 20, as browsers show too fast a frame). */
    public int getDelay(int index) {
        // An index out of range returns 100 rather than failing.
        return index >= 0 && index < delays.size() ? delays.get(index) : 100;
    }

    private int decode() {
        // 13 bytes is the 6-byte signature and version plus the 7-byte screen descriptor. Only the
        // three signature letters are checked.
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            return STATUS_FORMAT_ERROR;
        }
        // This skips the signature and version.
        pos = 6;
        width = readShort();
        height = readShort();
        int packed = readByte();
        backgroundIndex = readByte();
        readByte(); // 像素宽高比
        if ((packed & 0x80) != 0) {
            // The low three bits give the table size: 7 gives 2<<7 = 256 entries, and 0 gives 2.
            globalTable = readColorTable(2 << (packed & 7));
        }
        image = new int[width * height];
        while (pos < data.length) {
            int code = readByte();
            // 0x2C starts an image descriptor and 0x21 an extension; 0xF9 marks a graphic control
            // extension, and other extensions are skipped whole.
            if (code == 0x2C) {
                readImage();
            } else if (code == 0x21) {
                int label = readByte();
                if (label == 0xF9) {
                    readGraphicControl();
                } else {
                    skipBlocks();
                }
            } else {
                break; // 0x3B结束，其它视为结束
            }
        }
        return frames.isEmpty() ? STATUS_FORMAT_ERROR : STATUS_OK;
    }

    private void readGraphicControl() {
        readByte(); // 块大小
        int packed = readByte();
        // Bits 2 to 4 hold the disposal method and bit 0 the transparency flag.
        dispose = (packed & 0x1C) >> 2;
        transparency = (packed & 1) != 0;
        // The delay is stored in hundredths of a second: 5 becomes 50 ms.
        delay = readShort() * 10;
        transIndex = readByte();
        readByte(); // 块结束
    }

    /**
     * The frame rectangle is ix, iy, iw, ih on the canvas. A local color table replaces the global
     * one for this frame only, and having no table at all throws, which read catches.
     */
    private void readImage() {
        int ix = readShort();
        int iy = readShort();
        int iw = readShort();
        int ih = readShort();
        int packed = readByte();
        boolean interlace = (packed & 0x40) != 0;
        int[] table = (packed & 0x80) != 0 ? readColorTable(2 << (packed & 7)) : globalTable;
        if (table == null) {
            throw new IllegalStateException("no color table");
        }
        byte[] pixels = decodePixels(iw * ih);

        // Disposal 2 on the previous frame clears the whole canvas to 0, fully transparent, before
        // this frame is drawn.
        if (lastDispose == 2) {
            java.util.Arrays.fill(image, 0);
        }
        // For disposal 3, a copy of the canvas is kept and restored after the snapshot, so the
        // next frame draws over the state before this one.
        int[] before = dispose == 3 ? image.clone() : null;
        // Interlaced rows come in four passes: every 8th row from 0, every 8th from 4, every 4th
        // from 2, then every 2nd from 1. For ih = 10 that is rows 0, 8, 4, 2, 6, 1, 3, 5, 7, 9.
        int pass = 1;
        int inc = 8;
        int line = 0;
        for (int i = 0; i < ih; i++) {
            int row = i;
            if (interlace) {
                if (line >= ih) {
                    pass++;
                    if (pass == 2) {
                        line = 4;
                    } else if (pass == 3) {
                        line = 2;
                        inc = 4;
                    } else if (pass == 4) {
                        line = 1;
                        inc = 2;
                    }
                }
                row = line;
                line += inc;
            }
            int y = iy + row;
            // Rows below the canvas are skipped, and columns past its right edge end the row.
            if (y >= height) {
                continue;
            }
            for (int j = 0; j < iw; j++) {
                int x = ix + j;
                if (x >= width) {
                    break;
                }
                // Pixels are indexed by i, the order of storage, not by the displayed row.
                int index = pixels[i * iw + j] & 0xff;
                // A transparent index leaves the canvas pixel from earlier frames showing through.
                if (transparency && index == transIndex) {
                    continue;
                }
                image[y * width + x] = index < table.length ? table[index] : 0;
            }
        }
        frames.add(Bitmap.createBitmap(image.clone(), width, height, Bitmap.Config.ARGB_8888));
        // The delay has a floor of 20 ms, so a stored 0 becomes 20.
        delays.add(Math.max(delay, 20));
        if (before != null) {
            image = before;
        }
        // The control settings are reset, so an image without its own control block gets no
        // disposal, no transparency and no delay.
        lastDispose = dispose;
        dispose = 0;
        transparency = false;
        delay = 0;
    }

    /** LZW解码一帧的像素索引 */
    private byte[] decodePixels(int count) {
        // Pixels that are never reached because the data ends stay at index 0.
        byte[] pixels = new byte[count];
        int minCodeSize = readByte();
        byte[] block = readSubBlocks();
        // With a minimum code size of 2: clear is 4, end is 5, the first free code is 6, and codes
        // start 3 bits wide.
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        int available = clear + 2;
        int codeSize = minCodeSize + 1;
        int codeMask = (1 << codeSize) - 1;
        short[] prefix = new short[MAX_STACK_SIZE];
        byte[] suffix = new byte[MAX_STACK_SIZE];
        byte[] stack = new byte[MAX_STACK_SIZE + 1];
        for (int code = 0; code < clear; code++) {
            suffix[code] = (byte) code;
        }
        int old = -1;
        int first = 0;
        int top = 0;
        int bits = 0;
        int datum = 0;
        int bi = 0;
        int out = 0;
        while (out < count) {
            if (top == 0) {
                // Codes are packed least-significant bit first, so whole bytes are shifted into
                // datum above the bits still held.
                while (bits < codeSize && bi < block.length) {
                    datum |= (block[bi++] & 0xff) << bits;
                    bits += 8;
                }
                if (bits < codeSize) {
                    break;
                }
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                if (code == clear) {
                    codeSize = minCodeSize + 1;
                    codeMask = (1 << codeSize) - 1;
                    available = clear + 2;
                    old = -1;
                    continue;
                }
                // An end code, or a code past the next free one, stops decoding.
                if (code == end || code > available) {
                    break;
                }
                // The first code after a clear is a literal; it is output directly and adds no
                // table entry.
                if (old == -1) {
                    stack[top++] = suffix[code];
                    old = code;
                    first = code;
                    continue;
                }
                int in = code;
                // A code equal to the next free one is the previous string plus its own first
                // character.
                if (code == available) {
                    stack[top++] = (byte) first;
                    code = old;
                }
                // This walks the prefix chain back to a literal, pushing suffixes, so the stack
                // holds the string reversed.
                while (code > clear) {
                    stack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code] & 0xff;
                stack[top++] = (byte) first;
                if (available < MAX_STACK_SIZE) {
                    prefix[available] = (short) old;
                    suffix[available] = (byte) first;
                    available++;
                    // The width grows when the next free code reaches a power of two: with a 3-bit
                    // mask of 7, reaching 8 makes the codes 4 bits wide with a mask of 15.
                    if ((available & codeMask) == 0 && available < MAX_STACK_SIZE) {
                        codeSize++;
                        codeMask += available;
                    }
                }
                old = in;
            }
            // One pixel is popped each pass, and the stack is refilled only when it is empty.
            top--;
            pixels[out++] = stack[top];
        }
        return pixels;
    }

    private int[] readColorTable(int entries) {
        // The table always has 256 slots; slots past the given entries stay 0, and the filled ones
        // are opaque.
        int[] table = new int[256];
        for (int i = 0; i < entries; i++) {
            int r = readByte();
            int g = readByte();
            int b = readByte();
            table[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return table;
    }

    private byte[] readSubBlocks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size;
        while ((size = readByte()) > 0) {
            // This joins the length-prefixed sub-blocks until a zero-length block. The copy is
            // clamped for a truncated last block, and the next readByte then throws.
            out.write(data, pos, Math.min(size, data.length - pos));
            pos += size;
        }
        return out.toByteArray();
    }

    private void skipBlocks() {
        int size;
        while ((size = readByte()) > 0) {
            pos += size;
        }
    }

    private int readByte() {
        if (pos >= data.length) {
            throw new IllegalStateException("unexpected end of GIF");
        }
        return data[pos++] & 0xff;
    }

    private int readShort() {
        // Values are little-endian: the bytes 0x34 and 0x12 give 0x1234.
        return readByte() | (readByte() << 8);
    }
}
