/*
 * Formats in one pass, tracking nesting depth and whether the current character is inside a string
 * literal. Outside strings, { and [ start a new, deeper-indented line; } and ] close back one
 * level; a comma starts a new line at the same level. All other characters, whitespace included,
 * are copied as they are. Null input gives null.
 */
package com.mivilor.util;

/**
 * Lays JSON text out on lines, each level indented by the given string (for the log).
 */
public final class JsonFormatter {

    private JsonFormatter() {
    }

    public static String formatJson(String json, String indent) {
        if (json == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int level = 0;
        boolean inString = false;
        boolean escaped = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            // An unescaped quote opens or closes a string, so brackets and commas inside strings
            // are copied as text.
            if (c == '"' && !escaped) {
                inString = !inString;
            }
            // Set only by a backslash inside a string that is not itself escaped. In "a\"b", the
            // backslash sets it and the following quote does not end the string. For \\, the
            // second backslash clears it.
            escaped = inString && c == '\\' && !escaped;
            if (inString) {
                out.append(c);
                continue;
            }
            switch (c) {
                case '{':
                case '[':
                    out.append(c).append('\n');
                    // For {"a":1} with indent "  ", the output is "{", a newline, "  \"a\":1", a
                    // newline and "}".
                    level++;
                    indent(out, indent, level);
                    break;
                case '}':
                case ']':
                    out.append('\n');
                    // On unbalanced input level can go below zero, and indent then writes nothing.
                    level--;
                    indent(out, indent, level);
                    out.append(c);
                    break;
                case ',':
                    out.append(c).append('\n');
                    indent(out, indent, level);
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    private static void indent(StringBuilder out, String indent, int level) {
        for (int i = 0; i < level; i++) {
            out.append(indent);
        }
    }
}
