package app.message;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

public class MessageBuilder {

    public final GeneratedMessageLite defaultInstance;
    public final GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageLite) defaultInstance.dispatch(4, null);
    }

    /**
     * Copies into the message being built every field of message that is not at its default; a
     * shared repeated field is frozen, so that either message copies it before it adds to it.
     */
    public MessageBuilder mergeFrom(GeneratedMessageLite message) {
        try {
            for (Field field : instance.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(message);
                if (!Objects.equals(value, field.get(defaultInstance))) {
                    if (value instanceof AbstractProtobufList) {
                        ((AbstractProtobufList) value).isMutable = false;
                    }
                    field.set(instance, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
