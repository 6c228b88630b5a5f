// Stand-in for Walle's channel reader (not served): reads the channel JSON that the Walle packer
// writes into the APK Signing Block of the app's own APK, under the id 0x71777777.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Unlike Walle's reader, which also offers getChannel and getChannelInfoMap, only get exists here.
 */
public class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int END_OF_CENTRAL_DIRECTORY = 0x06054b50;
    // "APK Sig Block 42", as two little-endian longs.
    private static final long MAGIC_LOW = 0x20676953204b5041L;
    private static final long MAGIC_HIGH = 0x3234206b636f6c42L;

    /** The value under key in the channel JSON, or null where the file, the block or the key is missing. */
    public static String get(Context context, String key) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getPackageCodePath(), "r")) {
            String json = readChannelBlock(apk);
            return json == null ? null : new JSONObject(json).optString(key, null);
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannelBlock(RandomAccessFile apk) throws IOException {
        // The end of central directory record is 22 bytes, followed by a comment of at most 65535.
        int tailSize = (int) Math.min(apk.length(), 22 + 0xffff);
        ByteBuffer tail = read(apk, apk.length() - tailSize, tailSize);
        int eocd = tailSize - 22;
        // Walle accepts a signature only where the record's comment-length field matches its
        // distance from the end; this stub takes the last signature found without that check.
        while (eocd >= 0 && tail.getInt(eocd) != END_OF_CENTRAL_DIRECTORY) {
            eocd--;
        }
        if (eocd < 0) {
            return null;
        }
        // The signing block ends right before the central directory with its size and the magic.
        long centralDirectory = tail.getInt(eocd + 16) & 0xffffffffL;
        if (centralDirectory < 32) {
            return null;
        }
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        if (footer.getLong(8) != MAGIC_LOW || footer.getLong(16) != MAGIC_HIGH) {
            return null;
        }
        long blockSize = footer.getLong(0);
        if (blockSize < 24 || blockSize + 8 > centralDirectory) {
            return null;
        }
        ByteBuffer pairs = read(apk, centralDirectory - blockSize + 8, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            int valueLength = (int) (pairs.getLong() - 4);
            int id = pairs.getInt();
            if (valueLength < 0 || valueLength > pairs.remaining()) {
                return null;
            }
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                pairs.get(value);
                return new String(value, "UTF-8");
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
