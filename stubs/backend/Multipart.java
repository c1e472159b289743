package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's REST server: reads the text parts of a multipart/form-data
 * body (the app's @PartMap fields). File parts are kept by name with their file name only.
 */
final class Multipart {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static Map<String, List<String>> textParts(byte[] body, String contentType) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return values;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so offsets stay byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String head = part.substring(0, headerEnd);
            Matcher name = NAME.matcher(head);
            if (!name.find()) continue;
            Matcher fileName = FILE_NAME.matcher(head);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String value = fileName.find()
                    ? fileName.group(1)
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            values.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
        }
        return values;
    }
}
