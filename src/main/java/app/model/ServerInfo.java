/*
 * Read-only description of one VPN server, filled from JSON by the Gson converter for both the
 * single-server and list responses; no field has a setter.
 */
package app.model;

public final class ServerInfo {

    private String flag;
    private String country;
    private String username;
    private String password;
    /**
     * The server callback copies this into the activity's ovpnConfig and saves it under the
     * OVPNFILE preference.
     */
    private String ovpnfile;
    private String city;
    private boolean vip;
    private int ping;
    private int id;

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getFlag() {
        return flag;
    }

    public final String getOvpnfile() {
        return ovpnfile;
    }

    public final String getPassword() {
        return password;
    }

    public final int getPing() {
        return ping;
    }

    public final String getUsername() {
        return username;
    }

    public final boolean isVip() {
        return vip;
    }
}
