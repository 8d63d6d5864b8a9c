#!/usr/bin/env bash
# Puts the classes of the AAR dependencies on the class path (Maven does not) and makes R.java
# for this module and every AAR package with Debian's aapt2, linked against Debian's
# framework-res.apk; the linked resources (target/resources.ap_) are what Robolectric reads.
set -euo pipefail
t=$1
x=$t/aar/x
flat=$t/aar/flat
rm -rf "$x" "$flat" "$t/generated-sources/r"
mkdir -p "$x" "$flat" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
pkgs=()
overlays=()
for scope in main test; do
  out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  for a in "$t"/aar/"$scope"/*.aar; do
    [ -e "$a" ] || continue
    name=$(basename "$a" .aar)
    d=$x/$name
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out"; done
    if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      aapt2 compile --dir "$d/res" -o "$flat/$name.zip"
      overlays+=(-R "$flat/$name.zip")
    fi
  done
done
aapt2 compile --dir src/main/res -o "$flat/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --manifest src/main/AndroidManifest.xml --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${overlays[@]}" -R "$flat/app.zip" \
  -o "$t/resources.ap_"
