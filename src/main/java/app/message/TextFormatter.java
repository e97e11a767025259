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
    public static final char[] INDENT_CHARS = new char[80];

    static {
        Arrays.fill(INDENT_CHARS, ' ');
    }

    public static void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                appendField(sb, i, str, obj2);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                appendField(sb, i, str, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(i, sb);
        // camelCase field name to snake_case
        if (!str.isEmpty()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(str.charAt(0)));
            for (int i2 = 1; i2 < str.length(); i2++) {
                char charAt = str.charAt(i2);
                if (Character.isUpperCase(charAt)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(charAt));
            }
            str = sb2.toString();
        }
        sb.append(str);
        if (obj instanceof String) {
            sb.append(": \"");
            sb.append(com.facebook.internal.d0_2.r(new LiteralByteString(((String) obj).getBytes(Internal.UTF_8))));
            sb.append('\"');
            return;
        }
        if (obj instanceof ByteString) {
            sb.append(": \"");
            sb.append(com.facebook.internal.d0_2.r((ByteString) obj));
            sb.append('\"');
            return;
        }
        if (obj instanceof GeneratedMessageLite) {
            sb.append(" {");
            appendMessageFields((GeneratedMessageLite) obj, sb, i + 2);
            sb.append("\n");
            appendIndent(i, sb);
            sb.append("}");
            return;
        }
        if (obj instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry entry2 = (Map.Entry) obj;
            int i3 = i + 2;
            appendField(sb, i3, "key", entry2.getKey());
            appendField(sb, i3, "value", entry2.getValue());
            sb.append("\n");
            appendIndent(i, sb);
            sb.append("}");
            return;
        }
        sb.append(": ");
        sb.append(obj);
    }

    public static void appendIndent(int i, StringBuilder sb) {
        while (i > 0) {
            int min = Math.min(80, i);
            sb.append(INDENT_CHARS, 0, min);
            i -= min;
        }
    }

    public static void appendMessageFields(MessageLite message, StringBuilder sb, int i) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            Method listGetter;
            String fieldName;
            Object fieldValue;
            if (!substring.endsWith("List") || substring.endsWith("OrBuilderList") || substring.equals("List")
                    || (listGetter = (Method) entry.getValue()) == null || !listGetter.getReturnType().equals(List.class)) {
                Method mapGetter;
                if (!substring.endsWith("Map") || substring.equals("Map") || (mapGetter = (Method) entry.getValue()) == null
                        || !mapGetter.getReturnType().equals(Map.class) || mapGetter.isAnnotationPresent(Deprecated.class)
                        || !Modifier.isPublic(mapGetter.getModifiers())) {
                    // single field: printed when its has-method says so, or else when not the default value
                    if (hashSet.contains("set" + substring) && (!substring.endsWith("Bytes") || !treeMap.containsKey("get" + substring.substring(0, substring.length() - 5)))) {
                        Method method2 = (Method) entry.getValue();
                        Method method3 = (Method) hashMap.get("has" + substring);
                        if (method2 != null) {
                            Object obj = GeneratedMessageLite.invokeOrDie(method2, message);
                            if (method3 == null) {
                                if (obj instanceof Boolean) {
                                    if (!((Boolean) obj).booleanValue()) {
                                        continue;
                                    }
                                } else if (obj instanceof Integer) {
                                    if (((Integer) obj).intValue() == 0) {
                                        continue;
                                    }
                                } else if (obj instanceof Float) {
                                    if (Float.floatToRawIntBits(((Float) obj).floatValue()) == 0) {
                                        continue;
                                    }
                                } else if (obj instanceof Double) {
                                    if (Double.doubleToRawLongBits(((Double) obj).doubleValue()) == 0L) {
                                        continue;
                                    }
                                } else if (obj instanceof String) {
                                    if (obj.equals("")) {
                                        continue;
                                    }
                                } else if (obj instanceof ByteString) {
                                    if (obj.equals(ByteString.EMPTY)) {
                                        continue;
                                    }
                                } else if (obj instanceof MessageLite) {
                                    if (obj == ((MessageLite) obj).getDefaultInstanceForType()) {
                                        continue;
                                    }
                                } else if (obj instanceof Enum) {
                                    if (((Enum) obj).ordinal() == 0) {
                                        continue;
                                    }
                                }
                            } else if (!((Boolean) GeneratedMessageLite.invokeOrDie(method3, message)).booleanValue()) {
                                continue;
                            }
                            appendField(sb, i, substring, obj);
                        }
                    }
                    continue;
                }
                fieldName = substring.substring(0, substring.length() - 3);
                fieldValue = GeneratedMessageLite.invokeOrDie(mapGetter, message);
            } else {
                fieldName = substring.substring(0, substring.length() - 4);
                fieldValue = GeneratedMessageLite.invokeOrDie(listGetter, message);
            }
            appendField(sb, i, fieldName, fieldValue);
        }
        if (message instanceof ExtendableMessage) {
            ExtendableMessage extendable = (ExtendableMessage) message;
            // Extension fields print under their number, e.g. "[100]: 5".
            for (Map.Entry<FieldDescriptor, Object> entry : extendable.extensions.fields.entrySet()) {
                appendField(sb, i, "[" + entry.getKey().getNumber() + "]", entry.getValue());
            }
        }
    }
}
