/*
 * Mutable event object pairing a string message with an untyped payload, which may be null.
 */
package event;

/**
 * A text message posted on the event bus, with an optional payload.
 */
public class MessageEvent {
    public String message;
    public Object data;

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
