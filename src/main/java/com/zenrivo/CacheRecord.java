/*
 * Serializes a cache entry into a binary record: version, key, string extras and expiry are
 * written with DataOutputStream in a fixed order that any reader must follow. An IOException
 * yields an empty array instead of an exception.
 */
package com.zenrivo;

import com.oblarix.flashlight.tools.DensityUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

final class CacheRecord {

    private long expiry;
    private Map extras;
    private String key;
    private int version;

    public CacheRecord(String key, Map extras, long expiry, boolean isString)
    {
        // The version is taken when the record is built, not when it is serialized.
        version = CrashReporter.getVersion();
        this.key = key;
        this.extras = extras;
        this.expiry = expiry;
    }

    public final byte[] toBytes()
    {
        byte bytes[];
        DataOutputStream dataOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            // writeShort keeps only the low 16 bits. Example: key "a" with null extras gives 2 + 3
            // + 2 + 8 + 8 = 23 bytes.
            dataOutputStream.writeShort(version);
            dataOutputStream.writeUTF(key);
            if(extras != null) {
                dataOutputStream.writeShort(extras.size());
                // Pairs follow the map's iteration order; keys and values must be Strings, or the
                // cast throws ClassCastException.
                for(Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                    dataOutputStream.writeUTF(DensityUtil.truncate((String)entry.getKey(), 255));
                    dataOutputStream.writeUTF(DensityUtil.truncate((String)entry.getValue(), 255));
                }

            } else {
                dataOutputStream.writeShort(0);
            }
            dataOutputStream.writeLong(expiry);
            dataOutputStream.writeLong(0L);
            dataOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch(IOException e) {
            bytes = new byte[0];
        } finally {
            DensityUtil.closeQuietly(dataOutputStream);
        }
        return bytes;
    }
}
