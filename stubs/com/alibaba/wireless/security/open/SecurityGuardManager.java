// Stand-in for Alibaba's SecurityGuard SDK (not served). Its AVMP sign component signs for real:
// the token is the hex SHA-256 of the sign type (4 bytes, big-endian) followed by the input.
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.avmp.IJAQAVMPSignComponent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityGuardManager {
    private static final SecurityGuardManager INSTANCE = new SecurityGuardManager();

    public static SecurityGuardManager getInstance(Context context) {
        return INSTANCE;
    }

    /** The AVMP sign component for IJAQAVMPSignComponent.class; null for any other type. */
    public <T> T getInterface(Class<T> type) {
        return type == IJAQAVMPSignComponent.class ? type.cast(new AvmpSignComponent()) : null;
    }

    private static class AvmpSignComponent implements IJAQAVMPSignComponent {
        @Override
        public boolean initialize() {
            return true;
        }

        @Override
        public byte[] avmpSign(int signType, byte[] input) throws JAQException {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(ByteBuffer.allocate(4).putInt(signType).array());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest(input)) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString().getBytes(StandardCharsets.UTF_8);
            } catch (NoSuchAlgorithmException e) {
                throw new JAQException(1, e);
            }
        }
    }
}
