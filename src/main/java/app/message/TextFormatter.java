/*
 * Produces an indented, protobuf-style text dump of a message by reflection. appendMessageFields
 * finds the message class's own get, has and set methods, decides which getters stand for list,
 * map or single fields, and passes each value to appendField under the derived name. appendField
 * flattens lists and maps into repeated entries, converts names to snake_case, quotes and escapes
 * strings and bytes, and recurses into nested messages and map entries at two more spaces of
 * indent. Extension fields follow the getter fields.
 */
package app.message;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatter {
    /**
     * An 80-space buffer that appendIndent copies from in chunks.
     */
    public static final char[] INDENT_CHARS = new char[80];

    static {
        Arrays.fill(INDENT_CHARS, ' ');
    }

    /**
     * A List or Map value prints one entry per element under the same name, so a repeated field
     * appears as repeated lines. Map entries then take the Map.Entry branch below.
     */
    public static void appendField(StringBuilder sb, int indent, String name, Object value) {
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendField(sb, indent, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(sb, indent, name, entry);
            }
            return;
        }
        // Each field starts on a new line, so the dump begins with a newline.
        sb.append('\n');
        appendIndent(indent, sb);
        // camelCase field name to snake_case
        if (!name.isEmpty()) {
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));
            // For example, "fooBar" becomes "foo_bar" and "URL" becomes "u_r_l". Extension names
            // such as "[100]" contain no uppercase letters and pass through unchanged.
            for (int index = 1; index < name.length(); index++) {
                char ch = name.charAt(index);
                if (Character.isUpperCase(ch)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(ch));
            }
            name = snakeCase.toString();
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"");
            // A String is encoded as UTF-8 first, so it is escaped byte by byte the same way as a
            // ByteString.
            sb.append(TextFormatEscaper.escapeBytes(new LiteralByteString(((String) value).getBytes(Internal.UTF_8))));
            sb.append('\"');
            return;
        }
        if (value instanceof ByteString) {
            sb.append(": \"");
            sb.append(TextFormatEscaper.escapeBytes((ByteString) value));
            sb.append('\"');
            return;
        }
        if (value instanceof GeneratedMessageLite) {
            // A nested message opens a brace, prints its fields two spaces deeper, and closes the
            // brace on its own line at the original indent.
            sb.append(" {");
            appendMessageFields((GeneratedMessageLite) value, sb, indent + 2);
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
            return;
        }
        if (value instanceof Map.Entry) {
            // A map entry prints as a block with a "key" field and a "value" field.
            sb.append(" {");
            Map.Entry entry = (Map.Entry) value;
            int childIndent = indent + 2;
            appendField(sb, childIndent, "key", entry.getKey());
            appendField(sb, childIndent, "value", entry.getValue());
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
            return;
        }
        // Any other value uses StringBuilder.append(Object), which writes toString() or "null".
        sb.append(": ");
        sb.append(value);
    }

    public static void appendIndent(int indent, StringBuilder sb) {
        // For example, an indent of 100 appends 80 spaces, then 20. Zero or a negative indent
        // appends nothing.
        while (indent > 0) {
            int chunk = Math.min(INDENT_CHARS.length, indent);
            sb.append(INDENT_CHARS, 0, chunk);
            indent -= chunk;
        }
    }

    public static void appendMessageFields(MessageLite message, StringBuilder sb, int indent) {
        // getDeclaredMethods sees only methods declared on the concrete class, not inherited ones.
        // Static methods and names shorter than three characters are ignored.
        HashSet setterNames = new HashSet();
        HashMap hasMethods = new HashMap();
        // A TreeMap orders the getters by name, so fields print alphabetically by getter name.
        TreeMap getters = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    // Setter names are collected regardless of visibility or parameters; only
                    // their names are checked later.
                    setterNames.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            // For example, "getTagsList" gives the suffix "TagsList".
            String suffix = ((String) entry.getKey()).substring(3);
            Method listGetter;
            String fieldName;
            Object fieldValue;
            // A list field needs a suffix ending in "List", other than "OrBuilderList" or just
            // "List", and a return type of exactly List. For example, getTagsList then prints as
            // "tags".
            if (!suffix.endsWith("List") || suffix.endsWith("OrBuilderList") || suffix.equals("List")
                    || (listGetter = (Method) entry.getValue()) == null || !listGetter.getReturnType().equals(List.class)) {
                Method mapGetter;
                // A map field needs a suffix ending in "Map", other than just "Map", a return type
                // of exactly Map, and a public getter without @Deprecated.
                if (!suffix.endsWith("Map") || suffix.equals("Map") || (mapGetter = (Method) entry.getValue()) == null
                        || !mapGetter.getReturnType().equals(Map.class) || mapGetter.isAnnotationPresent(Deprecated.class)
                        || !Modifier.isPublic(mapGetter.getModifiers())) {
                    // single field: printed when its has-method says so, or else when not the default value
                    if (setterNames.contains("set" + suffix) && (!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
                        // Reached only when a matching setter exists and, for a Bytes suffix, no
                        // getter without "Bytes" exists. For example, getNameBytes is skipped when
                        // getName is present, so a string field prints once.
                        Method getter = (Method) entry.getValue();
                        Method hasMethod = (Method) hasMethods.get("has" + suffix);
                        if (getter != null) {
                            Object value = GeneratedMessageLite.invokeOrDie(getter, message);
                            // Without a has-method, default values are skipped: false, 0, +0.0 by
                            // raw bits (so -0.0 still prints), "", ByteString.EMPTY, the type's
                            // default instance, and an enum with ordinal 0.
                            if (hasMethod == null) {
                                if (value instanceof Boolean) {
                                    if (!((Boolean) value).booleanValue()) {
                                        continue;
                                    }
                                } else if (value instanceof Integer) {
                                    if (((Integer) value).intValue() == 0) {
                                        continue;
                                    }
                                } else if (value instanceof Float) {
                                    if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
                                        continue;
                                    }
                                } else if (value instanceof Double) {
                                    if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L) {
                                        continue;
                                    }
                                } else if (value instanceof String) {
                                    if (value.equals("")) {
                                        continue;
                                    }
                                } else if (value instanceof ByteString) {
                                    if (value.equals(ByteString.EMPTY)) {
                                        continue;
                                    }
                                } else if (value instanceof MessageLite) {
                                    if (value == ((MessageLite) value).getDefaultInstanceForType()) {
                                        continue;
                                    }
                                } else if (value instanceof Enum) {
                                    if (((Enum) value).ordinal() == 0) {
                                        continue;
                                    }
                                }
                            } else if (!((Boolean) GeneratedMessageLite.invokeOrDie(hasMethod, message)).booleanValue()) {
                                continue;
                            }
                            appendField(sb, indent, suffix, value);
                        }
                    }
                    // Single fields are either printed above or skipped, so they must not reach
                    // the shared appendField call at the end of the loop.
                    continue;
                }
                // For example, "LabelsMap" becomes "Labels", and the whole map goes to
                // appendField.
                fieldName = suffix.substring(0, suffix.length() - 3);
                fieldValue = GeneratedMessageLite.invokeOrDie(mapGetter, message);
            } else {
                fieldName = suffix.substring(0, suffix.length() - 4);
                fieldValue = GeneratedMessageLite.invokeOrDie(listGetter, message);
            }
            appendField(sb, indent, fieldName, fieldValue);
        }
        if (message instanceof ExtendableMessage) {
            ExtendableMessage extendable = (ExtendableMessage) message;
            // Extension fields print under their number, e.g. "[100]: 5".
            for (Map.Entry<FieldDescriptor, Object> entry : extendable.extensions.fields.entrySet()) {
                appendField(sb, indent, "[" + entry.getKey().getNumber() + "]", entry.getValue());
            }
        }
    }
}
