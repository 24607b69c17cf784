// Stand-in for okhttp's package-private Headers.checkName/checkValue: rejects control and non-ASCII characters.
package l4;

public final class l_2 {
    public static void g(String name) {
        if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Gives the char code in decimal, where okhttp formats it as hex, such as 0x0a.
            if (c <= ' ' || c >= '\u007f') throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
        }
    }

    public static void h(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value: " + value);
        }
    }
}
