/*
 * Holds a string value with an integer code and a long expiry, and formats all three fields in
 * toString.
 */
package app.idiom.data2;

public final class ValueData {
    public String value;
    public int code;
    public long expired;

    public ValueData() {
    }

    @Override
    public final String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expired +
                '}';
    }
}
