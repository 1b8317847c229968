package schemes;

// The kinds of key that the key set may hold.
public enum KeyTemplateKind {
    DEFAULT
}
