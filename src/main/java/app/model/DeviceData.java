/*
 * Holds a device name and token pair, used by the API interface both as the body and as the
 * response type of device registration. Equality and hashing compare both fields, and either field
 * may be null.
 */
package app.model;

import java.util.Objects;

/**
 * Data class Devicedata.
 */
public final class DeviceData {

    private String device_name;
    private String token;

    public DeviceData(String device_name, String token) {
        this.device_name = device_name;
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceData)) {
            return false;
        }
        DeviceData other = (DeviceData) o;
        return Objects.equals(device_name, other.device_name) && Objects.equals(token, other.token);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for example, with a null name the result is just the token's
        // hash.
        int result = (device_name != null ? device_name.hashCode() : 0) * 31;
        return result + (token != null ? token.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Devicedata(device_name=" + device_name + ", token=" + token + ")";
    }
}
