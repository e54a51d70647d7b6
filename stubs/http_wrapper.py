# Stands in for the wrapper's HTTP endpoint: http_wrapper.py <port or 0> <known command, such as "reload <file>">...
import http.server, json, sys


class Handler(http.server.BaseHTTPRequestHandler):
    def do_POST(self):
        words = json.loads(self.rfile.read(int(self.headers["Content-Length"])))["command"].split(" ")
        n = len(words) - 1
        following = [known[n] for known in map(str.split, sys.argv[2:]) if len(known) > n and known[:n] == words[:n]]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"completion": list(dict.fromkeys(w for w in following if w[0] != "<")),
                                     "hint": next((w for w in following if w[0] == "<"), "")}).encode())


server = http.server.HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
print(f"http://127.0.0.1:{server.server_port}/", flush=True)
server.serve_forever()
