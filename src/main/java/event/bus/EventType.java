package event.bus;

// The server messages that the bus hands on, one per S2cConstants type.
public enum EventType {
    ECHO,
    REG_LOGIN,
    INFO,
    HEARTBEAT,
    VERIFY_TOKEN,
    IAP_VERIFY_TOKEN,
    CONSUME_IAP_ITEM
}
