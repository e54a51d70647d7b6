// Stands in for the wrapper's HTTP completion endpoint:
// java wrapper.HttpWrapper <port, 0 for any> <known command>...; prints its url.
package wrapper;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;

public class HttpWrapper {
    public static void main(String[] args) throws Exception {
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            var body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            var words = body.getAsJsonObject().get("command").getAsString().split(" ", -1);
            var next = words.length - 1;
            var completion = new LinkedHashSet<String>();
            var hint = "";
            for (var command : Arrays.copyOfRange(args, 1, args.length)) {
                var known = command.split(" ");
                if (known.length <= next || !Arrays.equals(known, 0, next, words, 0, next)) continue;
                if (known[next].startsWith("<")) hint = known[next];
                else completion.add(known[next]);
            }
            var answer = new Gson().toJson(Map.of("completion", completion, "hint", hint)).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
