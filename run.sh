#!/usr/bin/env bash
# Starts the app in its host (Robolectric) and takes a person's steps, e.g.
#   ./run.sh "wait 3000" show "tap btn_login" "type et_username alice" "key KEYCODE_DPAD_DOWN" back "shot screen.png"
# Arguments that start with -D are settings for the app, e.g. -Dsmarterspro.tmdb.url=http://127.0.0.1:8089/tmdb/3/
cd "$(dirname "$0")"
props=()
steps=()
for arg in "$@"; do
  case "$arg" in -D*) props+=("$arg") ;; *) steps+=("$arg") ;; esac
done
steps=$(printf '%s\n' "${steps[@]}")
exec mvn -q -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false "${props[@]}" "-Dsteps=${steps:-show}"
