package app.exceptions;

/**
 * A disposable was used against its contract, for example set twice.
 */
public final class ProtocolViolationException extends IllegalStateException {

    public ProtocolViolationException(String message) {
        super(message);
    }
}
