package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's back end (the maker's server, its Tenant_api gateway and the lock
 * cloud), which can't be had here. An HTTP server on 127.0.0.1 that records every request it
 * gets (path, api_name, form fields, uploaded parts) and answers each with the JSON its user gave
 * for that endpoint: the path without its leading "/" (e.g. "api/login"), or for a request that
 * carries api_name, the path plus "/" plus api_name (e.g. "Tenant_api/api/api/sendCode"), tried
 * first. With no answer given it replies {"code":"404","msg":"no answer given for <endpoint>"}.
 * The app reaches it through the system property rental.server (see HttpServiceImp).
 * main(folder, port) serves the answers in folder: the file folder/&lt;endpoint&gt;.json.
 */
public class StubServer {

    /** One request as the server got it. */
    public static class Request {
        public final String path;
        public final String apiName;
        public final Map<String, String> fields;
        public final Map<String, Part> parts;

        Request(String path, Map<String, String> fields, Map<String, Part> parts) {
            this.path = path;
            this.apiName = fields.get("api_name");
            this.fields = fields;
            this.parts = parts;
        }
    }

    /** An uploaded file of a multipart request. */
    public static class Part {
        public final String fileName;
        public final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private final HttpServer server;
    private final File folder;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    public StubServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** A server on a free port, answering only what answer() gives it. */
    public static StubServer start() throws IOException {
        return new StubServer(0, null);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(Integer.parseInt(args[1]), new File(args[0]));
        System.out.println("stand-in back end on " + s.url() + " answering from " + args[0]);
    }

    /** The value for the system property rental.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public StubServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    public StubServer answer(String path, String apiName, String json) {
        return answer(path + "/" + apiName, json);
    }

    public List<Request> requests() {
        return requests;
    }

    /** The last request to the endpoint, or null. */
    public Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Part> parts = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields, parts);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        Request request = new Request(path, fields, parts);
        requests.add(request);

        String key = request.apiName == null ? path : path + "/" + request.apiName;
        String json = find(key);
        if (json == null && request.apiName != null) {
            json = find(path);
        }
        if (json == null) {
            json = "{\"code\":\"404\",\"msg\":\"no answer given for " + key.replace("\"", "'") + "\"}";
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String find(String key) throws IOException {
        String json = answers.get(key);
        if (json == null && folder != null) {
            File file = new File(folder, key + ".json");
            if (file.isFile()) {
                json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        }
        return json;
    }

    private static void parseForm(String form, Map<String, String> fields) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Plain fields go to fields, files (parts with a filename) to parts. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, Part> parts) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String section : text.split("--" + boundary.replace("\"", ""))) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = section.substring(0, split);
            String content = section.substring(split + 4, section.length() - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                parts.put(name, new Part(fileName, data));
            } else if (name != null) {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String attr) {
        int i = head.indexOf(" " + attr + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + attr + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + attr.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
