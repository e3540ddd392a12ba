#!/usr/bin/env python3
"""Stand-in for the project's backend server (not to be had here): answers the app's web service
calls from a JSON data file named on the command line.

    python3 stubs/backend.py DATA.json [PORT]

It binds 127.0.0.1 (PORT 0, the default, takes a free port) and prints the address it serves once
it listens. The data file holds "Matches", "Teams" and "Players" in the app's JSON keys.
"""
import json
import sys
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = json.load(open(sys.argv[1], encoding="utf-8"))
REGISTERED = set()
# Match dates are written in GMT+1, as the app reads them.
ZONE = timezone(timedelta(hours=1))


def upcoming(match):
    date = datetime.strptime(match["Date"], "%Y-%m-%d %H:%M:%S").replace(tzinfo=ZONE)
    return date > datetime.now(ZONE)


def register(query):
    REGISTERED.add(query["regId"][0])
    return {"Value": True}


def unregister(query):
    known = query["regId"][0] in REGISTERED
    REGISTERED.discard(query["regId"][0])
    return {"Value": known}


ROUTES = {
    "/matches": lambda query: DATA["Matches"],
    "/matches/live": lambda query: [m for m in DATA["Matches"] if m["Status"] == "PLAYING"],
    "/matches/next": lambda query: [m for m in DATA["Matches"] if upcoming(m)],
    "/standings": lambda query: DATA["Teams"],
    "/players": lambda query: [p for p in DATA["Players"] if p["TeamId"] == int(query["teamId"][0])],
    "/gcm/register": register,
    "/gcm/unregister": unregister,
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        route = ROUTES.get(url.path)
        try:
            body = json.dumps(route(parse_qs(url.query))).encode() if route else None
        except (KeyError, ValueError):
            body = None
        if body is None:
            self.send_error(404 if route is None else 400)
            return
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        sys.stderr.write("backend: " + format % args + "\n")


server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[2]) if len(sys.argv) > 2 else 0), Handler)
print("http://127.0.0.1:%d" % server.server_port, flush=True)
server.serve_forever()
