/*
 * setAmount receives the drawn amount as a whole number.
 */
package app.redpacket2;

/**
 * Receives the red-packet amount drawn by RedPacketConfig.
 */
public interface IdentifyBean {
    void setAmount(int amount);
}
