# Stands in for the wrapper's HTTP completion endpoint; prints its url.
# python3 stubs/http_wrapper.py <port, 0 for any> <known command, argument words like <file>>...
import http.server, json, sys


class Handler(http.server.BaseHTTPRequestHandler):
    def do_POST(self):
        words = json.loads(self.rfile.read(int(self.headers["Content-Length"])))["command"].split(" ")
        next = len(words) - 1
        completion, hint = [], ""
        for known in (command.split(" ") for command in sys.argv[2:]):
            if len(known) > next and known[:next] == words[:next]:
                if known[next].startswith("<"):
                    hint = known[next]
                elif known[next] not in completion:
                    completion.append(known[next])
        answer = json.dumps({"completion": completion, "hint": hint}).encode()
        self.send_response(200)
        self.send_header("Content-Length", str(len(answer)))
        self.end_headers()
        self.wfile.write(answer)


server = http.server.HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
print(f"http://127.0.0.1:{server.server_port}/", flush=True)
server.serve_forever()
