#!/usr/bin/env bash
# Starts the app in its host (Robolectric) and takes a person's steps, e.g.
#   ./run.sh "wait 3000" show "tap btn_login" "type et_username alice" "key KEYCODE_DPAD_DOWN" back "shot screen.png"
cd "$(dirname "$0")"
steps=$(printf '%s\n' "$@")
exec mvn -q -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false "-Dsteps=${steps:-show}"
