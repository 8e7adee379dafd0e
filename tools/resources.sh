#!/usr/bin/env bash
# Runs in the build (generate-sources): unpacks the AARs, puts the classes of the unpacked AARs in
# target/classes, fixes the AAR resources that Debian's aapt (Android 10) can't read,
# and runs aapt over the app's res and every AAR's res, writing R for the app and each
# library package (target/generated-sources/r) and the resource apk Robolectric loads.
set -eu
cd "$(dirname "$0")/.."
aars=target/aars
mkdir -p target/classes target/generated-sources/r
extra=()
sdirs=()
for f in target/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/MANIFEST.MF' 'module-info.class'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes -x 'META-INF/MANIFEST.MF' 'module-info.class'; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<id name="([^"]*)"( /|/)>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra+=("$pkg")
  sdirs+=(-S "$d/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
IFS=:
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${sdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ \
  --extra-packages "${extra[*]}"
