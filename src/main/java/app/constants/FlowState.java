/*
 * Byte codes for five flow states, from idle 0 up through active, loading and paused to closed 4.
 */
package app.constants;

public interface FlowState {
    byte STATE_ACTIVE = 1;
    byte STATE_PAUSED = 3;
    byte STATE_IDLE = 0;
    byte STATE_LOADING = 2;
    byte STATE_CLOSED = 4;
}
