/*
 * Parses a message from coded input and rejects it when required fields are unset. parseFrom reads
 * a partial message using the default instance held by the concrete parser, then passes it to
 * checkInitialized. That check throws InvalidProtocolBufferException carrying the partial message,
 * and sneakyThrow lets this checked exception leave methods that do not declare it.
 */
package com.wellevex.mymattel;

public abstract class AbstractParser<MessageType extends StateSnapshot> implements Parser {
    static {
        // Forces the empty extension registry to be created when this class is loaded.
        ExtensionRegistryLite.getEmptyRegistry();
    }

    @Override
    public Object parseFrom(CodedInput2 input, ExtensionRegistryLite extensionRegistry) {
        // Parses without the required-field check, then rejects an incomplete message.
        GeneratedMessage message = GeneratedMessage.parsePartialFrom(((GeneratedMessage.DefaultInstanceParser) this).defaultInstance, input, extensionRegistry);
        checkInitialized((MessageType) message);
        return message;
    }

    public final MessageType checkInitialized(MessageType message) {
        try {
            if (!((GeneratedMessage) message).isInitialized()) {
                RuntimeException missingFields = new MissingFieldsException();
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(missingFields.getMessage());
                // Callers can recover the partially parsed message from the exception.
                exception.unfinishedMessage = message;
                throw exception;
            }
            return message;
        } catch (Throwable thrown) {
            // Anything thrown above, including the checked parse exception, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
