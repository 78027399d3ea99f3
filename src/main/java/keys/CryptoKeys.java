/*
 * Holds two public static byte arrays, each built from a fixed string constant with the platform
 * default charset.
 */
package keys;

public abstract class CryptoKeys {
    public static final byte[] primaryKey = "SECRET_1".getBytes();
    public static final byte[] secondaryKey = "SECRET_2".getBytes();
}
